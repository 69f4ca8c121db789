package com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;

import java.util.List;

/**
 * Semantic annotation of a flow, carried as an extension of its bean.
 */
public interface ISemanticElementsBean extends ObjectExtension {

	void addSemanticElement(ISemanticElementBean element);

	List<ISemanticElementBean> getSemanticElements();

	/**
	 * Add and remove both take the element itself rather than its name or an index.
	 */
	void removeSemanticElement(ISemanticElementBean element);
}
