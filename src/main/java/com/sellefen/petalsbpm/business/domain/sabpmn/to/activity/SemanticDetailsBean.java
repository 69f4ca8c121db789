/*
 * Holds an activity's semantic details, which here are a single functional description that
 * callers read and replace through a plain getter and setter pair; the bean keeps no other state.
 */
package com.sellefen.petalsbpm.business.domain.sabpmn.to.activity;

import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity.IFunctionalDescriptionBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity.ISemanticDetailsBean;

public class SemanticDetailsBean
		implements
			ISemanticDetailsBean {

	private static final long serialVersionUID = 7164095859100326783L;

	/**
	 * {@link IFunctionalDescriptionBean}
	 */
	private IFunctionalDescriptionBean functionalDesc;

	public SemanticDetailsBean() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity.
	 * ISemanticDetailsBean#getFunctionalDescription()
	 */
	public IFunctionalDescriptionBean getFunctionalDescription() {
		// Returns null until setFunctionalDescription has been called, because the constructor
		// leaves the field unset.
		return this.functionalDesc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity.
	 * ISemanticDetailsBean
	 * #setFunctionalDescription(com.sellefen.petalsbpm
	 * .business.domain.sabpmn.to.api.activity.IFunctionalDescriptionBean)
	 */
	public void setFunctionalDescription(IFunctionalDescriptionBean func) {
		// Stores the reference as given, so passing null clears it.
		this.functionalDesc = func;
	}

}
