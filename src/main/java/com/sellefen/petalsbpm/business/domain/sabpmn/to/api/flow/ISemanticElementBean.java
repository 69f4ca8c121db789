package com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow;

import java.io.Serializable;
import java.util.List;

/**
 * A semantic element of a flow: a name and the concepts it refers to.
 */
public interface ISemanticElementBean extends Serializable {

	String getName();

	/**
	 * Same signatures as WithSemanticInfoBean's getters, like the activity's functional
	 * description.
	 */
	List<String> getModelReferences();
}
