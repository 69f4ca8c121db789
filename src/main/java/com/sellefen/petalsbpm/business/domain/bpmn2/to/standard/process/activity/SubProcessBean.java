/*
 * Gives a sub-process the container role of a process while it stays an activity, with its own io
 * specification, default flow and data associations inherited from ActivityBean. Every contained
 * flow element and artifact is kept in one FlowElementLists object. Each get, add and remove
 * method here forwards directly to the matching method there, so behaviour on duplicates, order or
 * null is decided by that object, not by this class. Lane sets are kept apart, in a list of their
 * own that is exposed only through its getter.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.ITextAnnotationBean;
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
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementLists;

import java.util.ArrayList;
import java.util.List;

/**
 * A sub-process: an activity holding its own flow elements, lane sets and artifacts.
 */
public class SubProcessBean extends ActivityBean implements ISubProcessBean {

	/**
	 * Returned directly by getLaneSets. This class has no add or remove method for lane sets, so
	 * the list changes only through that returned reference.
	 */
	private List<ILaneSetBean> laneSets = new ArrayList<ILaneSetBean>();
	/**
	 * The single store for every kind of contained element. It is created with the object, so none
	 * of the forwarding methods below can meet a null store.
	 */
	private FlowElementLists elements = new FlowElementLists();

	public SubProcessBean() {
	}

	public SubProcessBean(String id) {
		super(id);
	}

	public List<ILaneSetBean> getLaneSets() {
		return laneSets;
	}

	public List<IStartEventBean> getStartEvents() {
		return elements.getStartEvents();
	}

	public void addStartEvent(IStartEventBean startEvent) {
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

	/**
	 * Nested sub-processes are held in the same store as the other elements, so a sub-process can
	 * contain others to any depth. The getter is spelled getSubprocesses, while the add and remove
	 * methods use SubProcess.
	 */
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

	public List<ISequenceFlowBean> getSequenceFlows() {
		return elements.getSequenceFlows();
	}

	public void addSequenceFlow(ISequenceFlowBean sequenceFlow) {
		elements.addSequenceFlow(sequenceFlow);
	}

	public void removeSequenceFlow(ISequenceFlowBean sequenceFlow) {
		elements.removeSequenceFlow(sequenceFlow);
	}

	public List<IArtifactBean> getArtifacts() {
		return elements.getArtifacts();
	}

	public void addArtifact(IArtifactBean artifact) {
		elements.addArtifact(artifact);
	}

	public void removeArtifact(IArtifactBean artifact) {
		elements.removeArtifact(artifact);
	}

	/**
	 * Associations and text annotations can be read here, but unlike the other element kinds this
	 * class gives them no add or remove method of their own.
	 */
	public List<IAssociationBean> getAssociations() {
		return elements.getAssociations();
	}

	public List<ITextAnnotationBean> getTextAnnotations() {
		return elements.getTextAnnotations();
	}
}
