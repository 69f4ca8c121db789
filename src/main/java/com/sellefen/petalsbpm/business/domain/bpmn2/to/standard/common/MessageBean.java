/*
 * Holds a message's name and the item definition of its content as plain fields with no checks.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * A message and the item definition of its content.
 */
public class MessageBean extends BaseElementBean implements IMessageBean {

	private String name;
	/**
	 * A reference to the definition object, not its id; null until set.
	 */
	private IItemDefinitionBean itemDefinition;

	public MessageBean() {
	}

	public MessageBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IItemDefinitionBean getItemDefinition() {
		return itemDefinition;
	}

	public void setItemDefinition(IItemDefinitionBean itemDefinition) {
		this.itemDefinition = itemDefinition;
	}

	/**
	 * Prints "id:name", as in the editor's lists.
	 */
	@Override
	public String toString() {
		// Concatenation turns a null name into the text null, so a message with id "m1" and no
		// name shows "m1:null".
		return getId() + ":" + getName();
	}
}
