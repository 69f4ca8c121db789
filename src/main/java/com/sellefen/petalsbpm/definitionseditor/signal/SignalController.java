/*
 * Wires the signal grid: init gives the structureRef column a combo editor listing the supplied
 * item definitions. Picking an option writes its "value" into the row last clicked, which
 * onCellClick keeps in actualRecord, so a click must come before any selection. After an edit, the
 * first selected signal is checked, and if its name is non-empty an AddSignalEvent is fired
 * through this controller itself.
 */
package com.sellefen.petalsbpm.definitionseditor.signal;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddSignalEvent;
import com.sellefen.petalsbpm.definitionseditor.itemdefinition.ItemDefinitionRefComboBox;
import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.List;

public class SignalController extends AbstractController implements EditableGridHandler{

    private SignalPanel signalPanel;
    private List<IItemDefinitionBean> structureRefs;
    /**
     * Null until the first cell click; written by the combo listener.
     */
    private Record actualRecord;

    public SignalController(SignalPanel signalPanel, List<IItemDefinitionBean> structureRefs) {
        this.signalPanel = signalPanel;
        this.structureRefs = structureRefs;
        // Registration routes grid cell-click and after-edit events here.
        signalPanel.addHandler(this);
        init();
    }

    private void init() {
        ItemDefinitionRefComboBox itemRef = new ItemDefinitionRefComboBox(structureRefs);
        itemRef.addListener(new ComboBoxListenerAdapter() {
            @Override
            public void onSelect(ComboBox comboBox, Record record, int index) {
                actualRecord.set(Constants.Signal.structureRef.toString(), record.getAsObject("value"));
            }
        });
        signalPanel.getStructureRefColumn().setEditor(new GridEditor(itemRef));
    }

    public void onAddElement(AddElementEvent<?> event) {
    }

    public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
        // Only the first selected value is checked, and the cast requires the grid to hold
        // ISignalBean values.
        validate((ISignalBean)signalPanel.getSelectedValues().get(0));
    }

    private void validate(ISignalBean signalBean) {
        // A null or empty name suppresses the event; no other field is checked, so the event fires
        // again on every edit of a named signal.
        if (signalBean.getName() != null && !signalBean.getName().equals("")) {
            fireEvent(new AddSignalEvent(signalBean));
        }
    }

    public void onBeforeEditorRecord(BeforeEditRecordEvent<?> event) {
    }

    public void onRemoveElement(RemoveElementEvent<?> event) {
    }

    public void onCellClick(CellClickEvent event) {
        // Maps the clicked row index to its store record for the combo listener.
        actualRecord = signalPanel.getGridPanel().getStore().getAt(event.getRowIndex());
    }

}
