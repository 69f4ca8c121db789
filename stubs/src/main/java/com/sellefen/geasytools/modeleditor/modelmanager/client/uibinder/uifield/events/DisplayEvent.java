// Stand-in for the geasytools model manager: a field of a property form is shown (before it gets its value).
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events;

import com.google.gwt.event.shared.GwtEvent;

public class DisplayEvent extends GwtEvent<IUIFieldHandler> {

	public static final Type<IUIFieldHandler> TYPE = new Type<IUIFieldHandler>();

	@Override
	public Type<IUIFieldHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IUIFieldHandler handler) {
		handler.onDisplay(this);
	}
}
