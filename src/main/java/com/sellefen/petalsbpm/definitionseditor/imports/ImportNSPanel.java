/*
 * Shows namespace declarations in a two-column grid that has no editors. The grid's store starts
 * empty. load replaces its rows with one row per declaration, prefix then URI, built from the same
 * record definition the store reads with.
 */
package com.sellefen.petalsbpm.definitionseditor.imports;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.gwtext.client.data.ArrayReader;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.MemoryProxy;
import com.gwtext.client.data.RecordDef;
import com.gwtext.client.data.Store;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;
import com.gwtext.client.widgets.grid.ColumnModel;
import com.gwtext.client.widgets.grid.GridPanel;

import java.util.ArrayList;

/**
 * The namespace declarations of the imports: prefix and URI.
 */
public class ImportNSPanel extends Panel {

	/**
	 * These field names must match the data indexes of the columns below, or the cells stay blank.
	 */
	private RecordDef recordDef = new RecordDef(new FieldDef[] {
			new StringFieldDef(Constants.Namespace.prefix.toString()),
			new StringFieldDef(Constants.Namespace.uri.toString()) });
	private GridPanel grid = new GridPanel(new Store(new MemoryProxy(new Object[0][]), new ArrayReader(recordDef)),
			new ColumnModel(new BaseColumnConfig[] {
					new ColumnConfig("Prefix", Constants.Namespace.prefix.toString()),
					new ColumnConfig("URI", Constants.Namespace.uri.toString()) }));

	public ImportNSPanel() {
		setTitle("Import namespaces");
		add(grid);
	}

	public void load(ArrayList<INamespaceDeclaration> namespaces) {
		// Clearing first makes load replace the rows rather than append to them, and an empty list
		// leaves the grid empty.
		grid.getStore().removeAll();
		for (INamespaceDeclaration ns : namespaces) {
			// The values are given in the field order of recordDef: prefix, then URI.
			grid.getStore().add(recordDef.createRecord(new Object[] { ns.getPrefix(), ns.getURI() }));
		}
	}
}
