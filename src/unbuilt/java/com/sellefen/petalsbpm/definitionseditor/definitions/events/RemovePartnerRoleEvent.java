package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that an {@link IPartnerRoleBean} has be removed.
 * 
 * 
 */
public class RemovePartnerRoleEvent extends GwtEvent<DefinitionsHandler> {

    /**
     * Shared key for registering DefinitionsHandler instances; the same object must be used to add
     * handlers and fire.
     */
    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    /**
     * Carries no id or bean, so handlers cannot tell from the event which partner role was
     * removed.
     */
    public RemovePartnerRoleEvent() {
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        // Routes to onRemovePartnerRole, the only callback this event reaches.
        handler.onRemovePartnerRole(this);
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
