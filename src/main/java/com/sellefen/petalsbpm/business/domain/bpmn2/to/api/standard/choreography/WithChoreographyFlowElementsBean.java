/*
 * Declares the element lists a choreography container holds: start, end and intermediate catch and
 * throw events, choreography tasks and sub-choreographies, each with a getter, an add and a remove
 * method. Sequence flows and gateways are inherited from WithSequenceFlowsBean and
 * WithGatewaysBean. ISubChoreographyBean extends this interface and is also one of its element
 * kinds, so sub-choreographies can nest to any depth. Unlike WithFlowNodesBean, it has no tasks,
 * data objects, subprocesses or call activities.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithGatewaysBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithSequenceFlowsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;

import java.util.List;

/**
 * The WithChoreographyFlowElements element serves as the abstract base element for FlowElements used in Choreography Processes and Sub-Choreographies. 
 * Is extended by the FlowElementsContainer elements: Choreography and SubChoreography
 *
 */
public interface WithChoreographyFlowElementsBean extends WithSequenceFlowsBean, WithGatewaysBean {
	
	/**
	 * These event methods mirror the signatures in WithFlowNodesBean, but neither interface
	 * extends the other, so code that handles events in both container kinds must go through each
	 * interface separately.
	 */
	public List<IStartEventBean> getStartEvents() ;


	public List<IEndEventBean> getEndEvents() ;


	public List<IIntermediateCatchEventBean> getIntermediateCatchEvents();
	public List<IIntermediateThrowEventBean> getIntermediateThrowEvents();
	
	/**
	 * Choreography tasks and sub-choreographies take the place of process tasks and activities in
	 * this container.
	 */
	public List<IChoreographyTaskBean> getChoreographyTasks();
	public List<ISubChoreographyBean> getSubChoreographies();
	/**
	 * add a start event to this flow element container
	 * @param startEvent
	 */
	void addStartEvent(IStartEventBean startEvent);

	void addEndEvent(IEndEventBean endEvent);
	void addIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent);
	void addIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent);
	void addChoreographyTask(IChoreographyTaskBean choreographyTask);
	void addSubChoreography(ISubChoreographyBean subChoreography);
	
	void removeStartEvent(IStartEventBean startEvent);
	void removeEndEvent(IEndEventBean endEvent);
	void removeIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent);
	void removeIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent);
	void removeChoreographyTask(IChoreographyTaskBean choreographyTask);
	void removeSubChoreography(ISubChoreographyBean subChoreography);

}
