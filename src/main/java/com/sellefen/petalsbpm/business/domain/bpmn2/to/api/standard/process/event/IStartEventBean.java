package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;

/**
 * A start event is a catch event; addTrigger is declared again here with the same signature.
 */
public interface IStartEventBean extends ICatchEventBean {

	
	/**
	 * Add a trigger to the startEvent.
	 *
	 * @param trigger the trigger to add
	 */
	public void addTrigger(IEventDefinitionBean trigger);
	
	
}
