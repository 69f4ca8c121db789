/*
 * Declares get, add and remove for gateways; both WithFlowNodesBean and
 * WithChoreographyFlowElementsBean build on it.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;

import java.util.List;

/**
 * Can contain a set of {@link IGatewayBean}s
 */
public interface WithGatewaysBean {

	public List<IGatewayBean> getGateways();

	void addGateway(IGatewayBean gateway);

	void removeGateway(IGatewayBean gateway);
}
