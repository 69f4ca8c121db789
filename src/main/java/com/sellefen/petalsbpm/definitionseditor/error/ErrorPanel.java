/*
 * Defines the error grid for the editable-grid base: three columns (name, error code, structure
 * ref), the matching record fields, and the mapping between a record and an IErrorBean.
 * convertDataToObject fills a row from a bean in column order, and bind copies an edited row back
 * into the bean. New rows start as ErrorBean instances with a fresh unique id. isValid accepts a
 * bean only when its name is non-empty.
 */
package com.sellefen.petalsbpm.definitionseditor.error;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ErrorBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.form.TextField;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of errors: the name, the error code and the item definition of the structure (its editor is
 * set by the controller).
 */
public class ErrorPanel extends AbstractEditableGrid<IErrorBean> {

	private ColumnConfig nameColumn;
	private ColumnConfig errorCodeColumn;
	private ColumnConfig structureRefColumn;

	public ErrorPanel() {
		setTitle("Errors");
		nameColumn = new ColumnConfig("Name", Constants.Error.name.toString());
		nameColumn.setEditor(new GridEditor(new TextField()));
		errorCodeColumn = new ColumnConfig("Error code", Constants.Error.errorCode.toString());
		errorCodeColumn.setEditor(new GridEditor(new TextField()));
		// No editor is set here. ErrorController installs a combo that stores item definition
		// beans in this field.
		structureRefColumn = new ColumnConfig("Structure ref", Constants.Error.structureRef.toString());
	}

	public ColumnConfig getStructureRefColumn() {
		return structureRefColumn;
	}

	@Override
	protected void bind(Record record, IErrorBean value) {
		value.setName(record.getAsString(Constants.Error.name.toString()));
		value.setErrorCode(record.getAsString(Constants.Error.errorCode.toString()));
		// The field holds whatever the combo stored. Only an IItemDefinitionBean is copied, so any
		// other value leaves the bean's structure ref unchanged.
		Object item = record.getAsObject(Constants.Error.structureRef.toString());
		if (item instanceof IItemDefinitionBean) {
			value.setStructureRef((IItemDefinitionBean) item);
		}
	}

	@Override
	protected String getAddText() {
		return "Add error";
	}

	@Override
	protected String getRemoveText() {
		return "Remove error";
	}

	@Override
	protected IErrorBean getNewDefaultRecord() {
		// Each new row gets its own unique id from IdGenerator.
		return new ErrorBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(IErrorBean data) {
		// The values must stay in the order of getFieldDef and getColumnsConfig: name, error code,
		// structure ref.
		return new Object[] { data.getName(), data.getErrorCode(), data.getStructureRef() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(nameColumn);
		cc.add(errorCodeColumn);
		cc.add(structureRefColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		return new FieldDef[] { new StringFieldDef(Constants.Error.name.toString()),
				new StringFieldDef(Constants.Error.errorCode.toString()),
				new StringFieldDef(Constants.Error.structureRef.toString()) };
	}

	@Override
	protected boolean isValid(IErrorBean data) {
		// This is the same rule the controller applies before firing AddErrorEvent. Both null and
		// "" fail.
		return data.getName() != null && !data.getName().equals("");
	}
}
