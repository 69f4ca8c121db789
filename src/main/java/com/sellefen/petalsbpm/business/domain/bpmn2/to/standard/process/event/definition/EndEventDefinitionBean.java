/*
 * Empty marker interface with no methods; the signal and terminate event definitions implement it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

public interface EndEventDefinitionBean {

}
