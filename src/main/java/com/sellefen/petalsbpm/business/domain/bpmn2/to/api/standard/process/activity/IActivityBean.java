package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithDefaultSequenceFlow;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IIOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;

/**
 * A unit of work in a process: it may take data in and out and be the end of a message flow.
 */
public interface IActivityBean extends IFlowNodeBean, IInteractionNodeBean, WithDataInputAssociationBean,
		WithDataOutputAssociationBean, WithDefaultSequenceFlow {

	/**
	 * The io specification that addDataOutput and addDataInput extend.
	 */
	IIOSpecificationBean getIoSpecification();

	void setIoSpecification(IIOSpecificationBean ioSpecification);

	/**
	 * The data output that feeds the target, and the data input fed by the source, join the
	 * activity's io specification.
	 */
	void addDataOutput(IDataOutputBean dataOutput, IItemAwareElementBean target);

	/**
	 * The arguments follow the data flow: the source comes first, then the data input it feeds.
	 * This is the reverse of addDataOutput, where the output comes first and the target second.
	 */
	void addDataInput(IItemAwareElementBean source, IDataInputBean dataInput);
}
