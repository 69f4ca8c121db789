/*
 * Keeps flow elements in one ArrayList per node kind, plus lists for sequence flows and artifacts,
 * as the shared store behind the owner classes. Every typed add goes through add(), which first
 * assigns the held process to the element when the constructor was given one. addFlowElement picks
 * the typed add by testing the element's interfaces in a fixed order. The getters return the live
 * lists, while getFlowNodes, getAssociations and getTextAnnotations build new lists on each call.
 * The static byId does the id lookup the owners use.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.ISubChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.WithChoreographyFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.ITextAnnotationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;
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
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The flow elements and artifacts held by a process, a sub-process, a lane, a collaboration or a
 * choreography, one live list per kind. These owners delegate to it; elements added to a process's
 * lists are told their process.
 */
public class FlowElementLists implements WithFlowElementsBean, WithChoreographyFlowElementsBean,
		WithArtifactsBean, Serializable {

	/**
	 * Fixed at construction; with the no-argument constructor it stays null, and added elements
	 * keep whatever process they had.
	 */
	private IProcessBean process;
	private List<IStartEventBean> startEvents = new ArrayList<IStartEventBean>();
	private List<IEndEventBean> endEvents = new ArrayList<IEndEventBean>();
	private List<ITaskBean> tasks = new ArrayList<ITaskBean>();
	private List<IIntermediateCatchEventBean> intermediateCatchEvents = new ArrayList<IIntermediateCatchEventBean>();
	private List<IIntermediateThrowEventBean> intermediateThrowEvents = new ArrayList<IIntermediateThrowEventBean>();
	private List<IDataObjectBean> dataObjects = new ArrayList<IDataObjectBean>();
	private List<ISubProcessBean> subProcesses = new ArrayList<ISubProcessBean>();
	private List<ICallActivityBean> callActivities = new ArrayList<ICallActivityBean>();
	private List<IGatewayBean> gateways = new ArrayList<IGatewayBean>();
	private List<IChoreographyTaskBean> choreographyTasks = new ArrayList<IChoreographyTaskBean>();
	private List<ISubChoreographyBean> subChoreographies = new ArrayList<ISubChoreographyBean>();
	private List<ISequenceFlowBean> sequenceFlows = new ArrayList<ISequenceFlowBean>();
	/**
	 * Artifacts are not handled as flow elements: addArtifact appends directly and never assigns a
	 * process.
	 */
	private List<IArtifactBean> artifacts = new ArrayList<IArtifactBean>();

	/**
	 * Serializing this object also writes the process reference and every list, so the stored
	 * elements must be serializable too.
	 */
	public FlowElementLists() {
	}

	public FlowElementLists(IProcessBean process) {
		this.process = process;
	}

	/**
	 * Assigns the process before appending. A null element is appended as null when no process is
	 * held, but throws NullPointerException when one is.
	 */
	private <T extends IFlowElementBean> void add(List<T> list, T element) {
		if (process != null) {
			element.setProcess(process);
		}
		list.add(element);
	}

	/**
	 * The element of the list that has this id, or null.
	 */
	public static <T extends IFlowElementBean> T byId(List<T> list, String id) {
		for (T element : list) {
			// The null check skips elements without an id, so a null id argument never matches and
			// the result is null. Only the first match is returned: two tasks that both have id
			// "t1" give the earlier one.
			if (element.getId() != null && element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Every element but the sequence flows, node kind by node kind.
	 */
	public List<IFlowElementBean> getFlowNodes() {
		// A fresh list on each call, so callers can append to it without touching the stored
		// lists. The order is start, catch, throw and end events, tasks, sub-processes, call
		// activities, gateways, data objects, choreography tasks, then sub-choreographies;
		// sequence flows and artifacts are left out.
		List<IFlowElementBean> result = new ArrayList<IFlowElementBean>();
		result.addAll(startEvents);
		result.addAll(intermediateCatchEvents);
		result.addAll(intermediateThrowEvents);
		result.addAll(endEvents);
		result.addAll(tasks);
		result.addAll(subProcesses);
		result.addAll(callActivities);
		result.addAll(gateways);
		result.addAll(dataObjects);
		result.addAll(choreographyTasks);
		result.addAll(subChoreographies);
		return result;
	}

	/**
	 * Adds the element to the list of its kind.
	 */
	public void addFlowElement(IFlowElementBean element) {
		// The first interface matched decides the list, so an element implementing two tested
		// interfaces lands only in the earlier one's list. An element that matches none, or null,
		// is dropped without error.
		if (element instanceof IStartEventBean) {
			addStartEvent((IStartEventBean) element);
		} else if (element instanceof IEndEventBean) {
			addEndEvent((IEndEventBean) element);
		} else if (element instanceof IIntermediateCatchEventBean) {
			addIntermediateCatchEvent((IIntermediateCatchEventBean) element);
		} else if (element instanceof IIntermediateThrowEventBean) {
			addIntermediateThrowEvent((IIntermediateThrowEventBean) element);
		} else if (element instanceof ITaskBean) {
			addTask((ITaskBean) element);
		} else if (element instanceof ISubProcessBean) {
			addSubProcess((ISubProcessBean) element);
		} else if (element instanceof ICallActivityBean) {
			addCallActivity((ICallActivityBean) element);
		} else if (element instanceof IGatewayBean) {
			addGateway((IGatewayBean) element);
		} else if (element instanceof IDataObjectBean) {
			addDataObject((IDataObjectBean) element);
		} else if (element instanceof IChoreographyTaskBean) {
			addChoreographyTask((IChoreographyTaskBean) element);
		} else if (element instanceof ISubChoreographyBean) {
			addSubChoreography((ISubChoreographyBean) element);
		} else if (element instanceof ISequenceFlowBean) {
			addSequenceFlow((ISequenceFlowBean) element);
		}
	}

	/**
	 * Removes the element from the list of its kind; true if it was held.
	 */
	public boolean removeFlowElement(IFlowElementBean element) {
		// The || chain stops at the first list that held the element, so only one list loses it,
		// and only one occurrence. The lists are tried in a different order from addFlowElement,
		// and the element's process is not cleared.
		return startEvents.remove(element) || endEvents.remove(element) || tasks.remove(element)
				|| intermediateCatchEvents.remove(element) || intermediateThrowEvents.remove(element)
				|| dataObjects.remove(element) || subProcesses.remove(element) || callActivities.remove(element)
				|| gateways.remove(element) || choreographyTasks.remove(element)
				|| subChoreographies.remove(element) || sequenceFlows.remove(element);
	}

	public List<IStartEventBean> getStartEvents() {
		// The live list: adding through it skips add() and so never assigns the process.
		return startEvents;
	}

	public List<IEndEventBean> getEndEvents() {
		return endEvents;
	}

	public List<ITaskBean> getTasks() {
		return tasks;
	}

	public List<IIntermediateCatchEventBean> getIntermediateCatchEvents() {
		return intermediateCatchEvents;
	}

	public List<IIntermediateThrowEventBean> getIntermediateThrowEvents() {
		return intermediateThrowEvents;
	}

	public List<IDataObjectBean> getDataObjects() {
		return dataObjects;
	}

	public List<ISubProcessBean> getSubprocesses() {
		return subProcesses;
	}

	public List<ICallActivityBean> getCallActivities() {
		return callActivities;
	}

	public List<IGatewayBean> getGateways() {
		return gateways;
	}

	public List<IChoreographyTaskBean> getChoreographyTasks() {
		return choreographyTasks;
	}

	public List<ISubChoreographyBean> getSubChoreographies() {
		return subChoreographies;
	}

	public List<ISequenceFlowBean> getSequenceFlows() {
		return sequenceFlows;
	}

	public void addStartEvent(IStartEventBean startEvent) {
		// Each typed add goes through add(), so a held process is assigned; adding the same
		// element twice stores it twice, since ArrayList allows duplicates.
		add(startEvents, startEvent);
	}

	public void addEndEvent(IEndEventBean endEvent) {
		add(endEvents, endEvent);
	}

	public void addTask(ITaskBean task) {
		add(tasks, task);
	}

	public void addIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent) {
		add(intermediateCatchEvents, intermediateCatchEvent);
	}

	public void addIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent) {
		add(intermediateThrowEvents, intermediateThrowEvent);
	}

	public void addDataObject(IDataObjectBean dataObject) {
		add(dataObjects, dataObject);
	}

	public void addSubProcess(ISubProcessBean subProcess) {
		add(subProcesses, subProcess);
	}

	public void addCallActivity(ICallActivityBean callActivity) {
		add(callActivities, callActivity);
	}

	public void addGateway(IGatewayBean gateway) {
		add(gateways, gateway);
	}

	public void addChoreographyTask(IChoreographyTaskBean choreographyTask) {
		add(choreographyTasks, choreographyTask);
	}

	public void addSubChoreography(ISubChoreographyBean subChoreography) {
		add(subChoreographies, subChoreography);
	}

	public void addSequenceFlow(ISequenceFlowBean sequenceFlow) {
		add(sequenceFlows, sequenceFlow);
	}

	public void removeStartEvent(IStartEventBean startEvent) {
		// Removes only the first equal element, by equals, and returns nothing, so removing an
		// element that is not held has no visible effect.
		startEvents.remove(startEvent);
	}

	public void removeEndEvent(IEndEventBean endEvent) {
		endEvents.remove(endEvent);
	}

	public void removeTask(ITaskBean task) {
		tasks.remove(task);
	}

	public void removeIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent) {
		intermediateCatchEvents.remove(intermediateCatchEvent);
	}

	public void removeIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent) {
		intermediateThrowEvents.remove(intermediateThrowEvent);
	}

	public void removeDataObject(IDataObjectBean dataObject) {
		dataObjects.remove(dataObject);
	}

	public void removeSubProcess(ISubProcessBean subProcess) {
		subProcesses.remove(subProcess);
	}

	public void removeCallActivity(ICallActivityBean callActivity) {
		callActivities.remove(callActivity);
	}

	public void removeGateway(IGatewayBean gateway) {
		gateways.remove(gateway);
	}

	public void removeChoreographyTask(IChoreographyTaskBean choreographyTask) {
		choreographyTasks.remove(choreographyTask);
	}

	public void removeSubChoreography(ISubChoreographyBean subChoreography) {
		subChoreographies.remove(subChoreography);
	}

	public void removeSequenceFlow(ISequenceFlowBean sequenceFlow) {
		sequenceFlows.remove(sequenceFlow);
	}

	public List<IArtifactBean> getArtifacts() {
		return artifacts;
	}

	public void addArtifact(IArtifactBean artifact) {
		artifacts.add(artifact);
	}

	public void removeArtifact(IArtifactBean artifact) {
		artifacts.remove(artifact);
	}

	public List<IAssociationBean> getAssociations() {
		// Filters the artifacts by type into a new list that keeps their stored order; artifacts
		// of other kinds are skipped.
		List<IAssociationBean> result = new ArrayList<IAssociationBean>();
		for (IArtifactBean artifact : artifacts) {
			if (artifact instanceof IAssociationBean) {
				result.add((IAssociationBean) artifact);
			}
		}
		return result;
	}

	public List<ITextAnnotationBean> getTextAnnotations() {
		// Same filter as getAssociations, for text annotations; an artifact implementing both
		// interfaces appears in both results.
		List<ITextAnnotationBean> result = new ArrayList<ITextAnnotationBean>();
		for (IArtifactBean artifact : artifacts) {
			if (artifact instanceof ITextAnnotationBean) {
				result.add((ITextAnnotationBean) artifact);
			}
		}
		return result;
	}
}
