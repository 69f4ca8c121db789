/*
 * Holds an error's name, error code and structure reference as plain fields with no checks; any of
 * them may be null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * An error: name, code and the item definition of its structure.
 */
public class ErrorBean extends BaseElementBean implements IErrorBean {

	private String name;
	private String errorCode;
	/**
	 * Refers to the item definition object rather than its id, so the error sees later changes
	 * made to that object.
	 */
	private IItemDefinitionBean structureRef;

	public ErrorBean() {
	}

	public ErrorBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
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
		// String concatenation prints unset parts as the word null, e.g. an error with id "e1" and
		// no name gives "e1:null".
		return getId() + ":" + getName();
	}
}
