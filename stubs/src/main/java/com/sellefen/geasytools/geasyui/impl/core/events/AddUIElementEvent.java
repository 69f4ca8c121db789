// Stand-in for geasyui's container event (AddUIElement): told to the container's handlers.
package com.sellefen.geasytools.geasyui.impl.core.events;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.core.events.IAddUIElementEvent;
import com.sellefen.geasytools.geasyui.api.core.events.IContainerHandler;

public class AddUIElementEvent extends GwtEvent<IContainerHandler> implements IAddUIElementEvent {

	public static final Type<IContainerHandler> TYPE = new Type<IContainerHandler>();

	private final IUIElement uiElement;

	public AddUIElementEvent(IUIElement uiElement) {
		this.uiElement = uiElement;
	}

	public IUIElement getUIElement() {
		return uiElement;
	}

	@Override
	public Type<IContainerHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IContainerHandler handler) {
		handler.onAddUIElement(this);
	}
}
