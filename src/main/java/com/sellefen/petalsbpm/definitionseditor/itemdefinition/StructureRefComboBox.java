package com.sellefen.petalsbpm.definitionseditor.itemdefinition;

import com.sellefen.petalsbpm.definitionseditor.common.AbstractComboBox;

import java.util.List;

/**
 * Combo listing the given qualified names of imported elements; another qualified name (such as
 * "xsd:string") may be typed in.
 */
public class StructureRefComboBox extends AbstractComboBox<String> {

	private List<String> qnames;

	public StructureRefComboBox(List<String> qnames) {
		super();
		this.qnames = qnames;
		// Editable with no forced selection, so a typed qualified name that is not in the list is
		// kept.
		this.setEditable(true);
		this.setForceSelection(false);
	}

	@Override
	public List<String> getData() {
		// Returns the given list itself.
		return qnames;
	}
}
