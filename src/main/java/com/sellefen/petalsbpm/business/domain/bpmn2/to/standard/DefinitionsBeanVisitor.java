/*
 * Walks a definitions bean in a fixed order and calls an empty public hook for each element
 * reached; subclasses override only the hooks they need. visitDefinitionsByPools drives the walk,
 * and private helpers descend into a process, its lanes, events, activities and data associations.
 * Each element's hook runs before those of its children. Processes reached through a pool are
 * remembered so the later pass over all processes skips them. Some beans can reach hooks more than
 * once, for example a message through a message flow, an operation and the root element pass.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IAssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ICatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a definitions pool by pool and calls a hook for each element met; the hooks do nothing
 * here, subclasses override those they need. Order: each collaboration, then each of its pools
 * (participant, its interfaces, its process: lane sets and lanes, events, tasks, call activities,
 * gateways with their data associations, then sequence flows), then its message flows; after the
 * collaborations, the processes that no pool holds, each choreography, the other root elements
 * (interfaces, messages, end points, errors, signals, escalations), the operations of the
 * interfaces, the item definitions, the partner roles and the root event definitions.
 */
public class DefinitionsBeanVisitor {

	/**
	 * Set once by the constructor, so one visitor walks one definitions bean.
	 */
	private DefinitionsBean definitions;

	public DefinitionsBeanVisitor(DefinitionsBean definitions) {
		this.definitions = definitions;
	}

	/**
	 * For each pool: visitParticipant, then visitParticipantInterface for each of its interfaces,
	 * then, if it has a process, visitParticipantProcess and the full process walk. A
	 * collaboration's message flows come after all of its pools.
	 */
	public void visitDefinitionsByPools() throws Exception {
		List<IProcessBean> poolProcesses = new ArrayList<IProcessBean>();
		for (ICollaborationBean collaboration : definitions.getCollaborations()) {
			visitCollaboration(collaboration);
			for (IParticipantBean participant : collaboration.getParticipants()) {
				visitParticipant(participant);
				for (IInterfaceBean itf : participant.getInterfaces()) {
					visitParticipantInterface(itf);
				}
				// A participant without a process gets only its own hooks and adds nothing to
				// poolProcesses.
				if (participant.getProcess() != null) {
					visitParticipantProcess(participant.getProcess(), participant);
					visitProcessContent(participant.getProcess());
					poolProcesses.add(participant.getProcess());
				}
			}
			for (IMessageFlowBean messageFlow : collaboration.getMessageFlows()) {
				visitMessageFlow(messageFlow);
				if (messageFlow.getMessage() != null) {
					visitMessageFlowMessage(messageFlow.getMessage());
				}
			}
		}
		// Processes held by no pool are walked without visitParticipantProcess, so a hook that
		// needs the participant runs only for pool processes. contains compares with equals of the
		// process beans.
		for (IProcessBean process : definitions.getProcesses()) {
			if (!poolProcesses.contains(process)) {
				visitProcessContent(process);
			}
		}
		// Only the choreography itself reaches a hook; its events, gateways and tasks are not
		// walked.
		for (IChoreographyBean choreography : definitions.getChoreographies()) {
			visitChoreography(choreography);
		}
		// Six kinds are merged in a fixed order, so visitRootElement gets all interfaces first,
		// then messages, end points, errors, signals and escalations.
		List<IBaseElementBean> rootElements = new ArrayList<IBaseElementBean>();
		rootElements.addAll(definitions.getInterfaces());
		rootElements.addAll(definitions.getMessages());
		rootElements.addAll(definitions.getEndPoints());
		rootElements.addAll(definitions.getErrors());
		rootElements.addAll(definitions.getSignals());
		rootElements.addAll(definitions.getEscalations());
		for (IBaseElementBean rootElement : rootElements) {
			visitRootElement(rootElement);
		}
		// Operations are reached only through the root interfaces; an interface held only by a
		// participant is not searched here.
		for (IInterfaceBean itf : definitions.getInterfaces()) {
			for (IOperationBean operation : itf.getOperations()) {
				visitOperation(operation);
				if (operation.getMessageIn() != null) {
					visitOperationMessageIn(operation.getMessageIn(), operation);
				}
				if (operation.getMessageOut() != null) {
					visitOperationMessageOut(operation.getMessageOut(), operation);
				}
				for (IErrorBean error : operation.getErrors()) {
					visitOperationError(error, operation);
				}
			}
		}
		for (IItemDefinitionBean itemDefinition : definitions.getItemDefinitions()) {
			visitItemDefinition(itemDefinition);
		}
		for (IPartnerRoleBean partnerRole : definitions.getPartnerRoles()) {
			visitPartnerRole(partnerRole);
		}
		// Root event definitions share the hook used for event triggers and results; the hook
		// receives only the definition, so it cannot tell which case called it.
		for (IEventDefinitionBean eventDefinition : definitions.getEventDefinitions()) {
			visitEventDefinition(eventDefinition);
		}
	}

