// Stand-in for the geasytools gwtextwidgets RemoveElementEvent: a row removed from an editable grid of T.
package com.sellefen.geasytools.gwtextwidgets.grid.events;

import com.google.gwt.event.shared.GwtEvent;

public class RemoveElementEvent<T> extends GwtEvent<EditableGridHandler> {

	public static final Type<EditableGridHandler> TYPE = new Type<EditableGridHandler>();

	@Override
	public Type<EditableGridHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(EditableGridHandler handler) {
		handler.onRemoveElement(this);
	}
}
