package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

/**
 * Links a source and a target interaction node (a flow node or a pool) and may reference a
 * message. No field is checked, so any of them can be null and source equal to target is accepted.
 */
public class MessageFlowBean extends BaseElementBean implements IMessageFlowBean {

    private String name;
    private IMessageBean message;
    private IInteractionNodeBean source;
    private IInteractionNodeBean target;

    /**
     * Name, message, source and target all start null under both constructors.
     */
    public MessageFlowBean(String id) {
    	super(id);
    }
    public MessageFlowBean() {}

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public IMessageBean getMessage() {
        return message;
    }

    @Override
    public void setMessage(IMessageBean message) {
        this.message = message;
    }

    @Override
    public IInteractionNodeBean getSource() {
        return source;
    }

    @Override
    public void setSource(IInteractionNodeBean source) {
        this.source = source;
    }

    @Override
    public IInteractionNodeBean getTarget() {
        return target;
    }

    @Override
    public void setTarget(IInteractionNodeBean target) {
        this.target = target;
    }
}
