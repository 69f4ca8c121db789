/*
 * Describes one service operation: a name, optional input and output message references, a list of
 * error beans and a WSDL implementation reference. The error list follows the same pattern as the
 * operation list in InterfaceBean: adding rebuilds a null list, removing skips a null list, and
 * the list itself is shared by reference through getErrors and setErrors.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

public class OperationBean extends BaseElementBean implements IOperationBean {

    /**
     * operation's name (must be unique withing the interface) *
     */
    private String name;

    /**
     * operation's input message reference (null if no input message) *
     */
    private IMessageBean messageIn;

    /**
     * operation's output message reference (null if no output message) *
     */
    private IMessageBean messageOut;

    /**
     * collection of error messages *
     */
    private List<IErrorBean> errors = new ArrayList<IErrorBean>();

    /**
     * Null until setWsdlImplementationRef is called; it is stored apart from the id and the name.
     */
    private String implementationRef;

    public OperationBean(String id) {
        super(id);
    }

    protected OperationBean() {
    }

    @Override
    public void addError(IErrorBean msg) {
        // A null list can only come from setErrors, so it is recreated here before the append.
        if (errors == null) {
            errors = new ArrayList<IErrorBean>();
        }
        errors.add(msg);
    }

    @Override
    public void removeError(IErrorBean msg) {
        if (errors != null) {
            // Removes at most one error that equals msg; nothing happens when none matches or the
            // list is null.
            errors.remove(msg);
        }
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
    public IMessageBean getMessageIn() {
        // Null until setMessageIn stores a message; this stands for an operation with no input.
        return messageIn;
    }

    @Override
    public void setMessageIn(IMessageBean messageIn) {
        this.messageIn = messageIn;
    }

    @Override
    public IMessageBean getMessageOut() {
        // Likewise null when no output message has been set.
        return messageOut;
    }

    @Override
    public void setMessageOut(IMessageBean messageOut) {
        this.messageOut = messageOut;
    }

    @Override
    public List<IErrorBean> getErrors() {
        return errors;
    }

    @Override
    public void setErrors(List<IErrorBean> errorMasseges) {
        // Keeps the caller's list, including null, so a later addError appends to that same list
        // or replaces the null with a new one.
        this.errors = errorMasseges;
    }

    @Override
    public String getWsdlImplementationRef() {
        return implementationRef;
    }

    @Override
    public void setWsdlImplementationRef(String implementationRef) {
        this.implementationRef = implementationRef;
    }
    @Override
    public String toString() {
        // Uses the same id-colon-name format as the other beans, for example "op1:send".
        return getId() + ":" + getName();
    }
}
