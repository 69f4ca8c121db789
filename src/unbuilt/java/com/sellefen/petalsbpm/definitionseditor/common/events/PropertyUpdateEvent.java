/*
 * Notifies CommonHandler listeners that properties changed, on either one base element or a whole
 * definitions bean. An event bus finds handlers by the Type that getAssociatedType returns, then
 * calls dispatch, which forwards this event to onPropertyUpdate.
 */
package com.sellefen.petalsbpm.definitionseditor.common.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to notice changes are applied on {@link IBaseElementBean} or
 * {@link IDefinitionsBean}.
 * 
 */
public class PropertyUpdateEvent extends GwtEvent<CommonHandler> {

    public static Type<CommonHandler> TYPE = new Type<CommonHandler>();

    /**
     * Each constructor sets only one of these two fields and leaves the other null. A handler must
     * therefore test both getters to learn which kind of object changed.
     */
    private IBaseElementBean baseElement;
    private IDefinitionsBean definitions;

    public PropertyUpdateEvent(IBaseElementBean baseElement) {
        this.baseElement = baseElement;
    }

    public PropertyUpdateEvent(IDefinitionsBean definitions) {
        this.definitions = definitions;
    }

    public IDefinitionsBean getDefinitions() {
        return definitions;
    }

    @Override
    protected void dispatch(CommonHandler handler) {
        handler.onPropertyUpdate(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.google.gwt.event.shared.GwtEvent#getAssociatedType()
     */
    @Override
    public Type<CommonHandler> getAssociatedType() {
        // Every instance returns the same static TYPE, so handlers registered once under it
        // receive all property updates.
        return TYPE;
    }

    /**
     * @return the baseElement
     */
    public IBaseElementBean getBaseElement() {
        return baseElement;
    }

}
