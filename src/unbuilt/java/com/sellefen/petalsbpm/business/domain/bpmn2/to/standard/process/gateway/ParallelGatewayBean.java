/*
 * Gateway bean with no data of its own; the id constructor also sets its incoming and outgoing
 * activities to null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IParallelGatewayBean;

public class ParallelGatewayBean
	extends GatewayBean
	implements IParallelGatewayBean {

	public ParallelGatewayBean(String id) {
		super(id);
		this.setIncomingActivities(null);
		this.setOutgoingActivities(null);
	}

	public ParallelGatewayBean() {
		super();
	}


}
