/*
 * Carries an event definition bean to DefinitionsHandler listeners so they can add it. The bus
 * calls dispatch, which forwards the event to onAddEventDefinition.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddEventDefinition extends GwtEvent<DefinitionsHandler> {
	
	/**
	 * Routing key returned by getAssociatedType; handlers must register under this exact instance
	 * to be called.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	private IEventDefinitionBean eventDefinition;

	/**
	 * Stores the bean as given; the event keeps no copy of its own.
	 */
	public AddEventDefinition(IEventDefinitionBean eventDefinition) {
		this.eventDefinition = eventDefinition;
	}
	
	public IEventDefinitionBean getEventDefinition() {
		return eventDefinition;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddEventDefinition(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
