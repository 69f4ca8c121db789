/*
 * Records a lane's name, its links in the lane hierarchy and the flow nodes placed in it, with one
 * list per node kind in a FlowElementLists built without a process. Only addFlowElement forwards
 * an element to the lane's process, which must be a ProcessBean since it is cast to one; the typed
 * add, remove and clear methods change the lane's own lists only. Each lookup by id searches the
 * list of one kind and returns the first match or null. The parent and child links are plain
 * references, and no setter here updates the other side of a link.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ISubProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementLists;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;

import java.util.List;

/**
 * A lane: the flow nodes placed in it (which belong to its process), its child lane set and its
 * place in the lane hierarchy.
 */
public class LaneBean extends BaseElementBean implements ILaneBean {

	private String name;
	private ILaneSetBean childLaneSet;
	private ILaneSetBean parentLaneSet;
	private ILaneBean parentLane;
	/**
	 * No process is given to these lists, so adding to them never calls setProcess on an element.
	 */
	private FlowElementLists elements = new FlowElementLists();
	/**
	 * Set by setProcess; while it is null, addFlowElement stores elements in the lane alone.
	 */
	private IProcessBean process;

	public LaneBean() {
	}

	public LaneBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ILaneSetBean getChildLaneSet() {
		return childLaneSet;
	}

	public void setChildLaneSet(ILaneSetBean childLaneSet) {
		// Does not set parentLane on the lanes of the child lane set; each side of the link has to
		// be set on its own.
		this.childLaneSet = childLaneSet;
	}

	public ILaneSetBean getParentLaneSet() {
		return parentLaneSet;
	}

	public void setParentLaneSet(ILaneSetBean parentLaneSet) {
		// LaneSetBean.addLane calls this before adding the lane to its list.
		this.parentLaneSet = parentLaneSet;
	}

	public ILaneBean getParentLane() {
		return parentLane;
	}

	public void setParentLane(ILaneBean parentLane) {
		this.parentLane = parentLane;
	}

	public List<? extends IFlowElementBean> getFlowNodes() {
		// A new list of this lane's own nodes in kind order; nodes of lanes in the child lane set
		// are not included.
		return elements.getFlowNodes();
	}

	/**
	 * The process whose lanes this one is in (set by its addLane) holds the element too.
	 */
	public void addFlowElement(IFlowElementBean flowElement) {
		// Stored in the lane first, then in the process, so both hold the element. A process that
		// is not a ProcessBean makes the cast throw ClassCastException after the lane already
		// holds the element.
		elements.addFlowElement(flowElement);
		if (process != null) {
			((ProcessBean) process).addFlowElement(flowElement);
		}
	}

	public void clearFlowElements() {
		// Swaps in a new empty holder instead of clearing the old lists, so lists handed out
		// earlier by the getters keep their contents. The process still holds every element it was
		// given.
		elements = new FlowElementLists();
	}

	public void setProcess(IProcessBean process) {
		this.process = process;
	}

	public boolean removeFlowElement(IFlowElementBean flowElement) {
		// Removes the element from the lane only, so it stays in the process; the result is false
		// when the lane did not hold it.
		return elements.removeFlowElement(flowElement);
	}

	public ITaskBean getTaskById(String id) {
		// Searches tasks only, so the id of a gateway in this lane returns null here; elements
		// with a null id never match.
		return FlowElementLists.byId(elements.getTasks(), id);
	}

	public IGatewayBean getGatewayById(String id) {
		return FlowElementLists.byId(elements.getGateways(), id);
	}

	public IStartEventBean getStartEventById(String id) {
		return FlowElementLists.byId(elements.getStartEvents(), id);
	}

	public IEndEventBean getEndEventById(String id) {
		return FlowElementLists.byId(elements.getEndEvents(), id);
	}

	public IIntermediateCatchEventBean getIntermediateCatchEventById(String id) {
		return FlowElementLists.byId(elements.getIntermediateCatchEvents(), id);
	}

	public IIntermediateThrowEventBean getIntermediateThrowEventById(String id) {
		return FlowElementLists.byId(elements.getIntermediateThrowEvents(), id);
	}

	public IDataObjectBean getDataObjectById(String id) {
		return FlowElementLists.byId(elements.getDataObjects(), id);
	}

	public List<IStartEventBean> getStartEvents() {
		return elements.getStartEvents();
	}

	public void addStartEvent(IStartEventBean startEvent) {
		// Unlike addFlowElement, the typed add methods store the element in the lane only and
		// never reach the process.
		elements.addStartEvent(startEvent);
	}

	public void removeStartEvent(IStartEventBean startEvent) {
		elements.removeStartEvent(startEvent);
	}

	public List<IEndEventBean> getEndEvents() {
		return elements.getEndEvents();
	}

	public void addEndEvent(IEndEventBean endEvent) {
		elements.addEndEvent(endEvent);
	}

	public void removeEndEvent(IEndEventBean endEvent) {
		elements.removeEndEvent(endEvent);
	}

	public List<ITaskBean> getTasks() {
		// Returns the live list; adding to it directly bypasses the lane's add methods.
		return elements.getTasks();
	}

	public void addTask(ITaskBean task) {
		elements.addTask(task);
	}

	public void removeTask(ITaskBean task) {
		elements.removeTask(task);
	}

	public List<IIntermediateCatchEventBean> getIntermediateCatchEvents() {
		return elements.getIntermediateCatchEvents();
	}

	public void addIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent) {
		elements.addIntermediateCatchEvent(intermediateCatchEvent);
	}

	public void removeIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent) {
		elements.removeIntermediateCatchEvent(intermediateCatchEvent);
	}

	public List<IIntermediateThrowEventBean> getIntermediateThrowEvents() {
		return elements.getIntermediateThrowEvents();
	}

	public void addIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent) {
		elements.addIntermediateThrowEvent(intermediateThrowEvent);
	}

	public void removeIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent) {
		elements.removeIntermediateThrowEvent(intermediateThrowEvent);
	}

	public List<IDataObjectBean> getDataObjects() {
		return elements.getDataObjects();
	}

	public void addDataObject(IDataObjectBean dataObject) {
		elements.addDataObject(dataObject);
	}

	public void removeDataObject(IDataObjectBean dataObject) {
		elements.removeDataObject(dataObject);
	}

	public List<ISubProcessBean> getSubprocesses() {
		return elements.getSubprocesses();
	}

	public void addSubProcess(ISubProcessBean subProcess) {
		elements.addSubProcess(subProcess);
	}

	public void removeSubProcess(ISubProcessBean subProcess) {
		elements.removeSubProcess(subProcess);
	}

	public List<ICallActivityBean> getCallActivities() {
		return elements.getCallActivities();
	}

	public void addCallActivity(ICallActivityBean callActivity) {
		elements.addCallActivity(callActivity);
	}

	public void removeCallActivity(ICallActivityBean callActivity) {
		elements.removeCallActivity(callActivity);
	}

	public List<IGatewayBean> getGateways() {
		return elements.getGateways();
	}

	public void addGateway(IGatewayBean gateway) {
		elements.addGateway(gateway);
	}

	public void removeGateway(IGatewayBean gateway) {
		elements.removeGateway(gateway);
	}
}
