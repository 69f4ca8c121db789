// Stand-in for the geasytools gwtextwidgets AfterEditRecordEvent: a cell of an editable grid of T edited, in its row.
package com.sellefen.geasytools.gwtextwidgets.grid.events;

import com.google.gwt.event.shared.GwtEvent;

public class AfterEditRecordEvent<T> extends GwtEvent<EditableGridHandler> {

	public static final Type<EditableGridHandler> TYPE = new Type<EditableGridHandler>();

	private final int rowIndex;

	public AfterEditRecordEvent(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	@Override
	public Type<EditableGridHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(EditableGridHandler handler) {
		handler.onAfterEditRecord(this);
	}
}
