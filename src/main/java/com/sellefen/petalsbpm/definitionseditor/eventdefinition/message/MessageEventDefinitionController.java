/*
 * Connects the message event definition grid to two combo editors and announces rows that gain a
 * message. A cell click remembers the clicked row's store record. Choosing in the message combo or
 * the operation combo writes the chosen bean into that record's message or operation field. After
 * each edit, the row's bean is fetched and, the first time it has a message, recorded and sent as
 * AddEventDefinition to the definitions handlers. setOperationRefs replaces the operations the
 * operation combo offers.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.message;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddEventDefinition;
import com.sellefen.petalsbpm.definitionseditor.message.MessageRefComboBox;
import com.sellefen.petalsbpm.definitionseditor.operation.OperationRefComboBox;
import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the message event definition grid, wires the message and operation editors, and
 * announces each definition once it has a message.
 */
public class MessageEventDefinitionController extends AbstractController implements EditableGridHandler {

	private MessageEventDefinitionPanel panel;
	private List<IMessageEventDefinitionBean> validDefinitions = new ArrayList<IMessageEventDefinitionBean>();
	/**
	 * Kept as a field so setOperationRefs can change its choices after construction. The message
	 * combo is not kept, so it has no such setter here.
	 */
	private OperationRefComboBox operationRef;
	/**
	 * Record of the last clicked row. Both select handlers write into it, so a cell click must
	 * come before a selection in either combo.
	 */
	private Record actualRecord;

	public MessageEventDefinitionController(MessageEventDefinitionPanel panel, List<IOperationBean> operations,
			List<IMessageBean> messages) {
		super();
		this.panel = panel;
		panel.addHandler(this);
		MessageRefComboBox messageRef = new MessageRefComboBox(messages);
		messageRef.addListener(new ComboBoxListenerAdapter() {
			@Override
			public void onSelect(ComboBox comboBox, Record record, int index) {
				// Stores the message bean itself, not its label, so
				// MessageEventDefinitionPanel.bind can take it as an IMessageBean.
				actualRecord.set(Constants.MessageEventDefinition.message.toString(), record.getAsObject("value"));
			}
		});
		panel.getMessageColumn().setEditor(new GridEditor(messageRef));
		operationRef = new OperationRefComboBox(operations);
		operationRef.addListener(new ComboBoxListenerAdapter() {
			@Override
			public void onSelect(ComboBox comboBox, Record record, int index) {
				// Works the same way for the operation field, and bind takes the value as an
				// IOperationBean.
				actualRecord.set(Constants.MessageEventDefinition.operation.toString(), record.getAsObject("value"));
			}
		});
		panel.getOperationColumn().setEditor(new GridEditor(operationRef));
	}

	/**
	 * The operations offered from now on.
	 */
	public void setOperationRefs(List<IOperationBean> operations) {
		// Forwards only to the operation combo. The message list given to the constructor is left
		// as it was.
		operationRef.setData(operations);
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		IMessageEventDefinitionBean definition = panel.getValues().get(event.getRowIndex());
		// Only the message decides announcement, so a row with an operation but no message is not
		// announced. Since the value is a bean, there is no empty-string check.
		if (definition.getMessage() != null && !validDefinitions.contains(definition)) {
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
