/*
 * Records, for a gateway, the flow elements that lead into it and the ones it leads to, as two
 * lists that start empty. The getters return the fields unchanged. After a setter is given null, a
 * getter returns null until the next add on that side rebuilds an empty list.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowNodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the gateways: the elements that flow into and out of the gateway. A list set to null is
 * created again on the next add.
 */
public abstract class GatewayBean extends FlowNodeBean implements IGatewayBean {

	/**
	 * Accepts flow elements of any kind, not only activities. Insertion order is kept and
	 * duplicates are not filtered.
	 */
	private List<IFlowElementBean> incomingActivities = new ArrayList<IFlowElementBean>();
	private List<IFlowElementBean> outgoingActivities = new ArrayList<IFlowElementBean>();

	protected GatewayBean() {
	}

	public GatewayBean(String id) {
		super(id);
	}

	@Override
	public void addIncomingActivity(IFlowElementBean input) {
		if (incomingActivities == null) {
			incomingActivities = new ArrayList<IFlowElementBean>();
		}
		incomingActivities.add(input);
	}

	@Override
	public void addOutgoingActivity(IFlowElementBean output) {
		if (outgoingActivities == null) {
			outgoingActivities = new ArrayList<IFlowElementBean>();
		}
		outgoingActivities.add(output);
	}

	@Override
	public List<IFlowElementBean> getIncomingActivities() {
		return incomingActivities;
	}

	@Override
	public void setIncomingActivities(List<IFlowElementBean> incoming) {
		this.incomingActivities = incoming;
	}

	@Override
	public List<IFlowElementBean> getOutgoingActivities() {
		return outgoingActivities;
	}

	@Override
	public void setOutgoingActivities(List<IFlowElementBean> outgoing) {
		this.outgoingActivities = outgoing;
	}
}
