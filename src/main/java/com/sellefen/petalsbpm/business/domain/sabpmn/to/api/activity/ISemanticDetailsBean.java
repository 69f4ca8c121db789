package com.sellefen.petalsbpm.business.domain.sabpmn.to.api.activity;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;

/**
 * Semantic annotation of an activity, carried as an extension of its bean.
 */
public interface ISemanticDetailsBean extends ObjectExtension {

	/**
	 * An activity carries one functional description, while a flow carries a list of semantic
	 * elements.
	 */
	IFunctionalDescriptionBean getFunctionalDescription();

	void setFunctionalDescription(IFunctionalDescriptionBean functionalDescription);
}
