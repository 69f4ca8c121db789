/*
 * Wires the operation grid of an interface editor so that edits turn into operations on the
 * interface. init gives the in-message, out-message, error-ref and implementation-ref columns
 * combo-box editors built from the supplied lists. Each selection writes the chosen "value" into
 * actualRecord, which onCellClick sets, so a cell click must come before any selection. After an
 * edit, the first selected operation is validated and may be added to the interface, which is then
 * announced through the interface controller.
 */
package com.sellefen.petalsbpm.definitionseditor.operation;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddInterfaceEvent;
import com.sellefen.petalsbpm.definitionseditor.error.ErrorRefMultipleComboBox;
import com.sellefen.petalsbpm.definitionseditor.interfaces.InterfaceController;
import com.sellefen.petalsbpm.definitionseditor.message.MessageRefComboBox;
import com.gwtext.client.data.Record;
import com.gwtext.client.widgets.form.ComboBox;
import com.gwtext.client.widgets.form.event.ComboBoxListenerAdapter;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.List;

public class OperationController extends AbstractController
        implements EditableGridHandler {

    /**
     * Grid this controller registers on as handler; its columns receive the editors built in init.
     */
    private OperationPanel panel;
    private List<IMessageBean> msgs;
    private List<IErrorBean> errs;
    private List<String> operationRefs;
    /**
     * Interface whose operation list validate extends in place.
     */
    private IInterfaceBean actualInterface;
    /**
     * Store record of the last clicked row and the target of every combo onSelect listener; it
     * stays null until onCellClick first runs.
     */
    private Record actualRecord;
    /**
     * Used only to fire AddInterfaceEvent, so the event reaches handlers of the interface
     * controller, not of this one.
     */
    private InterfaceController interfaceController;

    public OperationController(OperationPanel panel, List<IMessageBean> msgs, List<IErrorBean> errors, List<String> operationRefs,
            IInterfaceBean actualInterface, InterfaceController interfaceController) {
        this.panel = panel;
        this.msgs = msgs;
        this.errs = errors;
        this.operationRefs = operationRefs;
        this.actualInterface = actualInterface;
        this.interfaceController = interfaceController;
        // Registration is what routes cell-click and after-edit events from the grid to this
        // controller.
        panel.addHandler(this);
        init();
    }

    private void init() {
        MessageRefComboBox inmessageRef = new MessageRefComboBox(msgs);
        inmessageRef.addListener(new ComboBoxListenerAdapter() {
            @Override
            public void onSelect(ComboBox comboBox, Record record, int index) {
                // Copies the option's "value" field into the inMessage field of the clicked row;
                // the other three listeners follow the same pattern with their own keys.
                actualRecord.set(Constants.Operation.inMessage.toString(), record.getAsObject("value"));
            }
        });
        // Wrapping in GridEditor makes the combo the in-cell editor of that column.
        panel.getInMessageColumn().setEditor(new GridEditor(inmessageRef));

        MessageRefComboBox outMessageRef = new MessageRefComboBox(msgs);
        outMessageRef.addListener(new ComboBoxListenerAdapter() {
            @Override
            public void onSelect(ComboBox comboBox, Record record, int index) {
                actualRecord.set(Constants.Operation.outMessage.toString(), record.getAsObject("value"));
            }
        });
        panel.getOutMessageColumn().setEditor(new GridEditor(outMessageRef));

        ErrorRefMultipleComboBox errorRefs = new ErrorRefMultipleComboBox(errs);
        errorRefs.addListener(new ComboBoxListenerAdapter() {
            @Override
            public void onSelect(ComboBox comboBox, Record record, int index) {
                actualRecord.set(Constants.Operation.errorRef.toString(), record.getAsObject("value"));
            }
        });
        panel.getErrorRefColumn().setEditor(new GridEditor(errorRefs));

        // Options here come from plain operation reference strings rather than beans.
        WSDLOperationImplementationRefComboBox wsdlImplRef = new WSDLOperationImplementationRefComboBox(operationRefs);
        wsdlImplRef.addListener(new ComboBoxListenerAdapter() {
            @Override
            public void onSelect(ComboBox comboBox, Record record, int index) {
                actualRecord.set(Constants.Operation.implementationRef.toString(), record.getAsObject("value"));
            }
        });
        panel.getImplementationRefColumn().setEditor(new GridEditor(wsdlImplRef));
    }

    public void onAddElement(AddElementEvent<?> event) {
    }

    public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
        // Only the first selected value is checked, and the cast requires the grid to hold
        // IOperationBean values.
        validate((IOperationBean) panel.getSelectedValues().get(0));
    }

    private void validate(IOperationBean operationBean) {
        // All four conditions must hold: for example, a name "op1" with messageIn set but
        // messageOut null leaves the interface unchanged.
        if (operationBean.getName() != null && !operationBean.getName().equals("") &&
                operationBean.getMessageIn() != null && operationBean.getMessageOut() != null) {

            // The contains check keeps repeated edits of the same row from adding the operation
            // twice.
            if (!actualInterface.getOperations().contains(operationBean)) {
                actualInterface.addOperation(operationBean);
            }
            // Fires on every valid edit, even when the operation was already present, but only
            // once the interface itself has a non-empty name.
            if (this.actualInterface.getName() != null && !this.actualInterface.getName().equals("")) {
                interfaceController.fireEvent(new AddInterfaceEvent(actualInterface));
            }
        }        
    }

    public void onBeforeEditorRecord(BeforeEditRecordEvent<?> event) {

    }

    public void onRemoveElement(RemoveElementEvent<?> event) {
        
    }

    public void onCellClick(CellClickEvent event) {
        // Maps the clicked row index to its store record for the onSelect listeners.
        actualRecord = panel.getGridPanel().getStore().getAt(event.getRowIndex());
    }

}
