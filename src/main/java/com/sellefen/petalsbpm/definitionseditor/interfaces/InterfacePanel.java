/*
 * Edits interfaces in a grid of name and implementation ref, and can show one interface's
 * operations in an OperationPanel added below. The name column gets a text editor here; the ref
 * column is exposed so a controller can set its editor. bind and convertDataToObject carry the two
 * fields between a record and a bean, and isValid asks for a name and at least one operation.
 */
package com.sellefen.petalsbpm.definitionseditor.interfaces;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.operation.OperationPanel;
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
 * Grid of interfaces: the name and the WSDL implementation ref (its editor is set by the
 * controller). Below it, the operations of the interface last shown.
 */
public class InterfacePanel extends AbstractEditableGrid<IInterfaceBean> {

	private ColumnConfig nameColumn;
	private ColumnConfig implementationRefColumn;
	/**
	 * Holds only the operation panel currently shown; it is null until showOperations is first
	 * called.
	 */
	private OperationPanel operationPanel;

	public InterfacePanel() {
		setTitle("Interfaces");
		nameColumn = new ColumnConfig("Name", Constants.Interface.name.toString());
		nameColumn.setEditor(new GridEditor(new TextField()));
		implementationRefColumn = new ColumnConfig("Implementation ref",
				Constants.Interface.implementationRef.toString());
	}

	public ColumnConfig getImplementationRefColumn() {
		return implementationRefColumn;
	}

	/**
	 * Shows the operations of this interface in a new operation grid, in place of the one shown.
	 */
	public OperationPanel showOperations(IInterfaceBean itf) {
		// The old panel is removed before the new one is added, so at most one operation grid is
		// shown.
		if (operationPanel != null) {
			remove(operationPanel);
		}
		operationPanel = new OperationPanel();
		operationPanel.setTitle("Operations");
		add(operationPanel);
		// The new grid is loaded from the interface's operation list.
		operationPanel.load(itf.getOperations());
		// Returned so the caller can attach a controller to this new grid.
		return operationPanel;
	}

	@Override
	protected void bind(Record record, IInterfaceBean value) {
		value.setName(record.getAsString(Constants.Interface.name.toString()));
		// Both fields are copied from the record as strings; bind leaves the operations untouched.
		value.setWsdlImplementationRef(record.getAsString(Constants.Interface.implementationRef.toString()));
	}

	@Override
	protected String getAddText() {
		return "Add interface";
	}

	@Override
	protected String getRemoveText() {
		return "Remove interface";
	}

	@Override
	protected IInterfaceBean getNewDefaultRecord() {
		// Each new interface gets a generated id and starts with no name and no operations shown.
		return new InterfaceBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(IInterfaceBean data) {
		// The order matches getFieldDef: name, then implementation ref.
		return new Object[] { data.getName(), data.getWsdlImplementationRef() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(nameColumn);
		cc.add(implementationRefColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		return new FieldDef[] { new StringFieldDef(Constants.Interface.name.toString()),
				new StringFieldDef(Constants.Interface.implementationRef.toString()) };
	}

	@Override
	protected boolean isValid(IInterfaceBean data) {
		// A non-empty name is not enough. For example, "Shipping" with no operations is invalid,
		// and it becomes valid once one operation is in its list.
		return data.getName() != null && !data.getName().equals("") && !data.getOperations().isEmpty();
	}
}
