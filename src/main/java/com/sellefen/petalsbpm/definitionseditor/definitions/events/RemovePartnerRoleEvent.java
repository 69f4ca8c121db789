/*
 * Asks DefinitionsHandler listeners to remove a partner role, dispatching to onRemovePartnerRole.
 * It has only the implicit no-argument constructor.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

public class RemovePartnerRoleEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Key under which handlers register; getAssociatedType returns it so the bus routes the event.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	private String id;
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onRemovePartnerRole(this);
	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
