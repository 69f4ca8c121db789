/*
 * Declares a named lane that holds flow elements and sits in a hierarchy of lanes and lane sets.
 * Elements enter through addFlowElement and leave through removeFlowElement, which returns a
 * boolean, while typed getters fetch a single task, gateway, event or data object by its id
 * string. A lane refers upward to a parent lane set and a parent lane, and downward to a child
 * lane set, so nested lanes form a tree.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowNodesBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;

import java.util.List;

public interface ILaneBean extends IBaseElementBean, WithFlowNodesBean {
	public String getName();
	
	public void setName(String value);

	public ITaskBean getTaskById(String taskId);

	public IGatewayBean getGatewayById(String gatewayId);

	public IStartEventBean getStartEventById(String startEventId);

	public IEndEventBean getEndEventById(String endEventId);

	public IIntermediateCatchEventBean getIntermediateCatchEventById(
			String intermediateEventId);
	
	public IIntermediateThrowEventBean getIntermediateThrowEventById(
			String intermediateThrowEventId);

	public IDataObjectBean getDataObjectById(String dataObjectId);

	public List<? extends IFlowElementBean> getFlowNodes();

	public boolean removeFlowElement(IFlowElementBean flowElement);

	/**
	 * The child lane set, parent lane set and parent lane each have their own setter, so nothing
	 * here links both directions in one call.
	 */
	public ILaneSetBean getChildLaneSet();

	public void setChildLaneSet(ILaneSetBean laneset);

	public void setParentLaneSet(ILaneSetBean laneset);

	public ILaneSetBean getParentLaneSet();

	public ILaneBean getParentLane();

	public void setParentLane(ILaneBean lane);


	public void addFlowElement(IFlowElementBean flowElement);
}
