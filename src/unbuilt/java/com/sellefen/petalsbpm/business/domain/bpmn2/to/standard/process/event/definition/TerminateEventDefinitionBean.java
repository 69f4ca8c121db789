/*
 * Terminate event definition with no state of its own. Because it implements only
 * EndEventDefinitionBean, end events accept it, while start and intermediate events reject it with
 * IllegalArgumentException.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITerminateEventDefinitionBean;

public class TerminateEventDefinitionBean 
extends EventDefinitionBean 
implements ITerminateEventDefinitionBean, EndEventDefinitionBean {

	public TerminateEventDefinitionBean(String id) {
		super(id);
	}

	public TerminateEventDefinitionBean() {
		super();
	}

}
