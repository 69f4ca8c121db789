/*
 * Combo box whose choices are the item-definition list handed to the constructor. getData returns
 * that same list, so the caller's later changes to it are visible through getData.
 */
package com.sellefen.petalsbpm.definitionseditor.itemdefinition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractComboBox;

import java.util.List;

public class ItemDefinitionRefComboBox extends AbstractComboBox<IItemDefinitionBean> {

	private List<IItemDefinitionBean> items;
	
	public ItemDefinitionRefComboBox(List<IItemDefinitionBean> items) {
		super();
		this.items = items;
	}

	@Override
	public List<IItemDefinitionBean> getData() {
		return this.items;
	}

}
