/*
 * Announces a newly created partner role bean to DefinitionsHandler listeners. dispatch delivers
 * it to onAddParnterRole, and the handler reads the bean through getPartnerRole.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.google.gwt.event.shared.GwtEvent;

/**
 * An event sent to indicate that a new {@link IPartnerRoleBean} has been
 * created.
 * 
 * 
 */
public class AddPartnerRoleEvent extends GwtEvent<DefinitionsHandler> {

    /**
     * Handlers must register with this exact Type instance, because the bus matches on the object
     * that getAssociatedType returns.
     */
    public static GwtEvent.Type<DefinitionsHandler> TYPE = new GwtEvent.Type<DefinitionsHandler>();

    private IPartnerRoleBean partnerRole;

    public AddPartnerRoleEvent(IPartnerRoleBean partnerRole) {
        this.partnerRole = partnerRole;
    }

    /**
     * @return the partnerRole
     */
    public IPartnerRoleBean getPartnerRole() {
        return partnerRole;
    }

    @Override
    protected void dispatch(DefinitionsHandler handler) {
        handler.onAddParnterRole(this);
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
