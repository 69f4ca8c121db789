package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that a new {@link ISignalBean} has been created.
 * 
 * 
 */
public class AddSignalEvent extends GwtEvent<DefinitionsHandler> {

    /**
     * Shared key for registering DefinitionsHandler instances; the same object must be used to add
     * handlers and fire.
     */
    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();
    private ISignalBean signal;

    /**
     * The bean is stored as given; a null argument is kept and returned by getSignal.
     */
    public AddSignalEvent(ISignalBean signal) {
        this.signal = signal;
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        // Routes to onAddSignal, the only callback this event reaches.
        handler.onAddSignal(this);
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

    /**
     * @return the signal
     */
    public ISignalBean getSignal() {
        return signal;
    }

}
