/*
 * Parallel gateway bean with no fields of its own; each construction ends by setting the incoming
 * and outgoing activities it inherits from GatewayBean to null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IParallelGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class ParallelGatewayBean extends GatewayBean implements IParallelGatewayBean {

	public ParallelGatewayBean(String id) {
		super(id);
		// These run after the super call, so they replace any value the superclass constructor
		// gave these properties.
		setIncomingActivities(null);
		setOutgoingActivities(null);
    }

    public ParallelGatewayBean() {
    	this(IdGenerator.createUniqueId());
    }
}
