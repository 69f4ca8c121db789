/*
 * Declares the contract for a container of process flow nodes. For each node kind (start, end,
 * intermediate catch and throw events, tasks, data objects, subprocesses and call activities) it
 * pairs a list getter with an add and a remove method. Gateways come from the inherited
 * WithGatewaysBean, which has the same get, add and remove shape. Callers fill or edit the
 * container only through these per-kind methods, so each kind is kept in its own typed list. The
 * interface does not say whether the returned lists are live or copies, so contents should be
 * changed through add and remove.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ISubProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;

import java.util.List;

/**
 * Can contain a set of flow nodes
 */
public interface WithFlowNodesBean extends WithGatewaysBean {

	/**
	 * The event getters and event add and remove methods have the same signatures as those in
	 * WithChoreographyFlowElementsBean, so a class implementing both interfaces satisfies each
	 * pair with a single method.
	 */
	public List<IStartEventBean> getStartEvents() ;


	public List<IEndEventBean> getEndEvents() ;


	public List<ITaskBean> getTasks();
	
	public List<IIntermediateCatchEventBean> getIntermediateCatchEvents();
	public List<IIntermediateThrowEventBean> getIntermediateThrowEvents();
	public List<IDataObjectBean> getDataObjects();
	public List<ISubProcessBean> getSubprocesses();
	public List<ICallActivityBean> getCallActivities();
	
	/**
	 * add a start event to this flow element container
	 * @param startEvent
	 */
	void addStartEvent(IStartEventBean startEvent);

	void addEndEvent(IEndEventBean endEvent);
	
	void addTask(ITaskBean task);

	void addIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent);
	void addIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent);
	void addDataObject(IDataObjectBean dataObject);
	void addSubProcess(ISubProcessBean subProcess);
	void addCallActivity(ICallActivityBean callActivity);
	
	void removeStartEvent(IStartEventBean startEvent);
	void removeEndEvent(IEndEventBean endEvent);
	void removeTask(ITaskBean task);
	void removeIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent);
	void removeIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent);
	void removeDataObject(IDataObjectBean dataObject);
	void removeSubProcess(ISubProcessBean subProcess);
	void removeCallActivity(ICallActivityBean callActivity);

}
