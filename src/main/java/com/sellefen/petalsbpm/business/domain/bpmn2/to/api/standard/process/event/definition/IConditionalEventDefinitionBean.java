/*
 * Contract for a conditional event definition bean, which holds its condition as a plain string.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition;

/**
 * 
 * Represents the standard conditionalEventDefinition element.
 * 
 *
 */
public interface IConditionalEventDefinitionBean  extends IEventDefinitionBean {
	
	
	public String getCondition() ;
	
	public void setCondition(final String condition);

}
