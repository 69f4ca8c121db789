/*
 * Gives a choreography typed access to its flow elements by delegating every getter, adder and
 * remover to the elements lists inherited through CollaborationBean, so a choreography's content
 * lives in the same container a collaboration uses. Lookups by id search the list of one kind at a
 * time through FlowElementLists.byId. No state is added here; tasks are kept as choreography tasks
 * and sub-choreographies.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.ISubChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementLists;

import java.util.List;

/**
 * A choreography: a collaboration whose flow elements are choreography activities, events,
 * gateways and sequence flows.
 */
public class ChoreographyBean extends CollaborationBean implements IChoreographyBean {

	public ChoreographyBean() {
	}

	public ChoreographyBean(String id) {
		super(id);
	}

	/**
	 * Searches only the gateway list: an id that belongs to an event or a choreography task is not
	 * found here, even though it exists in the choreography.
	 */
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

	/**
	 * The add and remove methods below work on these same inherited lists, so what they change
	 * shows up here.
	 */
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

	public List<IGatewayBean> getGateways() {
		return elements.getGateways();
	}

	public void addGateway(IGatewayBean gateway) {
		elements.addGateway(gateway);
	}

	public void removeGateway(IGatewayBean gateway) {
		elements.removeGateway(gateway);
	}

	/**
	 * Choreography tasks and sub-choreographies are kept in separate lists; a sub-choreography
	 * does not appear among the choreography tasks.
	 */
	public List<IChoreographyTaskBean> getChoreographyTasks() {
		return elements.getChoreographyTasks();
	}

	public void addChoreographyTask(IChoreographyTaskBean choreographyTask) {
		elements.addChoreographyTask(choreographyTask);
	}

	public void removeChoreographyTask(IChoreographyTaskBean choreographyTask) {
		elements.removeChoreographyTask(choreographyTask);
	}

	public List<ISubChoreographyBean> getSubChoreographies() {
		return elements.getSubChoreographies();
	}

	public void addSubChoreography(ISubChoreographyBean subChoreography) {
		elements.addSubChoreography(subChoreography);
	}

	public void removeSubChoreography(ISubChoreographyBean subChoreography) {
		elements.removeSubChoreography(subChoreography);
	}

	/**
	 * Sequence flows have their own list, separate from the node kinds above.
	 */
	public List<ISequenceFlowBean> getSequenceFlows() {
		return elements.getSequenceFlows();
	}

	public void addSequenceFlow(ISequenceFlowBean sequenceFlow) {
		elements.addSequenceFlow(sequenceFlow);
	}

	public void removeSequenceFlow(ISequenceFlowBean sequenceFlow) {
		elements.removeSequenceFlow(sequenceFlow);
	}
}
