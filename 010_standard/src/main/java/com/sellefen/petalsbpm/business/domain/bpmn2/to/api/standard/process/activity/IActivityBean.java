package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithDefaultSequenceFlow;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IIOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;

/**
 * A unit of work in a process: it may take data in and out and be the end of a message flow.
 */
public interface IActivityBean extends IFlowNodeBean, IInteractionNodeBean, WithDataInputAssociationBean,
		WithDataOutputAssociationBean, WithDefaultSequenceFlow {

	IIOSpecificationBean getIoSpecification();

	void setIoSpecification(IIOSpecificationBean ioSpecification);
}
