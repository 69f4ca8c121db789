/*
 * Abstract base for event definitions that adds only the IEventDefinitionBean type to
 * BaseElementBean. Subclasses choose which events accept them by implementing interfaces that the
 * events' add methods test with instanceof.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public abstract class EventDefinitionBean
extends BaseElementBean
implements IEventDefinitionBean {

	public EventDefinitionBean(String id) {
		super(id);
	}

	public EventDefinitionBean() {
		super();
	}

}
