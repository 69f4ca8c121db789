/*
 * Announces a newly created error bean to handlers registered under TYPE. The bus finds those
 * handlers through getAssociatedType and calls dispatch, which hands this event to onAddError. The
 * handler then reads the bean with getError.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that an {@link IErrorBean} has been created.
 * 
 * 
 */
public class AddErrorEvent extends GwtEvent<DefinitionsHandler> {

    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    private IErrorBean error;

    public AddErrorEvent(IErrorBean errorBean) {
        this.error = errorBean;
    }

    /**
     * @return the error
     */
    public IErrorBean getError() {
        return error;
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        // Only forwards the event. All reaction to the new error lives in the handler.
        handler.onAddError(this);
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
