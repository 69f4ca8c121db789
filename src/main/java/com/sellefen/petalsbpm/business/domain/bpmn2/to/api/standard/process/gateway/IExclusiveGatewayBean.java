/*
 * Contract for exclusive gateway beans, which join the gateway contract with the default sequence
 * flow contract.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithDefaultSequenceFlow;

public interface IExclusiveGatewayBean extends IGatewayBean, WithDefaultSequenceFlow {

}
