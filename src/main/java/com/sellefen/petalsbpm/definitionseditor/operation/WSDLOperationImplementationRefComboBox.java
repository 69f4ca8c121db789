/*
 * Supplies a string combo box with its items from a list the caller passes in; the list is kept
 * and returned by reference, not copied.
 */
package com.sellefen.petalsbpm.definitionseditor.operation;

import com.sellefen.petalsbpm.definitionseditor.common.AbstractComboBox;

import java.util.List;

@SuppressWarnings("unchecked")
public class WSDLOperationImplementationRefComboBox  extends AbstractComboBox<String> {

	private List<String> data;

	public WSDLOperationImplementationRefComboBox(List<String> data){
		// Later changes to the caller's list show through getData.
		this.data = data;
	}

	/**
	 * Get data binded to this combo-box
	 */
	@Override
	public List getData() {
		return data;
	}

}
