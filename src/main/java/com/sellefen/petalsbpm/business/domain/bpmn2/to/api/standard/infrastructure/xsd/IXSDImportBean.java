/*
 * Describes an XML schema import: the schema itself as an ISchema, and the item definitions drawn
 * from it, within the IImportBean family.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd;

import com.sellefen.geasyschema.domain.api.ISchema;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;

import java.util.List;

/**
 * Import of an XML schema: its elements become item definitions.
 */
public interface IXSDImportBean extends IImportBean {

	ISchema getSchema();

	List<IItemDefinitionBean> getItemDefinitions();
}
