// Stand-in for the geasytools gwtextwidgets AddElementEvent: a row added to an editable grid of T, at its index.
package com.sellefen.geasytools.gwtextwidgets.grid.events;

import com.google.gwt.event.shared.GwtEvent;

public class AddElementEvent<T> extends GwtEvent<EditableGridHandler> {

	public static final Type<EditableGridHandler> TYPE = new Type<EditableGridHandler>();

	private final int index;

	public AddElementEvent(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	@Override
	public Type<EditableGridHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(EditableGridHandler handler) {
		handler.onAddElement(this);
	}
}
