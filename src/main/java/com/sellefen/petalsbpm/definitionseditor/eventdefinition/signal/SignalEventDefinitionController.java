/*
 * Connects the signal event definition grid to a signal combo editor and announces rows that gain
 * a signal. A cell click remembers the clicked row's store record, and choosing in the combo
 * writes the chosen signal bean into that record's signal field. After each edit, the row's bean
 * is fetched. The first time its signal is set, it is recorded in validDefinitions and sent as
 * AddEventDefinition to the definitions handlers.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.signal;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ISignalEventDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddEventDefinition;
import com.sellefen.petalsbpm.definitionseditor.signal.SignalRefComboBox;
import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the signal event definition grid, wires the signal editor, and announces each definition
 * once it has a signal.
 */
public class SignalEventDefinitionController extends AbstractController implements EditableGridHandler {

	private SignalEventDefinitionPanel panel;
	private List<ISignalEventDefinitionBean> validDefinitions = new ArrayList<ISignalEventDefinitionBean>();
	/**
	 * Set only by onCellClick and read by the combo's select handler, so a cell click must come
	 * before a selection.
	 */
	private Record actualRecord;

	public SignalEventDefinitionController(SignalEventDefinitionPanel panel, List<ISignalBean> signals) {
		super();
		this.panel = panel;
		panel.addHandler(this);
		SignalRefComboBox signalRef = new SignalRefComboBox(signals);
		signalRef.addListener(new ComboBoxListenerAdapter() {
			@Override
			public void onSelect(ComboBox comboBox, Record record, int index) {
				// The record's value field carries the ISignalBean itself, which
				// SignalEventDefinitionPanel.bind recognises by its type.
				actualRecord.set(Constants.SignalEventDefinition.signal.toString(), record.getAsObject("value"));
			}
		});
		panel.getSignalColumn().setEditor(new GridEditor(signalRef));
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		ISignalEventDefinitionBean definition = panel.getValues().get(event.getRowIndex());
		// contains decides by the beans' equals. A bean already announced is skipped, so each
		// definition fires at most once.
		if (definition.getSignal() != null && !validDefinitions.contains(definition)) {
			validDefinitions.add(definition);
			fireEvent(new AddEventDefinition(definition));
		}
	}

	@Override
	public void onCellClick(CellClickEvent event) {
		// Looks up the record in the grid's store by the clicked row index.
		actualRecord = panel.getGridPanel().getStore().getAt(event.getRowIndex());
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
