/*
 * Listens to the conditional event definition grid and, after each edit, fetches the bean of the
 * edited row. The first time its condition is non-empty, the controller records the bean and fires
 * AddEventDefinition to the definitions handlers. The other grid callbacks do nothing. No combo
 * editors are wired, since the only column is edited as plain text.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.conditional;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IConditionalEventDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddEventDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the conditional event definition grid and announces each definition once it has a
 * condition.
 */
public class ConditionalEventDefinitionController extends AbstractController implements EditableGridHandler {

	private ConditionalEventDefinitionPanel panel;
	/**
	 * Definitions already announced. It is checked with contains before firing, so each bean is
	 * announced once.
	 */
	private List<IConditionalEventDefinitionBean> validDefinitions = new ArrayList<IConditionalEventDefinitionBean>();

	public ConditionalEventDefinitionController(ConditionalEventDefinitionPanel panel) {
		super();
		this.panel = panel;
		panel.addHandler(this);
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		IConditionalEventDefinitionBean definition = panel.getValues().get(event.getRowIndex());
		// Example: a condition cleared back to "" after being announced leaves the bean in the
		// list. It is neither announced again nor followed by any remove event.
		if (definition.getCondition() != null && !definition.getCondition().equals("") && !validDefinitions.contains(definition)) {
			validDefinitions.add(definition);
			fireEvent(new AddEventDefinition(definition));
		}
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
