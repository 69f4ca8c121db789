// Stand-in for the geasytools gwtextwidgets BeforeEditRecordEvent: a cell of an editable grid of T about to be edited.
package com.sellefen.geasytools.gwtextwidgets.grid.events;

import com.google.gwt.event.shared.GwtEvent;

public class BeforeEditRecordEvent<T> extends GwtEvent<EditableGridHandler> {

	public static final Type<EditableGridHandler> TYPE = new Type<EditableGridHandler>();

	@Override
	public Type<EditableGridHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(EditableGridHandler handler) {
		handler.onBeforeEditorRecord(this);
	}
}
