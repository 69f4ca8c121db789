/*
 * Marker contract for parallel gateways that adds nothing to the gateway contract.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway;

public interface IParallelGatewayBean   extends IGatewayBean {

}
