/*
 * Announces a newly created event definition to DefinitionsHandler listeners. Each listener
 * receives it in onAddEventDefinition and reads the bean through getEventDefinition.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddEventDefinition extends GwtEvent<DefinitionsHandler> {

    /**
     * Handlers must register with this same Type instance. The bus matches them by the object that
     * getAssociatedType returns, so a handler added under a different Type never sees these
     * events.
     */
    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    private IEventDefinitionBean eventDefinition;

    public AddEventDefinition(IEventDefinitionBean eventDefinition) {
        this.eventDefinition = eventDefinition;
    }

    /**
     * @return the eventDefinition
     */
    public IEventDefinitionBean getEventDefinition() {
        return eventDefinition;
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        handler.onAddEventDefinition(this);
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
