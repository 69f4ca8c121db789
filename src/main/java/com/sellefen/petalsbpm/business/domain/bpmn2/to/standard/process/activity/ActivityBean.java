/*
 * Holds the data side shared by every activity subclass: an io specification, a default outgoing
 * sequence flow, and two lists of data associations. addDataInput and addDataOutput both lazily
 * create the io specification, then add the data element only when it is not already there, so
 * repeated calls keep a single entry. The association lists start empty and their getters return
 * the live list objects, so a caller that changes a returned list changes the activity itself.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IIOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.IOSpecificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the activities: data interface, data associations and default outgoing flow.
 */
public abstract class ActivityBean extends FlowNodeBean implements IActivityBean {

	/**
	 * Null until it is set, or until the first addDataInput or addDataOutput call creates an empty
	 * IOSpecificationBean.
	 */
	private IIOSpecificationBean ioSpecification;
	/**
	 * Null when no default outgoing flow has been chosen.
	 */
	private ISequenceFlowBean defaultSequenceFlow;
	/**
	 * Appended to without a duplicate check, so the same association added twice appears twice.
	 */
	private List<IDataInputAssociationBean> dataInputAssociations = new ArrayList<IDataInputAssociationBean>();
	private List<IDataOutputAssociationBean> dataOutputAssociations = new ArrayList<IDataOutputAssociationBean>();

	public ActivityBean() {
	}

	public ActivityBean(String id) {
		super(id);
	}

	public IIOSpecificationBean getIoSpecification() {
		return ioSpecification;
	}

	public void setIoSpecification(IIOSpecificationBean ioSpecification) {
		this.ioSpecification = ioSpecification;
	}

	/**
	 * The output joins the io specification (made if there is none) once; the target is held by
	 * the process.
	 */
	public void addDataOutput(IDataOutputBean dataOutput, IItemAwareElementBean target) {
		if (ioSpecification == null) {
			ioSpecification = new IOSpecificationBean();
		}
		// contains uses the output's equals. Without this check, a second call with the same
		// output would list it twice, because IOSpecificationBean.addDataOutput appends
		// unconditionally.
		if (!ioSpecification.getDataOutputs().contains(dataOutput)) {
			ioSpecification.addDataOutput(dataOutput);
		}
	}

	/**
	 * Works like addDataOutput for inputs. It creates the specification on first use and skips an
	 * input the specification already holds, so two calls with one input leave one entry.
	 */
	public void addDataInput(IItemAwareElementBean source, IDataInputBean dataInput) {
		if (ioSpecification == null) {
			ioSpecification = new IOSpecificationBean();
		}
		if (!ioSpecification.getDataInputs().contains(dataInput)) {
			ioSpecification.addDataInput(dataInput);
		}
	}

	public ISequenceFlowBean getDefaultSequenceFlow() {
		return defaultSequenceFlow;
	}

	public void setDefaultSequenceFlow(ISequenceFlowBean defaultSequenceFlow) {
		this.defaultSequenceFlow = defaultSequenceFlow;
	}

	public List<IDataInputAssociationBean> getDataInputAssociations() {
		return dataInputAssociations;
	}

	public void addDataInputAssociation(IDataInputAssociationBean bean) {
		dataInputAssociations.add(bean);
	}

	public void removeDataInputAssociation(IDataInputAssociationBean bean) {
		// ArrayList.remove drops only the first equal entry and ignores a bean that is not in the
		// list.
		dataInputAssociations.remove(bean);
	}

	public List<IDataOutputAssociationBean> getDataOutputAssociations() {
		return dataOutputAssociations;
	}

	public void addDataOutputAssociation(IDataOutputAssociationBean bean) {
		dataOutputAssociations.add(bean);
	}

	public void removeDataOutputAssociation(IDataOutputAssociationBean bean) {
		dataOutputAssociations.remove(bean);
	}
}
