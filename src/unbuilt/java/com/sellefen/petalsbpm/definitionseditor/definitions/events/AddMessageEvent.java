/*
 * Announces a newly created message bean to DefinitionsHandler listeners. They receive it in
 * onAddMessage and read it with getMsgBean.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that an {@link IMessageBean} has been created.
 * 
 * 
 */
public class AddMessageEvent extends GwtEvent<DefinitionsHandler> {

    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();
    private IMessageBean msgBean;

    public AddMessageEvent(IMessageBean messageBean) {
        this.msgBean = messageBean;
    }

    /**
     * @return the msgBean
     */
    public IMessageBean getMsgBean() {
        return msgBean;
    }

    /**
     * Called by the bus for each handler registered under TYPE. It only forwards, so the handling
     * of the new message lives in the handler.
     */
    @Override
    protected void dispatch(DefinitionsHandler handler) {
        handler.onAddMessage(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.google.gwt.event.shared.GwtEvent#getAssociatedType()
     */
    @Override
    public Type<DefinitionsHandler> getAssociatedType() {
        return TYPE;
    }

}
