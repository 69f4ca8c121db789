// Stand-in for the geasytools gwtextwidgets EditableGridHandler: hears the rows and cells of an
// editable grid.
package com.sellefen.geasytools.gwtextwidgets.grid.events;

import com.google.gwt.event.shared.EventHandler;

public interface EditableGridHandler extends EventHandler {

	void onAddElement(AddElementEvent<?> event);

	void onAfterEditRecord(AfterEditRecordEvent<?> event);

	void onBeforeEditorRecord(BeforeEditRecordEvent<?> event);

	void onRemoveElement(RemoveElementEvent<?> event);

	void onCellClick(CellClickEvent event);
}
