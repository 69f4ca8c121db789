/*
 * Announces a newly created item definition bean to DefinitionsHandler listeners. They receive it
 * in onAddItemDefinition and read it through getItemDefinition.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that an {@link IItemDefinitionBean} has been
 * created.
 * 
 * 
 */
public class AddItemDefinitionEvent extends GwtEvent<DefinitionsHandler> {

    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    private IItemDefinitionBean itemDefinition;

    /**
     * Keeps the given reference without checking or copying it. Handlers see that same bean
     * object, so changes made to it after the event is fired are visible to them.
     */
    public AddItemDefinitionEvent(IItemDefinitionBean itemDefinition) {
        this.itemDefinition = itemDefinition;
    }

    /**
     * @return the itemDefinition
     */
    public IItemDefinitionBean getItemDefinition() {
        return itemDefinition;
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        handler.onAddItemDefinition(this);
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
