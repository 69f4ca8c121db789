/*
 * Delivers an interface bean to DefinitionsHandler listeners so they can add it; dispatch calls
 * onAddInterface.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddInterfaceEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Key shared by all AddInterfaceEvent instances; the bus uses it to find the handlers
	 * registered for this event.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	private IInterfaceBean interfaceBean;
	
	/**
	 * Keeps the given bean reference for handlers to read through getInterfaceBean.
	 */
	public AddInterfaceEvent(IInterfaceBean interfaceBean) {
		this.interfaceBean = interfaceBean;
	}
	
	public IInterfaceBean getInterfaceBean() {
		return interfaceBean;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddInterface(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
