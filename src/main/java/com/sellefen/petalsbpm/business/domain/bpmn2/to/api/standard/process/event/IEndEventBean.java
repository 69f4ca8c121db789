package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;

/**
 * An end event is a throw event; addResult is declared again here with the same signature.
 */
public interface IEndEventBean extends IThrowEventBean {
	/**
	 * Add a result to the endEvent.
	 *
	 * @param trigger the result to add
	 */
	public void addResult(IEventDefinitionBean trigger);
	
	
}
