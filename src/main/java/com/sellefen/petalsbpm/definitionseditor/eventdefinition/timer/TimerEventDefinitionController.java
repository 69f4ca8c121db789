/*
 * Listens to the timer event definition grid and, after each edit, fetches the edited row's bean.
 * The first time any one of time date, duration or cycle is non-empty, the controller records the
 * bean and fires AddEventDefinition to the definitions handlers. The remaining grid callbacks do
 * nothing.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.timer;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddEventDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the timer event definition grid and announces each definition once it has a time date,
 * a duration or a cycle.
 */
public class TimerEventDefinitionController extends AbstractController implements EditableGridHandler {

	private TimerEventDefinitionPanel panel;
	/**
	 * Beans already announced, so each is announced only once.
	 */
	private List<ITimerEventDefinitionBean> validDefinitions = new ArrayList<ITimerEventDefinitionBean>();

	public TimerEventDefinitionController(TimerEventDefinitionPanel panel) {
		super();
		this.panel = panel;
		panel.addHandler(this);
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		ITimerEventDefinitionBean definition = panel.getValues().get(event.getRowIndex());
		// One set value is enough. Example: a row with only a duration filled in and both date and
		// cycle empty is announced. A row whose three values are all null or "" is not.
		if ((isSet(definition.getTimeDate()) || isSet(definition.getTimeDuration())
				|| isSet(definition.getTimeCycle())) && !validDefinitions.contains(definition)) {
			validDefinitions.add(definition);
			fireEvent(new AddEventDefinition(definition));
		}
	}

	/**
	 * True for any non-null, non-empty string, so whitespace alone counts as set.
	 */
	private boolean isSet(String value) {
		return value != null && !value.equals("");
	}

	@Override
	public void onCellClick(CellClickEvent event) {
	}

	@Override
	public void onAddElement(AddElementEvent<?> event) {
	}

	@Override
	public void onBeforeEditorRecord(BeforeEditRecordEvent<?> event) {
	}

	@Override
	public void onRemoveElement(RemoveElementEvent<?> event) {
	}
}
