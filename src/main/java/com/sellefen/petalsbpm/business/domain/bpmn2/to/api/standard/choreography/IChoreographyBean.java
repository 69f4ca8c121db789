/*
 * Models a choreography as a collaboration that also holds choreography flow elements and
 * artifacts. It adds lookups that fetch one gateway or event by its id. Choreography tasks,
 * sub-choreographies and sequence flows have no id lookup here and are reached through the
 * inherited lists.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;

public interface IChoreographyBean extends ICollaborationBean, WithChoreographyFlowElementsBean, WithArtifactsBean {

	/**
	 * Each lookup takes an element id; what is returned for an id with no match is left to
	 * implementations.
	 */
	IGatewayBean getGatewayById(String id);
	IStartEventBean getStartEventById(String id);
	IEndEventBean getEndEventById(String id);
	IIntermediateCatchEventBean getIntermediateCatchEventById(String id);
	IIntermediateThrowEventBean getIntermediateThrowEventById(String id);

}
