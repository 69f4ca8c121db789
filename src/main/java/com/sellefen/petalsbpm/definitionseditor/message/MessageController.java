/*
 * Drives the message grid. It listens to the panel's grid events, remembers the record of the last
 * clicked row, and gives the item-ref column a combo box over the supplied item definitions.
 * Choosing an item writes its value into that remembered record. After an edit, the first selected
 * message is announced with AddMessageEvent once it has both a name and an item definition.
 */
package com.sellefen.petalsbpm.definitionseditor.message;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddMessageEvent;
import com.sellefen.petalsbpm.definitionseditor.itemdefinition.ItemDefinitionRefComboBox;
import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

public class MessageController extends AbstractController implements EditableGridHandler {

	private MessagePanel msgPanel;
	private List<IMessageBean> validMsgs;
	private List<IItemDefinitionBean> items;
	
	/**
	 * Row last clicked, set by onCellClick. The item-ref combo writes into it, so a cell click
	 * must come before a selection.
	 */
	private Record actualRecord;
	
	public MessageController(MessagePanel msgPanel, List<IItemDefinitionBean> items) {
		super();
		this.msgPanel = msgPanel;
		this.items = items;
		validMsgs = new ArrayList<IMessageBean>();
		msgPanel.addHandler(this);
		init();
	}
	
	private void init() {
		ItemDefinitionRefComboBox itemRef = new ItemDefinitionRefComboBox(items);
		itemRef.setLabel("Item Ref");
		itemRef.addListener(new ComboBoxListenerAdapter(){

			@Override
			public void onSelect(ComboBox comboBox, Record record, int index) {
				// Stores the chosen item's value field under the itemRef column name, which turns
				// the combo choice into the record's item reference.
				actualRecord.set(Constants.Message.itemRef.toString(), record.getAsObject("value"));
			}
			
		});
		
		msgPanel.getItemRefColumn().setEditor(new GridEditor(itemRef));
	}
	
	@Override
	public void onAddElement(AddElementEvent<?> event) {
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		// Checks only the first selected row, unlike the item-definition controller, which rescans
		// every row.
		validate(msgPanel.getSelectedValues().get(0));
	}

	private void validate(IMessageBean msg) {
		
		if (msg.getName() != null && msg.getItemDefinition() != null ) {
			// validMsgs only grows, so a message already accepted is never announced again, even
			// after further edits.
			if (!this.validMsgs.contains(msg)) {
				this.validMsgs.add(msg);
				fireEvent(new AddMessageEvent(msg));
	        }
        }
	}
	@Override
	public void onBeforeEditorRecord(BeforeEditRecordEvent<?> event) {
	}

	@Override
	public void onRemoveElement(RemoveElementEvent<?> event) {
		
	}

	@Override
	public void onCellClick(CellClickEvent event) {
		actualRecord = msgPanel.getGridPanel().getStore().getAt(event.getRowIndex());
	}

}
