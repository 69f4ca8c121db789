/*
 * Signals DefinitionsHandler listeners, through onAddPartnerEntity, that a partner entity should
 * be added. Unlike the other add events, it carries no bean.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

public class AddPartnerEntityEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Only the type key is shared; the event itself has no fields.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();
		
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddPartnerEntity(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
