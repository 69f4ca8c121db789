package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd;

import com.sellefen.geasyschema.domain.api.IElement;
import com.sellefen.geasyschema.domain.api.ISchema;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ItemDefinitionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the item definitions that an imported schema offers: one per top-level element, whose
 * structure is the element name qualified with the import prefix.
 */
class ImportBeanHelper {

	/**
	 * Each call makes new items with fresh ids, so two calls for one schema give two distinct
	 * sets. For prefix "tns" and element "order" the structure is "tns:order". An empty schema
	 * gives an empty list.
	 */
	static List<IItemDefinitionBean> getItemDefinitionsFromSchema(ISchema schema, String prefix) {
		List<IItemDefinitionBean> result = new ArrayList<IItemDefinitionBean>();
		for (IElement element : schema.getElements()) {
			ItemDefinitionBean item = new ItemDefinitionBean(IdGenerator.createUniqueId());
			item.setItemKind(Constants.ItemKind.INFORMATION);
			item.setStructureRef(prefix + ":" + element.getName());
			result.add(item);
		}
		return result;
	}
}
