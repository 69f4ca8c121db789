/*
 * Edits the operations of one interface in a five-column grid. Only the name column gets its
 * editor here; the message, error and ref columns are exposed so a controller can install editors.
 * The in message, out message and error cells hold beans. convertDataToObject puts the beans in,
 * and bind reads them back with type checks, adding a chosen error to the operation's list instead
 * of replacing it. isValid asks for a name and both messages.
 */
package com.sellefen.petalsbpm.definitionseditor.operation;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.form.TextField;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the operations of an interface: the name, the in and out messages, the errors (an error
 * chosen is added to them; the cell shows the last one) and the WSDL implementation ref. All but
 * the name get their editors from the controller.
 */
public class OperationPanel extends AbstractEditableGrid<IOperationBean> {

    private ColumnConfig nameColumn;
    private ColumnConfig inMessageColumn;
    private ColumnConfig outMessageColumn;
    /**
     * The error cell holds a single error bean, while an operation may have several errors.
     */
    private ColumnConfig errorRefColumn;
    private ColumnConfig implementationRefColumn;

    /**
     * The panel sets no title of its own; InterfacePanel sets one when it shows the panel.
     */
    public OperationPanel() {
        nameColumn = new ColumnConfig("Name", Constants.Operation.name.toString());
        nameColumn.setEditor(new GridEditor(new TextField()));
        inMessageColumn = new ColumnConfig("In message", Constants.Operation.inMessage.toString());
        outMessageColumn = new ColumnConfig("Out message", Constants.Operation.outMessage.toString());
        errorRefColumn = new ColumnConfig("Errors", Constants.Operation.errorRef.toString());
        implementationRefColumn = new ColumnConfig("Implementation ref",
                Constants.Operation.implementationRef.toString());
    }

    public ColumnConfig getInMessageColumn() {
        return inMessageColumn;
    }

    public ColumnConfig getOutMessageColumn() {
        return outMessageColumn;
    }

    public ColumnConfig getErrorRefColumn() {
        return errorRefColumn;
    }

    public ColumnConfig getImplementationRefColumn() {
        return implementationRefColumn;
    }

    @Override
    protected void bind(Record record, IOperationBean value) {
        // The name is copied as a string, so an emptied cell clears it and makes the row fail
        // isValid.
        value.setName(record.getAsString(Constants.Operation.name.toString()));
        // A cell that does not hold a message bean, null included, leaves the current message in
        // place, so bind never clears a message.
        Object in = record.getAsObject(Constants.Operation.inMessage.toString());
        if (in instanceof IMessageBean) {
            value.setMessageIn((IMessageBean) in);
        }
        Object out = record.getAsObject(Constants.Operation.outMessage.toString());
        if (out instanceof IMessageBean) {
            value.setMessageOut((IMessageBean) out);
        }
        Object error = record.getAsObject(Constants.Operation.errorRef.toString());
        // The error list only grows: an error not yet present is appended, and one already present
        // is skipped. For example, with errors [a, b] the cell shows b. Choosing c gives [a, b,
        // c], while choosing a leaves [a, b], and convertDataToObject then gives b again.
        if (error instanceof IErrorBean && !value.getErrors().contains(error)) {
            value.addError((IErrorBean) error);
        }
        // The implementation ref is copied as a string, like the name.
        value.setWsdlImplementationRef(record.getAsString(Constants.Operation.implementationRef.toString()));
    }

    @Override
    protected String getAddText() {
        return "Add operation";
    }

    @Override
    protected String getRemoveText() {
        return "Remove operation";
    }

    @Override
    protected IOperationBean getNewDefaultRecord() {
        // Each new operation gets a generated id, with no messages and no errors yet.
        return new OperationBean(IdGenerator.createUniqueId());
    }

    @Override
    protected Object[] convertDataToObject(IOperationBean data) {
        // The cell shows the last error in the list, or null when there is none.
        List<IErrorBean> errors = data.getErrors();
        return new Object[] { data.getName(), data.getMessageIn(), data.getMessageOut(),
                errors.isEmpty() ? null : errors.get(errors.size() - 1), data.getWsdlImplementationRef() };
    }

    @Override
    protected List<BaseColumnConfig> getColumnsConfig() {
        // The column order matches the field order of getFieldDef and the value order of
        // convertDataToObject.
        List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
        cc.add(nameColumn);
        cc.add(inMessageColumn);
        cc.add(outMessageColumn);
        cc.add(errorRefColumn);
        cc.add(implementationRefColumn);
        return cc;
    }

    @Override
    protected FieldDef[] getFieldDef() {
        return new FieldDef[] { new StringFieldDef(Constants.Operation.name.toString()),
                new StringFieldDef(Constants.Operation.inMessage.toString()),
                new StringFieldDef(Constants.Operation.outMessage.toString()),
                new StringFieldDef(Constants.Operation.errorRef.toString()),
                new StringFieldDef(Constants.Operation.implementationRef.toString()) };
    }

    @Override
    protected boolean isValid(IOperationBean data) {
        // The errors and the implementation ref are optional. For example, an operation named
        // "ship" with both messages set is valid without any error.
        return data.getName() != null && !data.getName().equals("") && data.getMessageIn() != null
                && data.getMessageOut() != null;
    }
}
