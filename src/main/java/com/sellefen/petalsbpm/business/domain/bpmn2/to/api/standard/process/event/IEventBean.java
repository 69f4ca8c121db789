/*
 * Base for catch and throw events, joining flow node and interaction node contracts without adding
 * members.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;

public interface IEventBean extends IFlowNodeBean, IInteractionNodeBean {

	
}
