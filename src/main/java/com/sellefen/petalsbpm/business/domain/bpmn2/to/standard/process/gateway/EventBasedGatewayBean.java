package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IEventBasedGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

/**
 * Defaults to the exclusive type and a non-instantiating gateway.
 */
public class EventBasedGatewayBean extends GatewayBean implements IEventBasedGatewayBean {
	
	/**
	 * instantiate attribute.
	 * If true, process instance is created and start element is the event catcher.
	 */	
	private boolean instantiate;
	
	/**
	* The type attribute identifies the detailed behavior of an Event-Based Gateway.
	*/
	private Constants.EventGatewayType type = Constants.EventGatewayType.Exclusive;

	public EventBasedGatewayBean() {
		this(IdGenerator.createUniqueId());
	}

	public EventBasedGatewayBean(String id) {
		super(id);
	}

	@Override
	public boolean isInstantiate() {
		return instantiate;
	}

	@Override
	public void setInstantiate(boolean instantiate) {
		this.instantiate = instantiate;
	}

	/**
	 * Never returns null: a null stored by setType reads back as Exclusive.
	 */
	@Override
	public Constants.EventGatewayType getType() {
		if (type == null) {
			return Constants.EventGatewayType.Exclusive;
		}
		else {
			return type;
		}
	}

	/**
	 * Null is accepted and stored; getType hides it behind the Exclusive default.
	 */
	@Override
	public void setType(Constants.EventGatewayType type) {
		this.type = type;		
	}

}
