/*
 * Only passes the id up to FlowElementBean and adds no state of its own.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;

public abstract class FlowNodeBean extends FlowElementBean implements IFlowNodeBean {

    public FlowNodeBean(String id) {
    	super(id);
    }
    public FlowNodeBean() {}
}
