/*
 * Marker contract for terminate event definitions that adds nothing to the base type.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition;

public interface ITerminateEventDefinitionBean   extends IEventDefinitionBean{
}
