/*
 * Edits a list of attribute extensions in an editable three-column grid, with one row per
 * extension holding its namespace, name and value. Each method here fills a hook of the base grid.
 * The column and field definitions give the layout, convertDataToObject turns an extension into a
 * row, bind copies an edited row back into the extension, and isValid judges a row. The label
 * strings serve as both column headers and record field names.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget.ext;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.form.TextField;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

public class AttributeExtensionGrid extends AbstractEditableGrid<AttributeExtension> {

	/**
	 * Each label is both a column header and the key of a record field. The column configs, the
	 * field definitions and bind must therefore all use the same constant.
	 */
	private static final String nsLabel = "Namespace";
	private static final String nameLabel = "Name";
	private static final String valueLabel = "Value";
	
	@Override
	protected void bind(Record record, AttributeExtension value) {
		value.setAttributeQNameNS(record.getAsString(nsLabel));
		value.setAttributeQNameLocalPart(record.getAsString(nameLabel));
		value.setAttributeValue(record.getAsString(valueLabel));
	}

	@Override
	protected String getAddText() {
		return "Add extension";
	}

	@Override
	protected AttributeExtension getNewDefaultRecord() {
		// All three parts start empty, so isValid rejects a new row until its namespace, name and
		// value are all filled in.
		return new AttributeExtension("","","");
	}

	@Override
	protected String getRemoveText() {
		return "Remove extension";
	}

	@Override
	protected Object[] convertDataToObject(AttributeExtension data) {
		// Values go in the order Namespace, Name, Value, which matches the order of getFieldDef;
		// keep the two in step.
		return new Object[]{data.getAttributeQNameNS(),
				data.getAttributeQNameLocalPart(),
				data.getAttributeValue()};
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		ArrayList<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		ColumnConfig nsColumn = new ColumnConfig(nsLabel, nsLabel);
        nsColumn.setEditor(new GridEditor(new TextField()));
        
		ColumnConfig nameColumn = new ColumnConfig(nameLabel, nameLabel);
		nameColumn.setEditor(new GridEditor(new TextField()));
		
		ColumnConfig valueColumn = new ColumnConfig(valueLabel, valueLabel);
		valueColumn.setEditor(new GridEditor(new TextField()));
		
		cc.add(nsColumn);
		cc.add(nameColumn);
		cc.add(valueColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		return  new FieldDef[]{
	            new StringFieldDef(nsLabel),
	            new StringFieldDef(nameLabel),
	            new StringFieldDef(valueLabel)
	         };
	}

	@Override
	protected boolean isValid(AttributeExtension data) {
		String lp = data.getAttributeQNameLocalPart();
		String ns = data.getAttributeQNameNS();
		String value = data.getAttributeValue();
		return ((lp != null) && (!lp.isEmpty()) && (ns!= null) && (!ns.isEmpty()) && (value!= null) && (!value.isEmpty()));
	}

	public Panel getPanel() {
		return getGridPanel();
	}
	
	protected void buildGrid() {
		super.buildGrid();
		// This runs after the base build. Force-fit spreads the three columns across the grid's
		// width.
		gridPanel.getView().setForceFit(true);
	}


}
