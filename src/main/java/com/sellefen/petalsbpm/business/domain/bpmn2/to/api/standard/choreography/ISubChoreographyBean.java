/*
 * Lets a sub-choreography act as a choreography activity inside its parent while also holding its
 * own choreography flow elements and artifacts, which forms a nested level. Its five id lookups
 * have the same signatures as those on IChoreographyBean, so code that walks nested levels can
 * look up gateways and events the same way at each level. However, the two interfaces share no
 * common type that declares these lookups.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;

/**
 * A Sub-Choreography embeds a sub-level in a Choreography diagram. 
 * It is visually represented within a box that indicates the participants of its sub-level
 *
 */
public interface ISubChoreographyBean extends IChoreographyActivityBean, WithChoreographyFlowElementsBean, WithArtifactsBean {
	IGatewayBean getGatewayById(String id);
	IStartEventBean getStartEventById(String id);
	IEndEventBean getEndEventById(String id);
	IIntermediateCatchEventBean getIntermediateCatchEventById(String id);
	IIntermediateThrowEventBean getIntermediateThrowEventById(String id);
}
