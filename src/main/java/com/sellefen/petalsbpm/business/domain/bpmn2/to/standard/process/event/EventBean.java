/*
 * Common base for catch and throw events; it only forwards the id to FlowNodeBean and adds no
 * state of its own.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowNodeBean;

public abstract class EventBean extends FlowNodeBean implements IEventBean {

	public EventBean(String id) {
		super(id);
	}

	protected EventBean() {
	}

}
