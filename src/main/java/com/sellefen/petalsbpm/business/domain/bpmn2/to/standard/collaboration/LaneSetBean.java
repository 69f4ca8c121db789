/*
 * Groups lanes and merges their contents: each getter walks the lanes in list order and appends
 * what each lane reports into a new list. addLane records this set as the lane's parent before
 * storing the lane. removeLane and setLanes leave those back-links as they are.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of lanes; its flow nodes are those of its lanes.
 */
public class LaneSetBean extends BaseElementBean implements ILaneSetBean {

	private List<ILaneBean> lanes = new ArrayList<ILaneBean>();

	public LaneSetBean() {
	}

	public LaneSetBean(String id) {
		super(id);
	}

	public List<ILaneBean> getLanes() {
		return lanes;
	}

	public void setLanes(List<ILaneBean> lanes) {
		// Unlike addLane, this does not set parentLaneSet on the given lanes.
		this.lanes = lanes;
	}

	public void addLane(ILaneBean lane) {
		lane.setParentLaneSet(this);
		lanes.add(lane);
	}

	public void removeLane(ILaneBean lane) {
		// The removed lane keeps this set as its parentLaneSet.
		lanes.remove(lane);
	}

	public List<? extends IFlowElementBean> getFlowNodes() {
		List<IFlowElementBean> result = new ArrayList<IFlowElementBean>();
		for (ILaneBean lane : lanes) {
			// Only the lanes in this list are visited; for a LaneBean that means its own nodes,
			// not those of lanes in its child lane set. Example: lane A with two nodes and lane B
			// with one give three nodes, A's two first.
			result.addAll(lane.getFlowNodes());
		}
		return result;
	}

	public List<IStartEventBean> getStartEvents() {
		List<IStartEventBean> result = new ArrayList<IStartEventBean>();
		for (ILaneBean lane : lanes) {
			result.addAll(lane.getStartEvents());
		}
		return result;
	}

	public List<IEndEventBean> getEndEvents() {
		List<IEndEventBean> result = new ArrayList<IEndEventBean>();
		for (ILaneBean lane : lanes) {
			result.addAll(lane.getEndEvents());
		}
		return result;
	}

	public List<ITaskBean> getTasks() {
		List<ITaskBean> result = new ArrayList<ITaskBean>();
		for (ILaneBean lane : lanes) {
			result.addAll(lane.getTasks());
		}
		return result;
	}

	public List<IGatewayBean> getGateways() {
		List<IGatewayBean> result = new ArrayList<IGatewayBean>();
		for (ILaneBean lane : lanes) {
			result.addAll(lane.getGateways());
		}
		return result;
	}
}
