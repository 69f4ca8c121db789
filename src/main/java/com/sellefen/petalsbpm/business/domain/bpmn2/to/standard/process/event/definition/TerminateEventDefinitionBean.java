/*
 * End event definition that holds no data beyond its id. The no-argument constructor draws a new
 * id from IdGenerator and passes it to the id constructor.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITerminateEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class TerminateEventDefinitionBean extends EventDefinitionBean
		implements ITerminateEventDefinitionBean, EndEventDefinitionBean {

	public TerminateEventDefinitionBean(String id) {
		super(id);
	}

	public TerminateEventDefinitionBean() {
		this(IdGenerator.createUniqueId());
	}

}
