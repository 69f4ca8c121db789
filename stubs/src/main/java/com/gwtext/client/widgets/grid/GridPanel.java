// Stand-in for GWT-Ext's GridPanel: a panel showing a store in a table. Clicking a cell selects its
// row and tells the cell listeners; in a column with an editor it then opens the editor's field in
// the cell (the before-edit listeners may refuse). When the field's value is committed, the record
// takes it (unless a listener already set that field during the edit) and the after-edit listeners
// hear of the change.
package com.gwtext.client.widgets.grid;

import com.google.gwt.user.client.ui.HTMLTable;
import com.gwtext.client.core.EventObject;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.Store;
import com.gwtext.client.data.event.StoreListenerAdapter;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.grid.event.EditorGridListenerAdapter;
import com.gwtext.client.widgets.grid.event.GridCellListenerAdapter;
import java.util.ArrayList;
import java.util.List;

public class GridPanel extends Panel {
    private final Store store;
    private final ColumnModel columnModel;
    private final GridView view = new GridView(this);
    private final RowSelectionModel selectionModel = new RowSelectionModel(this);
    private final List<GridCellListenerAdapter> cellListeners = new ArrayList<GridCellListenerAdapter>();
    private final List<EditorGridListenerAdapter> editorListeners = new ArrayList<EditorGridListenerAdapter>();

    private Record editRecord;
    private int editRow;
    private int editCol;
    private Object editStart;
    private boolean editSetByListener;

    public GridPanel(Store store, ColumnModel columnModel) {
        this.store = store;
        this.columnModel = columnModel;
        setAutoScroll(true);
        add(view.table);
        store.addStoreListener(new StoreListenerAdapter() {
            @Override
            public void onDataChanged(Store s) {
                view.refresh();
            }

            @Override
            public void onUpdate(Store s, Record record, String field) {
                if (record == editRecord && field.equals(columnModel.getColumn(editCol).dataIndex))
                    editSetByListener = true;
                view.refreshRow(s.indexOf(record));
            }
        });
        // In Ext, only an EditorGridPanel edits cells, and by default it needs a double click;
        // this stub opens an editor on a single click in any column that has one.
        view.table.addClickHandler(e -> {
            HTMLTable.Cell cell = view.table.getCellForEvent(e);
            if (cell != null && cell.getRowIndex() > 0)
                onCellClick(cell.getRowIndex() - 1, cell.getCellIndex(), new EventObject(e.getNativeEvent()));
        });
        view.refresh();
    }

    public Store getStore() {
        return store;
    }

    public ColumnModel getColumnModel() {
        return columnModel;
    }

    public GridView getView() {
        return view;
    }

    public RowSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public void addGridCellListener(GridCellListenerAdapter listener) {
        cellListeners.add(listener);
    }

    public void addEditorGridListener(EditorGridListenerAdapter listener) {
        editorListeners.add(listener);
    }

    boolean isEditing(int row, int col) {
        return editRecord != null && editRow == row && editCol == col;
    }

    private void onCellClick(int row, int col, EventObject e) {
        if (isEditing(row, col))
            return;
        completeEdit();
        selectionModel.selectRow(row);
        for (GridCellListenerAdapter listener : new ArrayList<GridCellListenerAdapter>(cellListeners))
            listener.onCellClick(this, row, col, e);
        ColumnConfig column = columnModel.getColumn(col);
        Record record = store.getAt(row);
        if (column.editor == null || record == null)
            return;
        Object value = record.getAsObject(column.dataIndex);
        for (EditorGridListenerAdapter listener : new ArrayList<EditorGridListenerAdapter>(editorListeners))
            if (!listener.doBeforeEdit(this, record, column.dataIndex, value, row, col))
                return;
        editRecord = record;
        editRow = row;
        editCol = col;
        editStart = value;
        editSetByListener = false;
        column.editor.grid = this;
        column.editor.field.setValue(value == null ? "" : String.valueOf(value));
        view.table.setWidget(row + 1, col, column.editor.field);
        column.editor.field.focus();
    }

    void completeEdit() {
        Record record = editRecord;
        if (record == null)
            return;
        editRecord = null;
        ColumnConfig column = columnModel.getColumn(editCol);
        column.editor.grid = null;
        boolean changed = editSetByListener;
        String text = column.editor.field.getValueAsString();
        // Ext compares the values as strings too, but fires validateedit first, which can cancel
        // the change; this stub has no such step and always stores the field's text as a String.
        if (!changed && !text.equals(editStart == null ? "" : String.valueOf(editStart))) {
            record.set(column.dataIndex, text);
            changed = true;
        }
        view.refreshRow(editRow);
        if (changed)
            for (EditorGridListenerAdapter listener : new ArrayList<EditorGridListenerAdapter>(editorListeners))
                listener.onAfterEdit(this, record, column.dataIndex, record.getAsObject(column.dataIndex), editStart, editRow, editCol);
    }
}
