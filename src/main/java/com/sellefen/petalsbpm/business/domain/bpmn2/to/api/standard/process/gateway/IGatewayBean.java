/*
 * Contract for gateway beans, which are flow nodes that keep lists of incoming and outgoing flow
 * elements. Elements can be added one at a time, or a setter can replace the whole list.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;

import java.util.List;

public interface IGatewayBean extends IFlowNodeBean {
	
	public void addIncomingActivity(final IFlowElementBean input);

	public void addOutgoingActivity(final IFlowElementBean output);
	
	public List<IFlowElementBean> getIncomingActivities();
	public void setIncomingActivities(final List<IFlowElementBean> incoming);
	
	public List<IFlowElementBean> getOutgoingActivities();
	public void setOutgoingActivities(final List<IFlowElementBean> outgoing);	


}
