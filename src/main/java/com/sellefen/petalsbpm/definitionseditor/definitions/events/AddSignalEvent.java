/*
 * Delivers a signal bean to DefinitionsHandler listeners through onAddSignal so they can add it to
 * the definitions.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddSignalEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Shared routing key; a handler registered under it receives every AddSignalEvent fired on
	 * that bus.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	private ISignalBean signal;
	
	/**
	 * The signal is stored as given and returned by getSignal.
	 */
	public AddSignalEvent(ISignalBean signal) {
		this.signal = signal;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddSignal(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}
	
	public ISignalBean getSignal() {
		return signal;
	}
}
