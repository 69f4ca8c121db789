/*
 * Holds a collaboration's name, closed flag, participants, message flows and artifacts, and
 * answers flow-node queries across the whole collaboration. Its own flow elements sit in a
 * FlowElementLists built without a process, so adding to them never assigns a process to an
 * element. getFlowNodes joins those elements with the nodes of each participant's process, and
 * getFlowNode searches that joined list. Messages are not stored here but handed to the parent
 * definitions, so setParentDefinitions must be called before addMessage has any effect.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.ITextAnnotationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementLists;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A collaboration: its participants (pools), the message flows between them and its artifacts.
 * Its flow nodes are those of its own flow elements and of its participants' processes.
 */
public class CollaborationBean extends BaseElementBean implements ICollaborationBean {

	private String name;
	private boolean closed;
	private List<IParticipantBean> participants = new ArrayList<IParticipantBean>();
	private List<IMessageFlowBean> messageFlows = new ArrayList<IMessageFlowBean>();
	private IDefinitionsBean parentDefinitions;
	/**
	 * Created without a process, so adding to it never calls setProcess on an element; protected
	 * so subclasses work on the same lists.
	 */
	protected FlowElementLists elements = new FlowElementLists();

	public CollaborationBean() {
	}

	public CollaborationBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isClosed() {
		return closed;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public IDefinitionsBean getParentDefinitions() {
		return parentDefinitions;
	}

	public void setParentDefinitions(IDefinitionsBean parentDefinitions) {
		this.parentDefinitions = parentDefinitions;
	}

	public void addParticipant(IParticipantBean participant) {
		participants.add(participant);
	}

	public void removeParticipant(IParticipantBean participant) {
		participants.remove(participant);
	}

	public List<IParticipantBean> getParticipants() {
		return participants;
	}

	/**
	 * Replaces the list object itself, so later addParticipant calls write into the caller's list.
	 */
	public void setParticipants(List<IParticipantBean> participants) {
		this.participants = participants;
	}

	public void addMessageFlow(IMessageFlowBean messageFlow) {
		messageFlows.add(messageFlow);
	}

	public void removeMessageFlow(IMessageFlowBean messageFlow) {
		messageFlows.remove(messageFlow);
	}

	public List<IMessageFlowBean> getMessageFlows() {
		return messageFlows;
	}

	public void setMessageFlows(List<IMessageFlowBean> messageFlows) {
		this.messageFlows = messageFlows;
	}

	/**
	 * Messages are root elements of the definitions the collaboration is in.
	 */
	public void addMessage(IMessageBean message) {
		// With no parent definitions the message is dropped silently; the contains check keeps a
		// repeated call from adding the same message twice.
		if (parentDefinitions != null && !parentDefinitions.getMessages().contains(message)) {
			parentDefinitions.addMessage(message);
		}
	}

	public List<IFlowElementBean> getFlowNodes() {
		// elements.getFlowNodes() builds a new list on each call, so appending the participants'
		// nodes to it leaves the collaboration's own lists untouched.
		List<IFlowElementBean> result = elements.getFlowNodes();
		for (IParticipantBean participant : participants) {
			// Participants without a process add nothing. The collaboration's own nodes come
			// first, then each participant's in list order; a process shared by two participants
			// contributes its nodes twice.
			if (participant.getProcess() != null) {
				result.addAll(participant.getProcess().getFlowNodes());
			}
		}
		return result;
	}

	public IFlowElementBean getFlowNode(String nodeId) {
		// Rebuilds the joined list on every call and returns the first node whose id matches, so
		// an id in the collaboration's own elements wins over the same id in a participant's
		// process; null if nothing matches.
		return FlowElementLists.byId(getFlowNodes(), nodeId);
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
	 * Filters the artifact list into a new list, so adding to the result changes nothing here.
	 */
	public List<IAssociationBean> getAssociations() {
		return elements.getAssociations();
	}

	public List<ITextAnnotationBean> getTextAnnotations() {
		return elements.getTextAnnotations();
	}
}
