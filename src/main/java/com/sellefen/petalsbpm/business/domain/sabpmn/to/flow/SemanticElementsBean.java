/*
 * Keeps an ordered collection of a flow's semantic elements. Adding, removing and reading all work
 * on one list that the constructor creates.
 */
package com.sellefen.petalsbpm.business.domain.sabpmn.to.flow;

import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ISemanticElementsBean}
 * 
 */
public class SemanticElementsBean
		implements
			ISemanticElementsBean {

	private static final long serialVersionUID = -6755184429427383208L;

	/**
	 * {@link ISemanticElementBean}s
	 */
	private List<ISemanticElementBean> elements;

	public SemanticElementsBean() {
		super();

		// Starting with an empty list means a new bean returns an empty list rather than null.
		elements = new ArrayList<ISemanticElementBean>();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementsBean
	 * #addSemanticElement
	 * (com.sellefen.petalsbpm.business.domain.sabpmn
	 * .to
	 * .api.flow.ISemanticElementBean)
	 */
	public void addSemanticElement(ISemanticElementBean element) {
		// ArrayList accepts duplicates and null and keeps insertion order.
		this.elements.add(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementsBean
	 * #getSemanticElements()
	 */
	public List<ISemanticElementBean> getSemanticElements() {
		// Returns the internal list itself, so a caller's changes alter this bean.
		return this.elements;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementsBean
	 * #removeSemanticElement
	 * (com.sellefen.petalsbpm.business.domain.sabpmn
	 * .to.api.flow.ISemanticElementBean)
	 */
	public void removeSemanticElement(ISemanticElementBean element) {
		// Removes only the first equal element, and an absent one leaves the list unchanged.
		this.elements.remove(element);
	}

}
