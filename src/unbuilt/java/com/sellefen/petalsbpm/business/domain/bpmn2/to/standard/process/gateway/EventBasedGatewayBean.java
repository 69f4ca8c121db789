/*
 * Gateway bean that adds an instantiate flag and an event gateway type to GatewayBean; the flag is
 * false and the type is Exclusive until set.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IEventBasedGatewayBean;

public class EventBasedGatewayBean
	extends GatewayBean
	implements IEventBasedGatewayBean {

	private boolean instantiate;
	/**
	 * Both constructors keep this default; setType stores whatever it is given, null included.
	 */
	private Constants.EventGatewayType type = Constants.EventGatewayType.Exclusive;


	public EventBasedGatewayBean() {
		super();
	}

	public EventBasedGatewayBean(String id) {
		super(id);
	}

	@Override
	public boolean isInstantiate() {
		return this.instantiate;
	}

	@Override
	public void setInstantiate(boolean instantiate) {
		this.instantiate = instantiate;
	}

	@Override
	public Constants.EventGatewayType getType() {
		return this.type;
	}

	@Override
	public void setType(Constants.EventGatewayType type) {
		this.type = type;
	}

}
