/*
 * Activity that keeps a reference to the callable element it invokes, read and written through
 * getCalledElement and setCalledElement.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;

public class CallActivityBean extends ActivityBean implements ICallActivityBean{

    /**
     * Neither constructor sets this field, so it stays null until setCalledElement runs.
     */
    private ICallableElementBean callable;

    public CallActivityBean() {
    }

    public CallActivityBean(String id) {
    	super(id);
    }

    @Override
    public ICallableElementBean getCalledElement() {
        return callable;
    }

    @Override
    public void setCalledElement(ICallableElementBean p) {
        this.callable = p;
    }
}
