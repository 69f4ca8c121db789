/*
 * Carries the name, escalation code and structure of an escalation as plain fields with no checks.
 * Every field starts null until its setter runs, and only the String constructor passes an id up
 * to the base class.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IEscalationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public class EscalationBean extends BaseElementBean implements IEscalationBean {

    private String name;
    /**
     * Holds an item definition bean, unlike ItemDefinitionBean, whose structureRef is a String.
     */
    private IItemDefinitionBean structureRef;
    /**
     * Any value, including null or empty, is stored as given.
     */
    private String escalationCode;

    public EscalationBean() {}
    public EscalationBean(String id) {
    	super(id);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public IItemDefinitionBean getStructureRef() {
        return structureRef;
    }

    @Override
    public void setStructureRef(IItemDefinitionBean structureRef) {
        this.structureRef = structureRef;
    }

    @Override
    public String getEscalationCode() {
        return escalationCode;
    }

    @Override
    public void setEscalationCode(String escalationCode) {
        this.escalationCode = escalationCode;
    }

}
