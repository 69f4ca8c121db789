// Stand-in for the geasytools gwtextwidgets AbstractEditableGrid: a panel with add and remove
// buttons over a GWT-Ext grid, one row per value of type T. A row is made from its value by
// convertDataToObject (fields in the order of getFieldDef); an edited cell is written back into the
// value by bind. The handlers hear rows added and removed, cells clicked and edited.
package com.sellefen.geasytools.gwtextwidgets.grid;

import com.gwtext.client.core.EventObject;
import com.gwtext.client.data.ArrayReader;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.MemoryProxy;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.RecordDef;
import com.gwtext.client.data.Store;
import com.gwtext.client.widgets.Button;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.Toolbar;
import com.gwtext.client.widgets.ToolbarButton;
import com.gwtext.client.widgets.event.ButtonListenerAdapter;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnModel;
import com.gwtext.client.widgets.grid.GridPanel;
import com.gwtext.client.widgets.grid.event.EditorGridListenerAdapter;
import com.gwtext.client.widgets.grid.event.GridCellListenerAdapter;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEditableGrid<T> extends Panel {

	protected GridPanel gridPanel;
	private RecordDef recordDef;
	/** The values of the rows, in the order of the store's records. */
	private final List<T> values = new ArrayList<T>();

	protected abstract void bind(Record record, T value);

	protected abstract String getAddText();

	protected abstract String getRemoveText();

	protected abstract T getNewDefaultRecord();

	protected abstract Object[] convertDataToObject(T data);

	protected abstract List<BaseColumnConfig> getColumnsConfig();

	protected abstract FieldDef[] getFieldDef();

	protected abstract boolean isValid(T data);

	/** The grid, built on first use (the subclass has its columns by then). */
	public GridPanel getGridPanel() {
		if (gridPanel == null) {
			buildGrid();
		}
		return gridPanel;
	}

	@Override
	protected void onLoad() {
		getGridPanel();
	}

	protected void buildGrid() {
		recordDef = new RecordDef(getFieldDef());
		List<BaseColumnConfig> columns = getColumnsConfig();
		gridPanel = new GridPanel(new Store(new MemoryProxy(new Object[0][]), new ArrayReader(recordDef)),
				new ColumnModel(columns.toArray(new BaseColumnConfig[columns.size()])));
		gridPanel.addGridCellListener(new GridCellListenerAdapter() {
			@Override
			public void onCellClick(GridPanel grid, int rowIndex, int colIndex, EventObject e) {
				fireEvent(new CellClickEvent(rowIndex));
			}
		});
		gridPanel.addEditorGridListener(new EditorGridListenerAdapter() {
			@Override
			public boolean doBeforeEdit(GridPanel grid, Record record, String field, Object value, int rowIndex,
					int colIndex) {
				fireEvent(new BeforeEditRecordEvent<T>());
				return true;
			}

			@Override
			public void onAfterEdit(GridPanel grid, Record record, String field, Object newValue, Object oldValue,
					int rowIndex, int colIndex) {
				bind(record, values.get(rowIndex));
				fireEvent(new AfterEditRecordEvent<T>(rowIndex));
			}
		});
		Toolbar toolbar = new Toolbar();
		toolbar.addButton(new ToolbarButton(getAddText(), new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				addValue(getNewDefaultRecord());
				fireEvent(new AddElementEvent<T>(values.size() - 1));
			}
		}));
		toolbar.addButton(new ToolbarButton(getRemoveText(), new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				Record selected = gridPanel.getSelectionModel().getSelected();
				if (selected != null) {
					values.remove(gridPanel.getStore().indexOf(selected));
					gridPanel.getStore().remove(selected);
					fireEvent(new RemoveElementEvent<T>());
				}
			}
		}));
		add(toolbar);
		add(gridPanel);
	}

	private void addValue(T value) {
		values.add(value);
		gridPanel.getStore().add(recordDef.createRecord(convertDataToObject(value)));
	}

	/** Shows these values, one row each, in place of the rows shown. */
	public void load(List<T> data) {
		getGridPanel().getStore().removeAll();
		values.clear();
		for (T value : data) {
			addValue(value);
		}
	}

	public void addHandler(EditableGridHandler handler) {
		addHandler(handler, AddElementEvent.TYPE);
		addHandler(handler, AfterEditRecordEvent.TYPE);
		addHandler(handler, BeforeEditRecordEvent.TYPE);
		addHandler(handler, RemoveElementEvent.TYPE);
		addHandler(handler, CellClickEvent.TYPE);
	}

	/** The values of all the rows. */
	public List<T> getValues() {
		getGridPanel();
		return new ArrayList<T>(values);
	}

	/** The value of the selected row (none if no row is selected). */
	public List<T> getSelectedValues() {
		List<T> result = new ArrayList<T>();
		Record selected = getGridPanel().getSelectionModel().getSelected();
		if (selected != null) {
			result.add(values.get(gridPanel.getStore().indexOf(selected)));
		}
		return result;
	}

	/** The values of the rows that isValid accepts. */
	public List<T> getValidValues() {
		List<T> result = new ArrayList<T>();
		for (T value : values) {
			if (isValid(value)) {
				result.add(value);
			}
		}
		return result;
	}
}
