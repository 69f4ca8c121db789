/*
 * Shows the signals of a definitions as an editable two-column grid of name and structure
 * reference. The overrides give the grid base class its columns, its field definitions and the row
 * values of a signal, in that column order. They also create new signals with fresh ids and copy
 * an edited row back into its bean. A signal is accepted only when it has a non-empty name.
 */
package com.sellefen.petalsbpm.definitionseditor.signal;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.SignalBean;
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
 * Grid of signals: the name and the item definition of the structure (its editor is set by the
 * controller).
 */
public class SignalPanel extends AbstractEditableGrid<ISignalBean> {

    private ColumnConfig nameColumn;
    private ColumnConfig structureRefColumn;

    public SignalPanel() {
        setTitle("Signals");
        // The second ColumnConfig argument is the record field the column shows, so it must equal
        // the matching StringFieldDef name in getFieldDef.
        nameColumn = new ColumnConfig("Name", Constants.Signal.name.toString());
        nameColumn.setEditor(new GridEditor(new TextField()));
        structureRefColumn = new ColumnConfig("Structure ref", Constants.Signal.structureRef.toString());
    }

    public ColumnConfig getStructureRefColumn() {
        return structureRefColumn;
    }

    @Override
    protected void bind(Record record, ISignalBean value) {
        value.setName(record.getAsString(Constants.Signal.name.toString()));
        // The structure field may hold any object, so it is read untyped and checked before use.
        Object item = record.getAsObject(Constants.Signal.structureRef.toString());
        // Only an item definition bean is copied back; any other value, a string for one, leaves
        // the signal's current structure ref unchanged.
        if (item instanceof IItemDefinitionBean) {
            value.setStructureRef((IItemDefinitionBean) item);
        }
    }

    @Override
    protected String getAddText() {
        return "Add signal";
    }

    @Override
    protected String getRemoveText() {
        return "Remove signal";
    }

    @Override
    protected ISignalBean getNewDefaultRecord() {
        // Each new row gets a fresh id from IdGenerator; its name starts as the SignalBean
        // constructor leaves it, so isValid may refuse it until a name is typed.
        return new SignalBean(IdGenerator.createUniqueId());
    }

    @Override
    protected Object[] convertDataToObject(ISignalBean data) {
        // The values follow the column and field order, name first and structure ref second; the
        // second value is the item definition bean itself, which bind reads back as an object.
        return new Object[] { data.getName(), data.getStructureRef() };
    }

    @Override
    protected List<BaseColumnConfig> getColumnsConfig() {
        List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
        cc.add(nameColumn);
        cc.add(structureRefColumn);
        return cc;
    }

    @Override
    protected FieldDef[] getFieldDef() {
        // The field names are the same Constants strings the columns use as data indexes, which is
        // how each column finds its value in a record.
        return new FieldDef[] { new StringFieldDef(Constants.Signal.name.toString()),
                new StringFieldDef(Constants.Signal.structureRef.toString()) };
    }

    @Override
    protected boolean isValid(ISignalBean data) {
        // A null or empty name is refused, but a name of spaces only is accepted.
        return data.getName() != null && !data.getName().equals("");
    }
}
