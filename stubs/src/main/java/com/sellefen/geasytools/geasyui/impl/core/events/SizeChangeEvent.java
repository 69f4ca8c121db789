// Stand-in for geasyui's bounds event (SizeChange): told to an element's bounds handlers.
package com.sellefen.geasytools.geasyui.impl.core.events;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.core.events.IBoundsUpdateHandler;

public class SizeChangeEvent extends GwtEvent<IBoundsUpdateHandler> {

	public static final Type<IBoundsUpdateHandler> TYPE = new Type<IBoundsUpdateHandler>();

	private final IUIElement uiElement;

	public SizeChangeEvent(IUIElement uiElement) {
		this.uiElement = uiElement;
	}

	public IUIElement getUIElement() {
		return uiElement;
	}

	@Override
	public Type<IBoundsUpdateHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IBoundsUpdateHandler handler) {
		handler.onSizeChange(this);
	}
}
