/*
 * Abstract base that adds only the IEventBean type to FlowNodeBean. Both constructors forward to
 * FlowNodeBean's, with or without an id.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowNodeBean;

public abstract class EventBean
extends FlowNodeBean
implements IEventBean {

	public EventBean(String id) {
		super(id);
	}

	public EventBean() {
		super();
	}

}
