/*
 * Declares the transfer bean for a BPMN process. On top of the flow elements, lane sets and
 * artifacts it inherits, it adds lane and lane set editing, clearing of flow elements and of the
 * io specification, a definitional collaboration, a process type, and the executable and closed
 * flags.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithLaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IMainElementBean;

import java.util.List;

/**
 * A process: its flow elements, its lane sets and artifacts, and how it may be called.
 */
public interface IProcessBean extends ICallableElementBean, WithFlowElementsBean, WithLaneSetBean,
		WithArtifactsBean, IMainElementBean {

	/**
	 * Every flow element of the process except its sequence flows.
	 */
	List<? extends IFlowElementBean> getFlowNodes();

	/**
	 * The lanes of the process's lane sets.
	 */
	List<ILaneBean> getLanes();

	void addLane(ILaneBean lane);

	/**
	 * Flow elements and the io specification are cleared by separate calls, so emptying both needs
	 * both calls.
	 */
	void clearFlowElements();

	void clearIOSpec();

	void addLaneSet(ILaneSetBean laneSet);

	void removeLaneSet(ILaneSetBean laneSet);

	ICollaborationBean getDefinitionalCollaboration();

	void setDefinitionalCollaboration(ICollaborationBean collaboration);

	/**
	 * One of NONE, PRIVATE or PUBLIC from Constants.ProcessTypes; the BPEL example sets PRIVATE
	 * together with executable.
	 */
	Constants.ProcessTypes getType();

	void setType(Constants.ProcessTypes type);

	boolean isExecutable();

	void setExecutable(boolean executable);

	boolean isClosed();

	void setClosed(boolean closed);
}
