/*
 * Contract for an event-based gateway bean, which holds its gateway type from the shared constants
 * and a boolean instantiate flag.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

public interface IEventBasedGatewayBean  extends IGatewayBean {
	
	public Constants.EventGatewayType getType();
	public void setType(final Constants.EventGatewayType type) ;
	
	public boolean isInstantiate() ;
	public void setInstantiate(final boolean instantiate);
}
