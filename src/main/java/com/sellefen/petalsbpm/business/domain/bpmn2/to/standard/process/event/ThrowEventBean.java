/*
 * Holds the result definitions, data inputs and data input associations of an event that throws
 * something, and is the base that end and intermediate throw events extend. Each of these is a
 * list where adding an equal element again does nothing and removing drops the first equal one.
 * The two-argument addDataInput connects a source element to one of this event's inputs. It
 * records the source on the event and, when the event already sits in a process, registers that
 * source with the process according to its data kind.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ThrowEventBean extends EventBean implements
		IThrowEventBean {

	/**
	 * Event definitions this event produces; subclasses narrow which definition types addResult
	 * accepts.
	 */
	private List<IEventDefinitionBean> results = new ArrayList<IEventDefinitionBean>();
	/**
	 * Created in each constructor rather than here, so both construction paths start with an empty
	 * list.
	 */
	private List<IDataInputAssociationBean> dataInputAssociations;
	private List<IDataInputBean> dataInputs = new ArrayList<IDataInputBean>();
	/**
	 * Sources passed to the two-argument addDataInput; being a set, a source given twice is held
	 * once.
	 */
	private Set<IItemAwareElementBean> incomingItemAwareElements;

	public ThrowEventBean(String id) {
		super(id);
		// The field initializers for results and dataInputs have already run once super(id)
		// returns, so all four collections are non-null when construction ends.
		this.dataInputAssociations = new ArrayList<IDataInputAssociationBean>();
		this.incomingItemAwareElements = new HashSet<IItemAwareElementBean>();
	}

	protected ThrowEventBean() {
		this.dataInputAssociations = new ArrayList<IDataInputAssociationBean>();
		this.incomingItemAwareElements = new HashSet<IItemAwareElementBean>();
	}

	/* Business behavior */

	@Override
	public void addResult(IEventDefinitionBean edt) {
		// Uses equals through contains: adding the same definition twice leaves the list with one
		// entry, not two.
		if (!this.results.contains(edt)) {
			this.results.add(edt);
		}
	}

	@Override
	public void removeResult(IEventDefinitionBean e) {
		this.results.remove(e);
	}

	@Override
	public void addDataInput(IDataInputBean d) {
		if (!this.dataInputs.contains(d))
			this.dataInputs.add(d);
	}

	@Override
	public void removeDataInput(IDataInputBean d) {
		this.dataInputs.remove(d);
	}

	@Override
	public void addDataInputAssociation(IDataInputAssociationBean d) {
		if (!this.dataInputAssociations.contains(d))
			this.dataInputAssociations.add(d);
	}

	@Override
	public void removeDataInputAssociation(IDataInputAssociationBean d) {
		this.dataInputAssociations.remove(d);
	}

	public void addDataInput(IItemAwareElementBean source, IDataInputBean target) {

		// The source is recorded here before, and regardless of, the process check below.
		this.incomingItemAwareElements.add(source);
		
		// Goes through the single-argument add, so a target input already present is not listed
		// again.
		this.addDataInput(target);

		// Only data objects, data inputs and data outputs reach the process. A data object goes to
		// the process itself, and the other two kinds go to its io specification. A source of any
		// other kind stays only in incomingItemAwareElements.
		if (this.getProcess() != null) {
			if (source instanceof IDataObjectBean) {
				IDataObjectBean dataObject = (IDataObjectBean) source;
				this.getProcess().addDataObject(dataObject);
			} else if (source instanceof IDataInputBean) {
				IDataInputBean dinput = (IDataInputBean) source;
				this.getProcess().getIoSpecification().addDataInput(dinput);
			} else if (source instanceof IDataOutputBean) {
				IDataOutputBean doutput = (IDataOutputBean) source;
				this.getProcess().getIoSpecification().addDataOutput(doutput);
			}
		}
	}
	
	/* Getters and setters */

	public List<IEventDefinitionBean> getResults() {
		// Returns the live list, so changes the caller makes show up in this event and in later
		// add or remove calls.
		return results;
	}

	public void setResults(List<IEventDefinitionBean> results) {
		// Replaces the list object itself; later add and remove calls call contains or remove on
		// it, so it must be non-null.
		this.results = results;
	}

	public List<IDataInputBean> getDataInputs() {
		return dataInputs;
	}

	public void setDataInputs(List<IDataInputBean> dataInputs) {
		this.dataInputs = dataInputs;
	}

	public List<IDataInputAssociationBean> getDataInputAssociations() {
		return dataInputAssociations;
	}

	public void setDataInputAssociations(
			List<IDataInputAssociationBean> dataInputAssociations) {
		this.dataInputAssociations = dataInputAssociations;
	}

	public Set<IItemAwareElementBean> getIncomingItemAwareElements() {
		return incomingItemAwareElements;
	}
	
	public void setIncomingItemAwareElements(
			Set<IItemAwareElementBean> incomingItemAwareElements) {
		this.incomingItemAwareElements = incomingItemAwareElements;
	}

}
