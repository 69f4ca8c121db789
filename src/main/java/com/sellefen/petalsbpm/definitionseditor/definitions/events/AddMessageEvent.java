/*
 * Wraps a message bean and hands it to DefinitionsHandler listeners through onAddMessage so they
 * can add it.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddMessageEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Routing key returned by getAssociatedType; every instance shares it.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	private IMessageBean msgBean;
	
	/**
	 * Handlers read the stored message through getMsgBean; it is not copied.
	 */
	public AddMessageEvent(IMessageBean msg) {
		msgBean = msg;
	}
	
	public IMessageBean getMsgBean() {
		return msgBean;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddMessage(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
