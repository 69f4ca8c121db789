/*
 * Declares a lane set whose lanes are managed one by one through addLane and removeLane or
 * replaced as a whole through setLanes. Besides the lanes it exposes flow nodes and typed lists of
 * start events, end events, tasks and gateways, with no setters declared for any of those lists.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;

import java.util.List;

public interface ILaneSetBean extends IBaseElementBean {

	public List<? extends IFlowElementBean> getFlowNodes();

	public List<IStartEventBean> getStartEvents();

	public List<IEndEventBean> getEndEvents();

	public List<ITaskBean> getTasks();

	public List<IGatewayBean> getGateways();

	public void addLane(ILaneBean lane);

	public void removeLane(ILaneBean lane);

	public List<ILaneBean> getLanes();

	public void setLanes(List<ILaneBean> lanes);
}
