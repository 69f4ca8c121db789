package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that a new {@link IPartnerEntityBean} has been
 * created.
 * 
 * 
 */
public class AddPartnerEntityEvent extends GwtEvent<DefinitionsHandler> {

    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    /**
     * Carries no bean, so handlers learn only that a partner entity was added and must find it
     * elsewhere.
     */
    public AddPartnerEntityEvent() {
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        // Routes to onAddPartnerEntity, the only callback this event reaches.
        handler.onAddPartnerEntity(this);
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
