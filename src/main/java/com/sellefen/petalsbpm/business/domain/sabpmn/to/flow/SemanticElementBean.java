/*
 * Represents one named semantic element of a flow, taking its name storage from
 * WithSemanticInfoBean; it is the element type that SemanticElementsBean collects.
 */
package com.sellefen.petalsbpm.business.domain.sabpmn.to.flow;

import com.sellefen.petalsbpm.business.domain.sabpmn.to.WithSemanticInfoBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementBean;

/**
 * {@link ISemanticElementBean}
 * 
 */
public class SemanticElementBean
		extends WithSemanticInfoBean
		implements
			ISemanticElementBean {

	private static final long serialVersionUID = -7153345169024155588L;

	@SuppressWarnings("unused")
	protected SemanticElementBean() {
		// Serialization
	}

	/**
	 * This is the public way to build one, and the name goes through the inherited setName.
	 */
	public SemanticElementBean(String name) {
		super();
		setName(name);
	}

}
