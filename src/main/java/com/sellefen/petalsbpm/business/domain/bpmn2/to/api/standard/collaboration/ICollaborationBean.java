/*
 * Declares a collaboration: a named element holding participants and the message flows between
 * them, with base-element, artifact and main-element traits from its parent interfaces.
 * Participants and message flows are edited singly through add and remove or replaced through list
 * setters, while flow nodes are only read, either as a list or one at a time by id.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IMainElementBean;

import java.util.List;

public interface ICollaborationBean extends IBaseElementBean, WithArtifactsBean, IMainElementBean {
	public String getName();

	public void setName(String value);
	
	/**
	 * The closed flag is a plain boolean with its own getter and setter, independent of the
	 * participant and flow lists.
	 */
	public boolean isClosed();

	public void addParticipant(IParticipantBean participant);
	
	public void removeParticipant(IParticipantBean participant);

	public void setParticipants(List<IParticipantBean> partipants);

	public List<IParticipantBean> getParticipants();

	public List<IFlowElementBean> getFlowNodes();

	public void setClosed(boolean isClosed);

	public void addMessageFlow(IMessageFlowBean messageFlow);

	public void removeMessageFlow(IMessageFlowBean messageFlow);

	public List<IMessageFlowBean> getMessageFlows();

	public void setMessageFlows(List<IMessageFlowBean> messageFlow);

	public IFlowElementBean getFlowNode(String nodeId);
}
