/*
 * Asks DefinitionsHandler listeners to remove an event definition identified by a string id;
 * dispatch forwards it to onRemoveEventDefinition.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

public class RemoveEventDefinition extends GwtEvent<DefinitionsHandler> {

	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	/**
	 * Holds the identifier of the target; the event carries no bean, so handlers look the target
	 * up by this id.
	 */
	private String id;

	public RemoveEventDefinition(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onRemoveEventDefinition(this);
	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
