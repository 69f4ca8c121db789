/*
 * Non-editable combo box listing the item kinds from Constants.ItemKind. initGUI binds an empty
 * one-field store, and a before-show listener refills that store through load. The list is
 * therefore rebuilt from the enum each time the drop-down opens.
 */
package com.sellefen.petalsbpm.definitionseditor.itemdefinition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.gwtext.client.data.ArrayReader;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.MemoryProxy;
import com.gwtext.client.data.RecordDef;
import com.gwtext.client.data.Store;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.Component;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;

public class ItemKindComboBox extends ComboBox {

	private ArrayReader reader;
	private Store cbStore;
	
	public ItemKindComboBox() {
		super();
		initGUI();
		this.addListener(new ComboBoxListenerAdapter() {
			@Override
			public boolean doBeforeShow(Component component) {
				// Returning true lets the show go ahead once the store has been refilled.
				load();
				return true;
			}
		});
	}
	
	private void load() {
		// Clearing first keeps repeated openings from stacking duplicate rows.
		cbStore.removeAll();
		MemoryProxy proxy=new MemoryProxy(getItemKinds());
		Store storeTemp=new Store(proxy,reader);
        // A temporary store reads the array through the shared reader, and its records are then
        // copied into the bound store.
        storeTemp.reload();
        cbStore.add(storeTemp.getRecords());

	}
	
	private void initGUI() {
		
		RecordDef recordDef= new RecordDef(
	            new FieldDef[]{
	                    new StringFieldDef("label")
	            });
		
		MemoryProxy proxy=new MemoryProxy(new Object[][]{});
		
		reader= new ArrayReader(recordDef);
		cbStore=new Store(proxy,reader);
		
		this.setDisplayField("label");
        this.setStore(cbStore);
        this.setMode(ComboBox.LOCAL);
        
        this.setEditable(false);
        this.setForceSelection(true);
        this.setAllowBlank(false);
	}
	
	
	private Object[][] getItemKinds() {
		// One row with one column per kind, so three kinds give {{k0},{k1},{k2}}, matching the
		// single label field.
		Object[][] objs = new Object[Constants.ItemKind.values().length][1];
		for(int i=0;i<Constants.ItemKind.values().length;i++) {
			objs[i][0] = Constants.ItemKind.values()[i].value();
		}
		return objs;
	}
}
