/*
 * Represents an import of an XML Schema. It keeps the schema and the namespace declaration held by
 * ImportBean, and reports its type from Constants.ImportType.XMLSchema. It builds item definitions
 * from the schema whenever they are asked for.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd;

import com.sellefen.geasyschema.domain.api.ISchema;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IXSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.ImportBean;

import java.util.List;

public class XSDImportBean extends ImportBean implements IXSDImportBean {

    private ISchema schema;

    /**
     * Leaves the schema null. No setter exists here, so only the two-argument constructor supplies
     * one.
     */
    public XSDImportBean() {
    }

    public XSDImportBean(INamespaceDeclaration namespaceDeclaration, ISchema schema) {
        super(namespaceDeclaration);
        this.schema = schema;
    }

    @Override
    public String getImportType() {
        return Constants.ImportType.XMLSchema.getValue();
    }

    @Override
    public ISchema getSchema() {
        return schema;
    }

    @Override
    public List<IItemDefinitionBean> getItemDefinitions() {
        // Computed afresh on each call, so it follows the current schema and the declaration's
        // current prefix, which NamespaceDeclaration.setPrefix can change.
        return ImportBeanHelper.getItemDefinitionsFromSchema(schema, getNSDeclaration().getPrefix());
    }
}
