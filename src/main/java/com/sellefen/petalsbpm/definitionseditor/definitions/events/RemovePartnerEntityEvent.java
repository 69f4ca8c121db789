/*
 * Requests removal of a partner entity identified by a string id. The request reaches
 * DefinitionsHandler listeners through onRemoveParnterEntity.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.google.gwt.event.shared.GwtEvent;

public class RemovePartnerEntityEvent extends GwtEvent<DefinitionsHandler>{

	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	/**
	 * Identifier exposed through getId and the only data handlers receive about the entity to
	 * remove.
	 */
	private String id;
	
	public RemovePartnerEntityEvent(String id) {
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onRemoveParnterEntity(this);
	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
