/*
 * Abstract base for event definitions that passes the id up to BaseElementBean and makes toString
 * return that id alone, so each subclass prints as its bare id.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

public abstract class EventDefinitionBean extends BaseElementBean implements IEventDefinitionBean {

	public EventDefinitionBean(String id) {
		super(id);
	}

	/**
	 * Lets subclasses build an instance without an id, leaving id setup to BaseElementBean's
	 * no-argument constructor.
	 */
	protected EventDefinitionBean() {
		super();
	}

	@Override
	public String toString() {
		return getId();
	}

}
