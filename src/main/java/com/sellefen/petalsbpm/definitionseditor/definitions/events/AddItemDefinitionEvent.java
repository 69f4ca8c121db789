/*
 * Tells DefinitionsHandler listeners to add an item definition, passing the bean through
 * onAddItemDefinition when the bus dispatches the event.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddItemDefinitionEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Static type key: registering a handler under it and firing this event pairs them, because
	 * getAssociatedType returns the same object.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();
		
	private IItemDefinitionBean itemDefinition;
	
	/**
	 * The bean is stored as passed and returned unchanged by getItemDefinition.
	 */
	public AddItemDefinitionEvent(IItemDefinitionBean itemDefinition) {
		this.itemDefinition = itemDefinition;
	}
	
	public IItemDefinitionBean getItemDefinition() {
		return itemDefinition;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddItemDefinition(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