	/**
	 * Order: process, lane sets with their lanes, then start, intermediate catch, intermediate
	 * throw and end events, tasks, call activities, gateways and sequence flows. Gateways reach
	 * only visitGateway, with no data association hooks. A flow's condition reaches
	 * visitSFExpression only when it is not null.
	 */
	private void visitProcessContent(IProcessBean process) {
		visitProcess(process);
		for (ILaneSetBean laneSet : process.getLaneSets()) {
			visitLaneSet(laneSet);
			visitLanes(laneSet);
		}
		for (IStartEventBean event : process.getStartEvents()) {
			visitStartEvent(event);
			visitCatchEventContent(event);
		}
		for (IIntermediateCatchEventBean event : process.getIntermediateCatchEvents()) {
			visitIntermediateCatchEvent(event);
			visitCatchEventContent(event);
		}
		for (IIntermediateThrowEventBean event : process.getIntermediateThrowEvents()) {
			visitIntermediateThrowEvent(event);
			visitThrowEventContent(event);
		}
		for (IEndEventBean event : process.getEndEvents()) {
			visitEndEvent(event);
			visitThrowEventContent(event);
		}
		for (ITaskBean task : process.getTasks()) {
			visitTask(task);
			visitActivityContent(task);
		}
		for (ICallActivityBean callActivity : process.getCallActivities()) {
			visitCallActivity(callActivity);
			visitActivityContent(callActivity);
		}
		for (IGatewayBean gateway : process.getGateways()) {
			visitGateway(gateway);
		}
		for (ISequenceFlowBean sequenceFlow : process.getSequenceFlows()) {
			visitSequenceFlow(sequenceFlow);
			if (sequenceFlow.getExpression() != null) {
				visitSFExpression(sequenceFlow.getExpression());
			}
		}
	}

	/**
	 * Depth first: each lane is followed by its child lane set and that set's lanes before the
	 * next sibling. With lanes A (children A1, A2) and B, the order is A, A's child set, A1, A2,
	 * B. A child set with no lanes is skipped, including its hook.
	 */
	private void visitLanes(ILaneSetBean laneSet) {
		for (ILaneBean lane : laneSet.getLanes()) {
			visitLane(lane);
			if (lane.getChildLaneSet() != null && !lane.getChildLaneSet().getLanes().isEmpty()) {
				visitChildLaneSet(lane.getChildLaneSet());
				visitLanes(lane.getChildLaneSet());
			}
		}
	}

	/**
	 * Catch events: triggers first, then data output associations.
	 */
	private void visitCatchEventContent(ICatchEventBean event) {
		for (IEventDefinitionBean eventDefinition : event.getTriggers()) {
			visitEventDefinition(eventDefinition);
		}
		visitDataOutputAssociations(event);
	}

	/**
	 * Throw events: results first, then data input associations.
	 */
	private void visitThrowEventContent(IThrowEventBean event) {
		for (IEventDefinitionBean eventDefinition : event.getResults()) {
			visitEventDefinition(eventDefinition);
		}
		visitDataInputAssociations(event);
	}

