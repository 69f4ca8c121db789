/*
 * Announces a newly created import bean to DefinitionsHandler listeners. They receive it in
 * onAddImport and read it with getImportBean.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that an {@link IImportBean} has been created.
 * 
 * 
 */
public class AddImportEvent extends GwtEvent<DefinitionsHandler> {

    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    private IImportBean importBean;

    public AddImportEvent(IImportBean importBean) {
        this.importBean = importBean;
    }

    /**
     * @return the import
     */
    public IImportBean getImportBean() {
        return importBean;
    }

    /**
     * The event bus calls this once for each handler found under TYPE. It only forwards, so every
     * reaction to the new import is in the handler.
     */
    @Override
    protected void dispatch(DefinitionsHandler handler) {
        handler.onAddImport(this);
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
