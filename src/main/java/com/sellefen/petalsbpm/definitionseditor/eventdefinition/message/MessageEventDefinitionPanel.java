/*
 * Defines the message event definition grid for the editable-grid base: a message column and an
 * operation column, the two matching record fields, and the mapping between a record and an
 * IMessageEventDefinitionBean. Neither column gets an editor here; the getters let the controller
 * install combos that store beans in these fields. New rows are MessageEventDefinitionBean
 * instances with a fresh unique id. isValid requires a message.
 */
package com.sellefen.petalsbpm.definitionseditor.eventdefinition.message;

import com.sellefen.geasytools.gwtextwidgets.grid.AbstractEditableGrid;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.definitionseditor.Constants;
import com.gwtext.client.data.FieldDef;
import com.gwtext.client.data.Record;
import com.gwtext.client.data.StringFieldDef;
import com.gwtext.client.widgets.grid.BaseColumnConfig;
import com.gwtext.client.widgets.grid.ColumnConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of message event definitions: the message and the operation (their editors are set by the
 * controller).
 */
public class MessageEventDefinitionPanel extends AbstractEditableGrid<IMessageEventDefinitionBean> {

	private ColumnConfig messageColumn;
	private ColumnConfig operationColumn;

	public MessageEventDefinitionPanel() {
		setTitle("Message event definitions");
		messageColumn = new ColumnConfig("Message", Constants.MessageEventDefinition.message.toString());
		operationColumn = new ColumnConfig("Operation", Constants.MessageEventDefinition.operation.toString());
	}

	public ColumnConfig getMessageColumn() {
		return messageColumn;
	}

	public ColumnConfig getOperationColumn() {
		return operationColumn;
	}

	@Override
	protected void bind(Record record, IMessageEventDefinitionBean value) {
		// The message is copied only when the field holds an IMessageBean. Any other content
		// leaves the bean's current message untouched.
		Object message = record.getAsObject(Constants.MessageEventDefinition.message.toString());
		if (message instanceof IMessageBean) {
			value.setMessage((IMessageBean) message);
		}
		// The operation is optional and handled the same way, independently of the message.
		Object operation = record.getAsObject(Constants.MessageEventDefinition.operation.toString());
		if (operation instanceof IOperationBean) {
			value.setOperation((IOperationBean) operation);
		}
	}

	@Override
	protected String getAddText() {
		return "Add message event definition";
	}

	@Override
	protected String getRemoveText() {
		return "Remove message event definition";
	}

	@Override
	protected IMessageEventDefinitionBean getNewDefaultRecord() {
		return new MessageEventDefinitionBean(IdGenerator.createUniqueId());
	}

	@Override
	protected Object[] convertDataToObject(IMessageEventDefinitionBean data) {
		// Beans go into the row as objects. The order, message then operation, must match
		// getFieldDef and getColumnsConfig.
		return new Object[] { data.getMessage(), data.getOperation() };
	}

	@Override
	protected List<BaseColumnConfig> getColumnsConfig() {
		List<BaseColumnConfig> cc = new ArrayList<BaseColumnConfig>();
		cc.add(messageColumn);
		cc.add(operationColumn);
		return cc;
	}

	@Override
	protected FieldDef[] getFieldDef() {
		// These are declared as string fields, but the controller stores beans in them, and bind
		// reads them back with getAsObject.
		return new FieldDef[] { new StringFieldDef(Constants.MessageEventDefinition.message.toString()),
				new StringFieldDef(Constants.MessageEventDefinition.operation.toString()) };
	}

	@Override
	protected boolean isValid(IMessageEventDefinitionBean data) {
		// The operation plays no part in validity.
		return data.getMessage() != null;
	}
}
