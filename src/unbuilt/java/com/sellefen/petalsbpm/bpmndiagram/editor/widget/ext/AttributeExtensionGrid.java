/*
 * Editable gwt-ext grid for attribute extensions, each shown as a row of three text cells:
 * namespace, name and value. The three label constants serve as field names, column headers and
 * data indexes at once, so getFieldDef, getColumnsConfig, convertDataToObject and bind agree by
 * name and order. New rows start with three empty strings, and isValid accepts a row only once all
 * three are non-empty. The built panel is exposed through getPanel.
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
	 * Each label is also the record field key read back in bind, so renaming one changes both the
	 * header and the field key.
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
		AttributeExtension attributeExt = new AttributeExtension("", "", "");
		return attributeExt;
	}

	@Override
	protected String getRemoveText() {
		return "Remove extension";
	}

	/**
	 * Array order must match the field definitions in getFieldDef: namespace, name, value.
	 */
	@Override
	protected Object[] convertDataToObject(AttributeExtension data) {
		return new Object[] { data.getAttributeQNameNS(), 
				data.getAttributeQNameLocalPart(), data.getAttributeValue() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();

		// The label is passed as both header and data index, which ties each column to the record
		// field of the same name.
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
		return new FieldDef[] { new StringFieldDef(nsLabel),
				new StringFieldDef(nameLabel), new StringFieldDef(valueLabel) };
	}

	/**
	 * Example: namespace and name filled but value empty gives false; null counts the same as
	 * empty.
	 */
	@Override
	protected boolean isValid(AttributeExtension data) {
		String lp = data.getAttributeQNameLocalPart();
		String ns = data.getAttributeQNameNS();
		String value = data.getAttributeValue();
		return lp !=null && !lp.isEmpty() && 
				ns!= null && !ns.isEmpty() && 
			value != null && !value.isEmpty() ;
	}
	
	public Panel getPanel() {
		return getGridPanel();
	}
	
	@Override
	protected void buildGrid() {
		super.buildGrid();
		// Runs after super.buildGrid so that gridPanel exists; force-fit spreads the columns
		// across the grid width.
		gridPanel.getView().setForceFit(true);
	}
}
