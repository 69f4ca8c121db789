/*
 * Listens to the error grid and turns its rows into announced errors. A cell click remembers that
 * row's store record, and picking an item definition in the structure-ref combo writes the chosen
 * bean into that record. After each edit, the edited row's error bean is checked. The first time
 * it has a non-empty name, an AddErrorEvent goes to the definitions handlers.
 */
package com.sellefen.petalsbpm.definitionseditor.error;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddErrorEvent;
import com.sellefen.petalsbpm.definitionseditor.itemdefinition.ItemDefinitionRefComboBox;
import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the error grid, wires the structure-ref editor, and announces each error once it has a
 * name.
 */
public class ErrorController extends AbstractController implements EditableGridHandler {

	private ErrorPanel panel;
	private List<IItemDefinitionBean> items;
	/**
	 * Errors already announced. contains uses the beans' equals, so an error is announced at most
	 * once however often it is edited.
	 */
	private List<IErrorBean> validErrors;
	/**
	 * Set only by onCellClick. The combo's select handler writes into it, so a cell click must
	 * come before a selection.
	 */
	private Record actualRecord;

	public ErrorController(ErrorPanel panel, List<IItemDefinitionBean> items) {
		super();
		this.panel = panel;
		this.items = items;
		validErrors = new ArrayList<IErrorBean>();
		panel.addHandler(this);
		init();
	}

	private void init() {
		ItemDefinitionRefComboBox structureRef = new ItemDefinitionRefComboBox(items);
		structureRef.addListener(new ComboBoxListenerAdapter() {
			@Override
			public void onSelect(ComboBox comboBox, Record record, int index) {
				// Stores the bean itself from the combo record's value field, not its label, so
				// ErrorPanel.bind can recognise it as an IItemDefinitionBean.
				actualRecord.set(Constants.Error.structureRef.toString(), record.getAsObject("value"));
			}
		});
		panel.getStructureRefColumn().setEditor(new GridEditor(structureRef));
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		IErrorBean error = panel.getValues().get(event.getRowIndex());
		// Example: a row edited with an empty name fires nothing. Once the name becomes e1, the
		// bean is added and announced. Later edits find it in validErrors and fire nothing.
		if (error.getName() != null && !error.getName().equals("") && !validErrors.contains(error)) {
			validErrors.add(error);
			fireEvent(new AddErrorEvent(error));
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
