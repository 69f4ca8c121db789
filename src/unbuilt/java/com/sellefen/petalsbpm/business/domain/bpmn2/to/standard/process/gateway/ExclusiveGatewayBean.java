/*
 * Gateway bean that also holds one sequence flow as its default element.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

public class ExclusiveGatewayBean
	extends GatewayBean
	implements IExclusiveGatewayBean
{

	private ISequenceFlowBean defaultFlow;


	/**
	 * Clears the incoming and outgoing activities and the default flow; the no-argument
	 * constructor leaves what the superclass sets.
	 */
	public ExclusiveGatewayBean(String id) {
		super(id);
		this.setIncomingActivities(null);
		this.setOutgoingActivities(null);
		this.setDefaultElement(null);
	}

	public ExclusiveGatewayBean() {
		super();
	}


	@Override
	public ISequenceFlowBean getDefaultElement() {
		return this.defaultFlow;
	}

	@Override
	public void setDefaultElement(ISequenceFlowBean default_) {
		this.defaultFlow = default_;
	}

}