	/**
	 * Inputs before outputs; each association is followed by its assignments.
	 */
	private void visitActivityContent(IActivityBean activity) {
		visitDataInputAssociations(activity);
		visitDataOutputAssociations(activity);
	}

	/**
	 * The owner is passed along so a hook can tell which event or activity holds the association.
	 */
	private void visitDataInputAssociations(WithDataInputAssociationBean owner) {
		for (IDataInputAssociationBean association : owner.getDataInputAssociations()) {
			visitDataInputAssociation(association, owner);
			visitAssignements(association);
		}
	}

	private void visitDataOutputAssociations(WithDataOutputAssociationBean owner) {
		for (IDataOutputAssociationBean association : owner.getDataOutputAssociations()) {
			visitDataOutputAssociation(association, owner);
			visitAssignements(association);
		}
	}

	/**
	 * Shared by input and output associations; the hook gets the association as parent.
	 */
	private void visitAssignements(IDataAssociationBean association) {
		for (IAssignmentBean assignment : association.getAssignements()) {
			visitAssignement(assignment, association);
		}
	}

	public void visitCollaboration(ICollaborationBean collaboration) {
	}

	public void visitParticipant(IParticipantBean participant) {
	}

	public void visitParticipantInterface(IInterfaceBean itf) {
	}

	/**
	 * Runs just before visitProcess for the same process, and only for processes held by a pool.
	 */
	public void visitParticipantProcess(IProcessBean process, IParticipantBean participant) {
	}

	public void visitProcess(IProcessBean process) {
	}

	public void visitLaneSet(ILaneSetBean laneSet) {
	}

	/**
	 * Runs only for non-empty child lane sets; lane sets held directly by a process go to
	 * visitLaneSet.
	 */
	public void visitChildLaneSet(ILaneSetBean laneSet) {
	}

	public void visitLane(ILaneBean lane) {
	}

	public void visitSequenceFlow(ISequenceFlowBean sequenceFlow) {
	}

	/**
	 * Receives a sequence flow's condition right after visitSequenceFlow for that flow.
	 */
	public void visitSFExpression(IExpressionBean expression) {
	}

	public void visitGateway(IGatewayBean gateway) {
	}

	public void visitStartEvent(IStartEventBean event) {
	}

	public void visitEndEvent(IEndEventBean event) {
	}

	public void visitIntermediateCatchEvent(IIntermediateCatchEventBean event) {
	}

	public void visitIntermediateThrowEvent(IIntermediateThrowEventBean event) {
	}

	public void visitTask(ITaskBean task) {
	}

	public void visitCallActivity(ICallActivityBean callActivity) {
	}

	public void visitDataInputAssociation(IDataInputAssociationBean association, WithDataInputAssociationBean owner) {
	}

	public void visitDataOutputAssociation(IDataOutputAssociationBean association, WithDataOutputAssociationBean owner) {
	}

	public void visitAssignement(IAssignmentBean assignment, IDataAssociationBean association) {
	}

	public void visitMessageFlow(IMessageFlowBean messageFlow) {
	}

	/**
	 * Runs right after visitMessageFlow when that flow carries a message.
	 */
	public void visitMessageFlowMessage(IMessageBean message) {
	}

	public void visitOperation(IOperationBean operation) {
	}

	/**
	 * Runs after visitOperation and visitOperationMessageIn for the same operation; its errors
	 * come after.
	 */
	public void visitOperationMessageIn(IMessageBean message, IOperationBean operation) {
	}

	public void visitOperationMessageOut(IMessageBean message, IOperationBean operation) {
	}

	public void visitOperationError(IErrorBean error, IOperationBean operation) {
	}

	public void visitItemDefinition(IItemDefinitionBean itemDefinition) {
	}

	public void visitPartnerRole(IPartnerRoleBean partnerRole) {
	}

	public void visitEventDefinition(IEventDefinitionBean eventDefinition) {
	}

	public void visitChoreography(IChoreographyBean choreography) {
	}

	/**
	 * A root element that has no hook of its own kind.
	 */
	public void visitRootElement(IBaseElementBean rootElement) {
	}
}
