/*
 * Defines the conditional event definition grid for the editable-grid base: one text-edited
 * condition column, one matching string field, and the mapping between a record and an
 * IConditionalEventDefinitionBean. convertDataToObject puts the condition into a one-element row,
 * and bind copies the edited text back into the bean. New rows are ConditionalEventDefinitionBean
 * instances with a fresh unique id. isValid requires a non-empty condition.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.conditional;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IConditionalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.ConditionalEventDefinitionBean;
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
 * Grid of conditional event definitions: the condition.
 */
public class ConditionalEventDefinitionPanel extends AbstractEditableGrid<IConditionalEventDefinitionBean> {

	private ColumnConfig conditionColumn;

	public ConditionalEventDefinitionPanel() {
		setTitle("Conditional event definitions");
		conditionColumn = new ColumnConfig("Condition", Constants.ConditionalEventDefinition.condition.toString());
		// A plain text field edits the condition in place, so the controller needs no wiring for
		// this column.
		conditionColumn.setEditor(new GridEditor(new TextField()));
	}

	@Override
	protected void bind(Record record, IConditionalEventDefinitionBean value) {
		// Copies the record text into the bean without checks. Validity is judged separately by
		// isValid.
		value.setCondition(record.getAsString(Constants.ConditionalEventDefinition.condition.toString()));
	}

	@Override
	protected String getAddText() {
		return "Add conditional event definition";
	}

	@Override
	protected String getRemoveText() {
		return "Remove conditional event definition";
	}

	@Override
	protected IConditionalEventDefinitionBean getNewDefaultRecord() {
		return new ConditionalEventDefinitionBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(IConditionalEventDefinitionBean data) {
		// Returns one element, matching the single field of getFieldDef.
		return new Object[] { data.getCondition() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(conditionColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		return new FieldDef[] { new StringFieldDef(Constants.ConditionalEventDefinition.condition.toString()) };
	}

	@Override
	protected boolean isValid(IConditionalEventDefinitionBean data) {
		// Example: null and "" are rejected, but a single space passes, because the text is not
		// trimmed.
		return data.getCondition() != null && !data.getCondition().equals("");
	}
}
