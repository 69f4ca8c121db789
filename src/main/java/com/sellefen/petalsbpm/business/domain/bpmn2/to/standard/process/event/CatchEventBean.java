/*
 * Holds the event definitions and data outputs of an event that catches something, and is the base
 * that start and intermediate catch events extend. Triggers, data outputs and data output
 * associations are kept in lists. Adding an element that equals one already present does nothing,
 * and removing drops the first equal element. The two-argument addDataOutput ties one of this
 * event's outputs to a target element. It records the target on the event and, once the event
 * belongs to a process, also registers the target with that process according to its data kind.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ICatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CatchEventBean extends EventBean implements
		ICatchEventBean {

	/**
	 * Event definitions this event reacts to; subclasses narrow which definition types addTrigger
	 * accepts.
	 */
	private List<IEventDefinitionBean> triggers = new ArrayList<IEventDefinitionBean>();
	private List<IDataOutputAssociationBean> dataOutputAssociations = new ArrayList<IDataOutputAssociationBean>();
	private List<IDataOutputBean> dataOutputs = new ArrayList<IDataOutputBean>();
	/**
	 * Targets passed to the two-argument addDataOutput; being a set, a target given twice is held
	 * once.
	 */
	private Set<IItemAwareElementBean> outgoingItemAwareElements = new HashSet<IItemAwareElementBean>();

	public CatchEventBean(String id) {
		super(id);
	}

	protected CatchEventBean() {
		// Builds the event with an id from IdGenerator and then runs the same path as the id
		// constructor.
		this(IdGenerator.createUniqueId());
	}

	/* Business behavior */

	@Override
	public void addTrigger(IEventDefinitionBean e) {
		// Uses equals through contains: adding the same definition twice leaves the list with one
		// entry, not two.
		if (!this.triggers.contains(e))
			this.triggers.add(e);
	}

	@Override
	public void removeTrigger(IEventDefinitionBean e) {
		this.triggers.remove(e);
	}

	@Override
	public void addDataOutput(IDataOutputBean d) {
		if (!this.dataOutputs.contains(d))
			this.dataOutputs.add(d);
	}

	@Override
	public void removeDataOutput(IDataOutputBean d) {
		this.dataOutputs.remove(d);
	}

	@Override
	public void addDataOutputAssociation(IDataOutputAssociationBean d) {
		if (!this.dataOutputAssociations.contains(d))
			this.dataOutputAssociations.add(d);
	}

	@Override
	public void removeDataOutputAssociation(IDataOutputAssociationBean d) {
		this.dataOutputAssociations.remove(d);
	}

	public void addDataOutput(IDataOutputBean source, IItemAwareElementBean target) {

		// The target is recorded here before, and regardless of, the process check below.
		this.outgoingItemAwareElements.add(target);

		// Goes through the single-argument add, so a source already present is not listed again.
		this.addDataOutput(source);
		
		// Without a process, only this event's own collections change. A data object goes to the
		// process itself, while data inputs and outputs go to its io specification. A target of
		// any other kind stays only in outgoingItemAwareElements.
		if (this.getProcess() != null) {
			if (target instanceof IDataObjectBean) {
				IDataObjectBean dataObject = (IDataObjectBean) target;
				this.getProcess().addDataObject(dataObject);
			} else if (target instanceof IDataInputBean) {
				IDataInputBean dinput = (IDataInputBean) target;
				this.getProcess().getIoSpecification().addDataInput(dinput);
			} else if (target instanceof IDataOutputBean) {
				IDataOutputBean doutput = (IDataOutputBean) target;

				this.getProcess().getIoSpecification().addDataOutput(doutput);
			} 
		}
	}
	
	/* Getters and setters */

	public List<IEventDefinitionBean> getTriggers() {
		// Returns the live list, so changes the caller makes show up in this event and in later
		// add or remove calls.
		return triggers;
	}

	public void setTriggers(List<IEventDefinitionBean> triggers) {
		// Replaces the list object itself; later add and remove calls call contains or remove on
		// it, so it must be non-null.
		this.triggers = triggers;
	}

	public List<IDataOutputBean> getDataOutputs() {
		return dataOutputs;
	}

	public void setDataOutputs(List<IDataOutputBean> dataOutputs) {
		this.dataOutputs = dataOutputs;
	}

	public List<IDataOutputAssociationBean> getDataOutputAssociations() {
		return dataOutputAssociations;
	}

	public void setDataOutputAssociations(
			List<IDataOutputAssociationBean> dataOutputAssociations) {
		this.dataOutputAssociations = dataOutputAssociations;
	}

	public Set<IItemAwareElementBean> getOutgoingItemAwareElements() {
		return outgoingItemAwareElements;
	}

	public void setOutgoingItemAwareElements(
			Set<IItemAwareElementBean> outgoingItemAwareElements) {
		this.outgoingItemAwareElements = outgoingItemAwareElements;
	}

}
