package com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity;

import java.io.Serializable;
import java.util.List;

/**
 * The functional description of an activity: a name and the concepts it refers to.
 */
public interface IFunctionalDescriptionBean extends Serializable {

	String getName();

	/**
	 * Same signatures as WithSemanticInfoBean's getters.
	 */
	List<String> getModelReferences();
}
