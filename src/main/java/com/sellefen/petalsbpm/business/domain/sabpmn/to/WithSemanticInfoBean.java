package com.sellefen.petalsbpm.business.domain.sabpmn.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named semantic annotation and the URIs of the concepts it refers to.
 */
public abstract class WithSemanticInfoBean implements Serializable {

	private String name;
	/**
	 * Starts empty, never null. getModelReferences returns this same list, so changes made through
	 * it change the bean.
	 */
	private List<String> modelReferences = new ArrayList<String>();

	protected WithSemanticInfoBean() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getModelReferences() {
		return modelReferences;
	}

	public void addModelReference(String modelReference) {
		modelReferences.add(modelReference);
	}
}
