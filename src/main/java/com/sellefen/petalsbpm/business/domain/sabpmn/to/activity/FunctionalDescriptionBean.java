/*
 * Models a named functional description of an activity, taking its name storage from
 * WithSemanticInfoBean and exposing it through IFunctionalDescriptionBean.
 */
package com.sellefen.petalsbpm.business.domain.sabpmn.to.activity;

import com.sellefen.petalsbpm.business.domain.sabpmn.to.WithSemanticInfoBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity.IFunctionalDescriptionBean;

public class FunctionalDescriptionBean
		extends WithSemanticInfoBean
		implements
			IFunctionalDescriptionBean {

	private static final long serialVersionUID = 8150141842876466087L;

	@SuppressWarnings("unused")
	protected FunctionalDescriptionBean() {
		// Serialization
	}

	/**
	 * The name is required up front and is stored through the inherited setName.
	 */
	public FunctionalDescriptionBean(String name) {
		super();
		setName(name);
	}

}
