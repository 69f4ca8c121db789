// Stand-in for the geasytools gwtextwidgets CellClickEvent: a cell of an editable grid clicked.
package com.sellefen.geasytools.gwtextwidgets.grid.events;

import com.google.gwt.event.shared.GwtEvent;

public class CellClickEvent extends GwtEvent<EditableGridHandler> {

	public static final Type<EditableGridHandler> TYPE = new Type<EditableGridHandler>();

	private final int rowIndex;

	public CellClickEvent(int rowIndex) {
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
		handler.onCellClick(this);
	}
}
