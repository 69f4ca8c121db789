/*
 * Carries a partner role bean to DefinitionsHandler listeners. The bus calls dispatch, which
 * forwards it to the handler method named onAddParnterRole.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddPartnerRoleEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Static key that pairs handler registration with firing; getAssociatedType returns it.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	private IPartnerRoleBean partnerRole;
	
	/**
	 * Keeps the bean reference for handlers to read through getPartnerRole.
	 */
	public AddPartnerRoleEvent(IPartnerRoleBean partnerRole) {
		this.partnerRole = partnerRole;
	}
	
	public IPartnerRoleBean getPartnerRole() {
		return partnerRole;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddParnterRole(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
