/*
 * Holds two grids built the same way: one shows the imports of the definitions, the other a copy
 * of the shared available imports. load keeps the given list and calls refresh, which copies the
 * available list again and redraws both grids. The toolbar button maps the selected row back to
 * its bean by position, fires a SelectAvailableImportEvent to the registered handlers and then
 * refreshes. Because it refreshes last, any changes the handlers make to either list show at once.
 */
package com.sellefen.petalsbpm.definitionseditor.imports;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.imports.events.ImportPanelHandler;
import com.sellefen.petalsbpm.definitionseditor.imports.events.SelectAvailableImportEvent;
import com.gwtext.client.core.EventObject;
import com.gwtext.client.data.ArrayReader;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.MemoryProxy;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.RecordDef;
import com.gwtext.client.data.Store;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.Button;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.Toolbar;
import com.gwtext.client.widgets.ToolbarButton;
import com.gwtext.client.widgets.event.ButtonListenerAdapter;
import com.gwtext.client.widgets.form.Label;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;
import com.gwtext.client.widgets.grid.ColumnModel;
import com.gwtext.client.widgets.grid.GridPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * The imports of the definitions, and below them the imports available: the one selected there is
 * handed to the handlers by "Add import".
 */
public class ImportPanel extends Panel {

	/**
	 * One record definition serves both grids, and its field names match the data indexes set in
	 * createGrid.
	 */
	private RecordDef recordDef = new RecordDef(new FieldDef[] {
			new StringFieldDef(Constants.Import.namespace.toString()),
			new StringFieldDef(Constants.Import.location.toString()),
			new StringFieldDef(Constants.Import.importType.toString()) });
	private GridPanel importGrid = createGrid();
	/**
	 * Kept as a snapshot copy, so a row's position in availableGrid's store is its index in this
	 * list.
	 */
	private GridPanel availableGrid = createGrid();
	private List<IImportBean> imports = new ArrayList<IImportBean>();
	private List<IImportBean> available = new ArrayList<IImportBean>();

	public ImportPanel() {
		setTitle("Imports");
		add(importGrid);
		add(new Label("Available imports"));
		add(availableGrid);
		Toolbar toolbar = new Toolbar();
		toolbar.addButton(new ToolbarButton("Add import", new ButtonListenerAdapter() {
			@Override
			public void onClick(Button button, EventObject e) {
				Record selected = availableGrid.getSelectionModel().getSelected();
				if (selected != null) {
					// show adds rows in list order, so the store index of the selected record
					// equals the bean's index in available. When no row is selected, the click
					// does nothing.
					IImportBean chosen = available.get(availableGrid.getStore().indexOf(selected));
					fireEvent(new SelectAvailableImportEvent(chosen));
					// The refresh runs after the handlers, so the grids show the state the
					// handlers leave.
					refresh();
				}
			}
		}));
		add(toolbar);
	}

	private GridPanel createGrid() {
		return new GridPanel(new Store(new MemoryProxy(new Object[0][]), new ArrayReader(recordDef)),
				new ColumnModel(new BaseColumnConfig[] {
						new ColumnConfig("Namespace", Constants.Import.namespace.toString()),
						new ColumnConfig("Location", Constants.Import.location.toString()),
						new ColumnConfig("Import type", Constants.Import.importType.toString()) }));
	}

	public void addHandler(ImportPanelHandler handler) {
		// Handlers are registered only for SelectAvailableImportEvent.
		addHandler(handler, SelectAvailableImportEvent.TYPE);
	}

	/**
	 * Shows these imports of the definitions (the list itself, as it changes) and the imports
	 * available.
	 */
	public void load(List<IImportBean> imports) {
		// The list is kept by reference, not copied, so each later refresh shows its current
		// content.
		this.imports = imports;
		refresh();
	}

	private void refresh() {
		// A new copy on every refresh keeps available aligned with the rows just shown, even if
		// the shared list changes between refreshes.
		available = new ArrayList<IImportBean>(DefinitionsAvailableImport.getInstance().getImports());
		show(importGrid, imports);
		show(availableGrid, available);
	}

	private void show(GridPanel grid, List<IImportBean> shown) {
		// Each redraw clears the store first, so the rows are replaced rather than appended.
		grid.getStore().removeAll();
		for (IImportBean i : shown) {
			grid.getStore().add(recordDef.createRecord(
					new Object[] { i.getNamespace(), i.getLocation(), i.getImportType() }));
		}
	}
}
