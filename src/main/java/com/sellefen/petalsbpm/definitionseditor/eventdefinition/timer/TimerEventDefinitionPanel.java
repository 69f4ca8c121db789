/*
 * Edits a list of timer event definitions in a grid of three text columns. The constructor builds
 * the columns with their text editors. The inherited grid then asks for the columns, the field
 * definitions and each row's values through convertDataToObject, and after an edit copies the row
 * back through bind. New rows start from a bean with a freshly generated id, and isValid decides
 * whether a bean holds enough to count.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.timer;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TimerEventDefinitionBean;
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
 * Grid of timer event definitions: the time date, duration and cycle.
 */
public class TimerEventDefinitionPanel extends AbstractEditableGrid<ITimerEventDefinitionBean> {

	/**
	 * Each column is keyed by the matching TimerEventDefinition constant, the same key used in
	 * getFieldDef and bind, so a key changed in one place must be changed in all of them.
	 */
	private ColumnConfig timeDateColumn;
	private ColumnConfig timeDurationColumn;
	private ColumnConfig timeCycleColumn;

	public TimerEventDefinitionPanel() {
		setTitle("Timer event definitions");
		timeDateColumn = new ColumnConfig("Time date", Constants.TimerEventDefinition.timeDate.toString());
		timeDateColumn.setEditor(new GridEditor(new TextField()));
		timeDurationColumn = new ColumnConfig("Time duration", Constants.TimerEventDefinition.timeDuration.toString());
		timeDurationColumn.setEditor(new GridEditor(new TextField()));
		timeCycleColumn = new ColumnConfig("Time cycle", Constants.TimerEventDefinition.timeCycle.toString());
		timeCycleColumn.setEditor(new GridEditor(new TextField()));
	}

	@Override
	protected void bind(Record record, ITimerEventDefinitionBean value) {
		// All three values are copied from the record as strings, whatever they hold, so a cell
		// the user emptied replaces the bean's value as well.
		value.setTimeDate(record.getAsString(Constants.TimerEventDefinition.timeDate.toString()));
		value.setTimeDuration(record.getAsString(Constants.TimerEventDefinition.timeDuration.toString()));
		value.setTimeCycle(record.getAsString(Constants.TimerEventDefinition.timeCycle.toString()));
	}

	@Override
	protected String getAddText() {
		return "Add timer event definition";
	}

	@Override
	protected String getRemoveText() {
		return "Remove timer event definition";
	}

	@Override
	protected ITimerEventDefinitionBean getNewDefaultRecord() {
		// Each new row gets its own generated id; the three timer fields start unset.
		return new TimerEventDefinitionBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(ITimerEventDefinitionBean data) {
		// The values follow the field order of getFieldDef: time date, then duration, then cycle.
		return new Object[] { data.getTimeDate(), data.getTimeDuration(), data.getTimeCycle() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		// The column order here matches the field order of getFieldDef and convertDataToObject.
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(timeDateColumn);
		cc.add(timeDurationColumn);
		cc.add(timeCycleColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		return new FieldDef[] { new StringFieldDef(Constants.TimerEventDefinition.timeDate.toString()),
				new StringFieldDef(Constants.TimerEventDefinition.timeDuration.toString()),
				new StringFieldDef(Constants.TimerEventDefinition.timeCycle.toString()) };
	}

	@Override
	protected boolean isValid(ITimerEventDefinitionBean data) {
		// True when at least one of the three fields is neither null nor empty. For example, a
		// bean with only a duration of "PT5M" is valid, while one whose three fields are all null
		// or "" is not.
		return (data.getTimeDate() != null && !data.getTimeDate().equals("")) || (data.getTimeDuration() != null && !data.getTimeDuration().equals("")) || (data.getTimeCycle() != null && !data.getTimeCycle().equals(""));
	}
}
