/*
 * Announces a newly created interface bean to DefinitionsHandler listeners. They receive it in
 * onAddInterface and read it with getInterfaceBean.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that an {@link IInterfaceBean} has been created.
 * 
 * 
 */
public class AddInterfaceEvent extends GwtEvent<DefinitionsHandler> {

    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    /**
     * Stored as given, with no check. A null here reaches the onAddInterface handlers unchanged.
     */
    private IInterfaceBean interfaceBean;

    public AddInterfaceEvent(IInterfaceBean interfaceBean) {
        this.interfaceBean = interfaceBean;
    }

    /**
     * @return the interface
     */
    public IInterfaceBean getInterfaceBean() {
        return interfaceBean;
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        handler.onAddInterface(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.google.gwt.event.shared.GwtEvent#getAssociatedType()
     */
    @Override
    public Type<DefinitionsHandler> getAssociatedType() {
        // Returns the shared static TYPE, so all instances of this event reach the same set of
        // registered handlers.
        return TYPE;
    }

}
