/*
 * Defines the signal event definition grid for the editable-grid base: one signal column, one
 * matching field, and the mapping between a record and an ISignalEventDefinitionBean. The column
 * has no editor here; the controller installs a combo through getSignalColumn. New rows are
 * SignalEventDefinitionBean instances with a fresh unique id. isValid requires a signal.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.signal;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ISignalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.SignalEventDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of signal event definitions: the signal (its editor is set by the controller).
 */
public class SignalEventDefinitionPanel extends AbstractEditableGrid<ISignalEventDefinitionBean> {

	private ColumnConfig signalColumn;

	public SignalEventDefinitionPanel() {
		setTitle("Signal event definitions");
		// No editor is attached, so the column is filled only through the controller's combo.
		signalColumn = new ColumnConfig("Signal", Constants.SignalEventDefinition.signal.toString());
	}

	public ColumnConfig getSignalColumn() {
		return signalColumn;
	}

	@Override
	protected void bind(Record record, ISignalEventDefinitionBean value) {
		// Anything other than an ISignalBean in the field, such as null or text, leaves the bean's
		// signal unchanged.
		Object signal = record.getAsObject(Constants.SignalEventDefinition.signal.toString());
		if (signal instanceof ISignalBean) {
			value.setSignal((ISignalBean) signal);
		}
	}

	@Override
	protected String getAddText() {
		return "Add signal event definition";
	}

	@Override
	protected String getRemoveText() {
		return "Remove signal event definition";
	}

	@Override
	protected ISignalEventDefinitionBean getNewDefaultRecord() {
		return new SignalEventDefinitionBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(ISignalEventDefinitionBean data) {
		// The signal bean itself fills the single column.
		return new Object[] { data.getSignal() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(signalColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		return new FieldDef[] { new StringFieldDef(Constants.SignalEventDefinition.signal.toString()) };
	}

	@Override
	protected boolean isValid(ISignalEventDefinitionBean data) {
		// This is the same test the controller applies before announcing a definition.
		return data.getSignal() != null;
	}
}
