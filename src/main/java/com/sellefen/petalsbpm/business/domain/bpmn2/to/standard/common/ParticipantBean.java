/*
 * Holds a pool's name, its process, its interface and end point lists and three counts, all as
 * plain fields with no validation. The lists start empty and are returned live, and the setters
 * replace them outright.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IEndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A participant (pool): its process, interfaces, end points and multiplicity.
 */
public class ParticipantBean extends BaseElementBean implements IParticipantBean {

	private String name;
	/**
	 * setProcess does not tell the process about this participant. CollaborationBean reads this
	 * field to gather the pool's flow nodes and skips participants where it is null.
	 */
	private IProcessBean process;
	private List<IInterfaceBean> interfaces = new ArrayList<IInterfaceBean>();
	private List<IEndPointBean> endPoints = new ArrayList<IEndPointBean>();
	/**
	 * The three counts default to 0 and accept any int, negatives included; nothing keeps the
	 * minimum at or below the maximum.
	 */
	private int minNumberOfInstances;
	private int minimumMultiplicity;
	private int maximumMultiplicity;

	public ParticipantBean() {
	}

	public ParticipantBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public IProcessBean getProcess() {
		return process;
	}

	public void setProcess(IProcessBean process) {
		this.process = process;
	}

	public List<IInterfaceBean> getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(List<IInterfaceBean> interfaces) {
		// Replaces the list object, so later addInterface calls write into the caller's list.
		this.interfaces = interfaces;
	}

	public List<IEndPointBean> getEndPoints() {
		return endPoints;
	}

	public void setEndPoints(List<IEndPointBean> endPoints) {
		this.endPoints = endPoints;
	}

	public int getMinNumberOfInstances() {
		return minNumberOfInstances;
	}

	public void setMinNumberOfInstances(int minNumberOfInstances) {
		this.minNumberOfInstances = minNumberOfInstances;
	}

	public int getMinimumMultiplicity() {
		return minimumMultiplicity;
	}

	public void setMinimumMultiplicity(int minimumMultiplicity) {
		this.minimumMultiplicity = minimumMultiplicity;
	}

	public int getMaximumMultiplicity() {
		return maximumMultiplicity;
	}

	public void setMaximumMultiplicity(int maximumMultiplicity) {
		this.maximumMultiplicity = maximumMultiplicity;
	}

	public void addInterface(IInterfaceBean interfaceBean) {
		interfaces.add(interfaceBean);
	}

	public void removeInterface(IInterfaceBean interfaceBean) {
		interfaces.remove(interfaceBean);
	}

	public void addEndPoint(IEndPointBean endPoint) {
		endPoints.add(endPoint);
	}

	public void removeEndPoint(IEndPointBean endPoint) {
		endPoints.remove(endPoint);
	}

	public void setMultiplicity(int minimum, int maximum) {
		// Sets both bounds in one call without comparing them; minNumberOfInstances is a separate
		// field and stays unchanged.
		this.minimumMultiplicity = minimum;
		this.maximumMultiplicity = maximum;
	}
}
