package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;

/**
 * An intermediate throw event; addResult is declared again here with the same signature.
 */
public interface IIntermediateThrowEventBean extends IThrowEventBean {
	/**
	 * Add a result to the IntermediateThrowEvent.
	 *
	 * @param result the result to add
	 */
	public void addResult(IEventDefinitionBean result);
}
