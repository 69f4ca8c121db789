/*
 * Announces that an error bean should be added and delivers it to DefinitionsHandler listeners
 * through onAddError.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddErrorEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * One static key shared by all instances, so a handler registered under it receives every
	 * AddErrorEvent fired on that bus.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();
	
	private IErrorBean error;
	
	public AddErrorEvent(IErrorBean e) {
		error = e;
	}
	
	public IErrorBean getError() {
		return error;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddError(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
