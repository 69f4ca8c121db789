package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that an {@link IImportBean} has been removed.
 * 
 * 
 */
public class RemoveImportEvent extends GwtEvent<DefinitionsHandler> {

    /**
     * Shared key for registering DefinitionsHandler instances; the same object must be used to add
     * handlers and fire.
     */
    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    private String id;

    /**
     * Only the id of the removed import is carried; it is stored as given, null included.
     */
    public RemoveImportEvent(String id) {
        this.id = id;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        // Routes to onRemoveImport, the only callback this event reaches.
        handler.onRemoveImport(this);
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
