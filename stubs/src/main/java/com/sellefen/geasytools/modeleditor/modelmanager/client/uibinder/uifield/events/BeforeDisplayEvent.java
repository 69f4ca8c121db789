// Stand-in for the geasytools model manager: a field of a property form is about to be shown.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events;

import com.google.gwt.event.shared.GwtEvent;

public class BeforeDisplayEvent extends GwtEvent<IUIFieldHandler> {

	public static final Type<IUIFieldHandler> TYPE = new Type<IUIFieldHandler>();

	@Override
	public Type<IUIFieldHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IUIFieldHandler handler) {
		handler.onBeforeDiplay(this);
	}
}
