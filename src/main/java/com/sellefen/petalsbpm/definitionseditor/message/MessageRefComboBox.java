/*
 * Combo box whose choices come from the message list given to the constructor. getData returns
 * that same list rather than a copy.
 */
package com.sellefen.petalsbpm.definitionseditor.message;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractComboBox;

import java.util.List;

public class MessageRefComboBox extends AbstractComboBox<IMessageBean> {

	private List<IMessageBean> msgs;
	public MessageRefComboBox(List<IMessageBean> msgs) {
		super();
		this.msgs = msgs;
	}

	@Override
	public List<IMessageBean> getData() {
		return msgs;
	}

}
