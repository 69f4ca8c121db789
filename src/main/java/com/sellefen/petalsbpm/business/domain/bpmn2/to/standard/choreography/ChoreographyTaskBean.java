/*
 * Holds a choreography task's two message flows, one that starts the exchange and one that answers
 * it; the setters store the reference given, with no check on the flows' ends or messages.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;

/**
 * A choreography task: the message flow that starts the exchange and the one that answers it.
 */
public class ChoreographyTaskBean extends ChoreographyActivityBean implements IChoreographyTaskBean {

	/**
	 * Both stay null until their setter runs.
	 */
	private IMessageFlowBean initiatingMessageFlow;
	private IMessageFlowBean returnMessageFlow;

	public ChoreographyTaskBean() {
	}

	public ChoreographyTaskBean(String id) {
		super(id);
	}

	public IMessageFlowBean getInitiatingMessageFlow() {
		return initiatingMessageFlow;
	}

	public void setInitiatingMessageFlow(IMessageFlowBean initiatingMessageFlow) {
		this.initiatingMessageFlow = initiatingMessageFlow;
	}

	public IMessageFlowBean getReturnMessageFlow() {
		return returnMessageFlow;
	}

	public void setReturnMessageFlow(IMessageFlowBean returnMessageFlow) {
		this.returnMessageFlow = returnMessageFlow;
	}
}
