/*
 * Adds a name and an owning process to a base element, as the parent of flow nodes.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public abstract class FlowElementBean extends BaseElementBean implements IFlowElementBean {

    private String name;
    /**
     * Set by neither constructor, so it stays null until setProcess runs.
     */
    private IProcessBean process;

    public FlowElementBean(String id) {
    	super(id);
    	// Only this constructor sets the name to empty. The no-argument one leaves it null, so
    	// getName can return either.
    	this.name = "";
    }
    public FlowElementBean() {}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IProcessBean getProcess() {
        return process;
    }

    public void setProcess(IProcessBean process) {
        this.process = process;
    }

}
