/*
 * Asks DefinitionsHandler listeners to remove an item definition by id; when the bus dispatches
 * the event, it calls onRemoveItemDefinition.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

public class RemoveItemDefinitionEvent extends GwtEvent<DefinitionsHandler>{

	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();
	
	/**
	 * The event carries only this id, so handlers must locate the matching item definition
	 * themselves.
	 */
	private String id;
	
	public RemoveItemDefinitionEvent(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onRemoveItemDefinition(this);
	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
