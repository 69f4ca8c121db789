/*
 * Drives the item-definition grid. It registers itself as the panel's grid handler, gives the
 * structure-ref column a combo box over the supplied qnames, and tags added or edited rows with
 * the myRow style class. After each edit it rescans every row and fires AddItemDefinitionEvent
 * once for each item whose structure ref and item kind are both set.
 */
package com.sellefen.petalsbpm.definitionseditor.itemdefinition;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddItemDefinitionEvent;
import com.google.gwt.user.client.Timer;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

public class ItemDefinitionController extends AbstractController implements EditableGridHandler {
	
	private ItemDefinitionPanel panel;
	
	/**
	 * Items already announced. Entries are only added here, never removed, so an item that later
	 * loses a field stays listed.
	 */
	private List<IItemDefinitionBean> validItems;
	
	private List<String> qnames; 
	
	public ItemDefinitionController(ItemDefinitionPanel panel, List<String> qnames) {
		super();
		this.qnames = qnames;
		this.panel = panel;
		this.validItems = new ArrayList<IItemDefinitionBean>();
		panel.addHandler(this);
		init();
	}
	
	private void init() {
		this.panel.getStructurerefColumn().setEditor(new GridEditor(new StructureRefComboBox(qnames)));
	}

	@Override
	public void onAddElement(AddElementEvent<?> event) {
		panel.getGridPanel().getView().getRow(event.getIndex()).addClassName("myRow");
		
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		// Checks every row the panel holds, not only the edited one.
		validate(panel.getValues());
		Timer timer = new Timer() {
			
			@Override
			public void run() {
				panel.getGridPanel().getView().getRow(event.getRowIndex()).addClassName("myRow");
			}
		};
		// The edited row is restyled 500 ms later rather than at once, and its row index is read
		// when the timer fires.
		timer.schedule(500);
	}

	private void validate(List<IItemDefinitionBean> itemDefinitions) {
		
		for(IItemDefinitionBean id : itemDefinitions) {
			if(id.getStructureRef() != null && id.getItemKind() != null) {
				// The contains check keeps an item from being announced a second time on later
				// edits.
				if(!this.validItems.contains(id)) {
					this.validItems.add(id);
					fireEvent(new AddItemDefinitionEvent(id));
				}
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
	}
}
