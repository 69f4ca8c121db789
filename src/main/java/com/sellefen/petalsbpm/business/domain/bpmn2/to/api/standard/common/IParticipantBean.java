/*
 * Declares a named participant that is also an interaction node, so message flows can attach to
 * it. It references one process and keeps lists of interfaces and end points, each editable singly
 * through add and remove or replaced through a list setter. Multiplicity bounds are exposed both
 * as separate minimum and maximum accessors and through setMultiplicity, which takes both values
 * in one call.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IEndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;

import java.util.List;

public interface IParticipantBean extends IBaseElementBean, IInteractionNodeBean {
	public String getName();

	public List<IInterfaceBean> getInterfaces();

	public void setName(String value);

	public void addInterface(IInterfaceBean interfaceBean);
	
	public void removeInterface(IInterfaceBean interfaceBean);

	public void setMultiplicity(int minimum, int maximum);

	public void setProcess(IProcessBean process);

	public IProcessBean getProcess();

	public void setInterfaces(List<IInterfaceBean> interfaces);

	/**
	 * The minimum number of instances is a separate int from the minimum multiplicity, with its
	 * own getter and setter.
	 */
	int getMinNumberOfInstances();

	void setMinNumberOfInstances(int minNumberOfInstance);

	int getMinimumMultiplicity();

	void setMinimumMultiplicity(int minimumMultiplicity);

	int getMaximumMultiplicity();

	void setMaximumMultiplicity(int maximumMultiplicity);

	public void addEndPoint(IEndPointBean iEndPoint);
	
	public void removeEndPoint(IEndPointBean iEndPoint);

	public void setEndPoints(List<IEndPointBean> endPoints);

	public List<IEndPointBean> getEndPoints();
}
