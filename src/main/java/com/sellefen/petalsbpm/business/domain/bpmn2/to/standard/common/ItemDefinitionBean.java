/*
 * Describes an item definition: whether it is a collection, its item kind, and a structure
 * reference string. toString joins the id with that reference. No constructor sets any of the
 * three fields, so they start as false, null and null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public class ItemDefinitionBean extends BaseElementBean implements IItemDefinitionBean {

    private boolean collection;
    /**
     * Null until setItemKind is called.
     */
    private Constants.ItemKind itemKind;
    private String structureRef;

    public ItemDefinitionBean(String id) {
    	super(id);
    }

    public ItemDefinitionBean() {
    	super();
}

    @Override
    public boolean getCollection() {
        return collection;
    }

    @Override
    public void setCollection(boolean isCollection) {
        this.collection = isCollection;
    }

    @Override
    public Constants.ItemKind getItemKind() {
        return itemKind;
    }

    @Override
    public void setItemKind(Constants.ItemKind itemKind) {
        this.itemKind = itemKind;
    }

    @Override
    public void setStructureRef(String structureRef) {
        this.structureRef = structureRef;
    }

    @Override
    public String getStructureRef() {
        return structureRef;
    }

    @Override
    public String toString() {
        // With id "item1" and structureRef "xsd:string" this gives "item1 (xsd:string)", and an
        // unset reference prints as "item1 (null)".
        return getId() + " (" + structureRef + ")";
    }

}
