package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;

/**
 * An intermediate catch event; addTrigger is declared again here with the same signature as in
 * ICatchEventBean.
 */
public interface IIntermediateCatchEventBean extends ICatchEventBean {
	
	/**
	 * Add a trigger to the IntermediateCatchEvent.
	 *
	 * @param trigger the trigger to add
	 */
	public void addTrigger(IEventDefinitionBean trigger);
}
