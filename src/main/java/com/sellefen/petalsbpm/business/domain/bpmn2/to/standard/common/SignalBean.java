/*
 * Holds a signal's name and a reference to the item definition that describes its structure, and
 * renders itself as its id and name joined by a colon.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * A signal and the item definition of its structure.
 */
public class SignalBean extends BaseElementBean implements ISignalBean {

	private String name;
	private IItemDefinitionBean structureRef;

	public SignalBean() {
	}

	public SignalBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IItemDefinitionBean getStructureRef() {
		return structureRef;
	}

	public void setStructureRef(IItemDefinitionBean structureRef) {
		this.structureRef = structureRef;
	}

	/**
	 * Prints "id:name", as in the editor's lists.
	 */
	@Override
	public String toString() {
		// A null id or name prints as the word null, so id S1 with no name gives S1:null.
		return getId() + ":" + getName();
	}
}
