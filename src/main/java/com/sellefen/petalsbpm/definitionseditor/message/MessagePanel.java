/*
 * Edits messages in a grid of name and item ref. The name column has a text editor; the item ref
 * column is exposed so a controller can give it an editor. The item ref cell holds the item
 * definition bean itself: convertDataToObject puts it there and bind takes it back. isValid needs
 * a name and an item definition.
 */
package com.sellefen.petalsbpm.definitionseditor.message;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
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
 * Grid of messages: the name and the item definition (its editor is set by the controller).
 */
public class MessagePanel extends AbstractEditableGrid<IMessageBean> {

	private ColumnConfig nameColumn;
	private ColumnConfig itemRefColumn;

	public MessagePanel() {
		setTitle("Messages");
		nameColumn = new ColumnConfig("Name", Constants.Message.name.toString());
		nameColumn.setEditor(new GridEditor(new TextField()));
		// No editor is set here; getItemRefColumn lets a controller install one.
		itemRefColumn = new ColumnConfig("Item ref", Constants.Message.itemRef.toString());
	}

	public ColumnConfig getItemRefColumn() {
		return itemRefColumn;
	}

	@Override
	protected void bind(Record record, IMessageBean value) {
		value.setName(record.getAsString(Constants.Message.name.toString()));
		// Read as an object, not a string, because the cell holds the bean. Any other value, null
		// included, leaves the bean's item definition unchanged.
		Object item = record.getAsObject(Constants.Message.itemRef.toString());
		if (item instanceof IItemDefinitionBean) {
			value.setItemDefinition((IItemDefinitionBean) item);
		}
	}

	@Override
	protected String getAddText() {
		return "Add message";
	}

	@Override
	protected String getRemoveText() {
		return "Remove message";
	}

	@Override
	protected IMessageBean getNewDefaultRecord() {
		// Each new message gets a generated id and starts without a name or item definition, so
		// isValid rejects it until both are set.
		return new MessageBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(IMessageBean data) {
		// The bean itself goes into the item ref cell so that bind can read it back.
		return new Object[] { data.getName(), data.getItemDefinition() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(nameColumn);
		cc.add(itemRefColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		return new FieldDef[] { new StringFieldDef(Constants.Message.name.toString()),
				new StringFieldDef(Constants.Message.itemRef.toString()) };
	}

	@Override
	protected boolean isValid(IMessageBean data) {
		// An empty name passes; only a null name or a null item definition fails.
		return data.getName() != null && data.getItemDefinition() != null;
	}
}
