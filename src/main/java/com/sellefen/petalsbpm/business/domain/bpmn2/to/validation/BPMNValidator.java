/*
 * Checks a BPMN definitions model against a fixed set of structural rules and reports all
 * violations at once. validate creates a private visitor for the definitions and walks them. Each
 * visit callback tests one kind of element and records a message in a map keyed by that element's
 * id. The collaboration and process callbacks save the current collaboration and process, and
 * later checks search those for sequence and message flows. After the walk, a non-empty map is
 * thrown inside BPMNValidationException, and an exception raised during the walk is rethrown with
 * null.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.validation;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsBeanVisitor;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.CatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.ThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ParallelGatewayBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BPMNValidator {

	/**
	 * Holds no validation state; each validate call builds its own visitor and error map.
	 */
	private static BPMNValidator instance;

	private BPMNValidator() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static BPMNValidator getInstance() {
		if (instance == null) {
			instance = new BPMNValidator();
		}
		return instance;
	}

	/**
	 * Returning normally means the walk finished and recorded no messages. An exception built from
	 * the map carries id-to-message pairs, while one built from null means the walk itself threw.
	 */
	public void validate(DefinitionsBean defs)
		throws BPMNValidationException {

		BPMNValidationVisitor visitor = new BPMNValidationVisitor(defs);

		try {
			// Any exception during the walk is printed and replaced by an exception with no
			// messages. This includes a NullPointerException from a helper that runs before a
			// current process or collaboration was saved.
			visitor.visitDefinitionsByPools();
		} catch (Exception e) {
			e.printStackTrace();
			throw new BPMNValidationException(null);
		}

		if (visitor.validationErrors.size() > 0) {
			throw new BPMNValidationException(visitor.validationErrors);
		}
	}

	/**
	 * Walks the definitions through the DefinitionsBeanVisitor callbacks and records violations.
	 * validationErrors is keyed by element id, so a later message for the same id replaces an
	 * earlier one, and an element that fails several non-exclusive checks keeps only the last.
	 */
	private class BPMNValidationVisitor
		extends DefinitionsBeanVisitor {

		/**
		 * Saved by visitCollaboration and read by the message-flow helpers and findEnclosingPool,
		 * so those checks only see the collaboration saved most recently.
		 */
		private ICollaborationBean currentCollab;
		/**
		 * Saved by visitProcess; the sequence-flow helpers and visitSequenceFlow search only this
		 * process's flows and nodes.
		 */
		private IProcessBean currentProcess;
		/**
		 * Package-private so validate can read it once the walk is over.
		 */
		Map<String, String> validationErrors = new HashMap<String, String>();


		public BPMNValidationVisitor(DefinitionsBean defs) {
			super(defs);
			currentProcess = null;
		}


		/**
		 * A collaboration with a null or empty participant list gets NO_POOL, but it is still
		 * saved for the message-flow checks.
		 */
		@Override
		public void visitCollaboration(ICollaborationBean collab) {
			if (collab.getParticipants() == null
				|| collab.getParticipants().isEmpty()) {
				validationErrors.put(collab.getId(), BPMNValidationErrorMessage.NO_POOL.getMessage());
			}

			//Save the collab for next visits
			currentCollab = collab;
		}

		@Override
		public void visitParticipant(IParticipantBean pool) {

			// A participant with no process is reported as an empty pool.
			if (pool.getProcess() == null) {
				validationErrors.put(pool.getId(), BPMNValidationErrorMessage.EMPTY_POOL.getMessage());
				return;
			}
		}

		/**
		 * Checks run in order and stop at the first pool-level failure. No lane sets, or no lane
		 * set holding a lane, gives EMPTY_POOL under the participant's id. Only a pool with lanes
		 * is then tested for end events without start events, which gives NO_START. All three
		 * write under the same key, so at most one remains.
		 */
		@Override
		public void visitParticipantProcess(IProcessBean proc, IParticipantBean p) {

			//Check if at least one lane set exists.
			if (proc.getLaneSets() == null || proc.getLaneSets().isEmpty()) {

				validationErrors.put(p.getId(), BPMNValidationErrorMessage.EMPTY_POOL.getMessage());
				return;
			}

			//Check that at least one lane exists
			boolean found = false;
			// One lane set with a non-empty lane list is enough; lane sets with null or empty
			// lanes are skipped.
			for (ILaneSetBean lsb : proc.getLaneSets()) {
				if (lsb.getLanes() != null && !lsb.getLanes().isEmpty()) {
					found = true;
					break;
				}
			}

			if (!found) {
				validationErrors.put(p.getId(), BPMNValidationErrorMessage.EMPTY_POOL.getMessage());
				return;
			}

			//Check that if end events are defined, at least one start event is defined
			if (proc.getEndEvents() != null
				&& !proc.getEndEvents().isEmpty()
				&& (proc.getStartEvents() == null || proc.getStartEvents().isEmpty())) {
				validationErrors.put(p.getId(), BPMNValidationErrorMessage.NO_START.getMessage());
			}
		}

		@Override
		public void visitProcess(IProcessBean p) {
			//Save the process for next visits
			currentProcess = p;
		}

		@Override
		public void visitLane(ILaneBean lane) {
			// A lane is empty only when all four lists are null or empty; a single start event,
			// task, gateway or end event makes it valid.
			if ((lane.getStartEvents() == null || lane.getStartEvents().isEmpty())
				&& (lane.getTasks() == null || lane.getTasks().isEmpty())
				&& (lane.getGateways() == null || lane.getGateways().isEmpty())
				&& (lane.getEndEvents() == null || lane.getEndEvents().isEmpty())) {
				validationErrors.put(lane.getId(), BPMNValidationErrorMessage.EMPTY_LANE.getMessage());
			}
		}

		/**
		 * A null source, a null target and a self-loop each stop the checks with one message.
		 * Later checks are not exclusive and share one key, so the last failing one wins. A flow
		 * from a send task to a receive task in the same pool, and the only flow leaving that
		 * task, ends with MF_SAME_POOL.
		 */
		@Override
		public void visitMessageFlow(IMessageFlowBean mfb) {
			//No source or target
			if (mfb.getSource() == null) {
				validationErrors.put(mfb.getId(), BPMNValidationErrorMessage.MF_NO_SOURCE.getMessage());
				return;
			}
			if (mfb.getTarget() == null) {
				validationErrors.put(mfb.getId(), BPMNValidationErrorMessage.MF_NO_TARGET.getMessage());
				return;
			}

			//Source is equals to target
			if (mfb.getSource().equals(mfb.getTarget())) {
				validationErrors.put(mfb.getId(), BPMNValidationErrorMessage.MF_SAME_SOURCE_TARGET.getMessage());
				return;
			}

			//Source or target cannot connect MF
			if (!canBeMFSource(mfb.getSource())) {
				// A plain task used as both source and target fails both tests, and
				// MF_WRONG_TARGET replaces MF_WRONG_SOURCE unless a later check writes over it.
				validationErrors.put(mfb.getId(), BPMNValidationErrorMessage.MF_WRONG_SOURCE.getMessage());
			}

			if (!canBeMFTarget(mfb.getTarget())) {
				validationErrors.put(mfb.getId(), BPMNValidationErrorMessage.MF_WRONG_TARGET.getMessage());
			}

			//Source and target in the same pool
			IParticipantBean p1 = findEnclosingPool(mfb.getSource());
			IParticipantBean p2 = findEnclosingPool(mfb.getTarget());
			// Nodes found in no pool give null, which is never reported, even when the other end
			// does sit in a pool.
			if (p1 != null && p1.equals(p2)) {
				validationErrors.put(mfb.getId(), BPMNValidationErrorMessage.MF_SAME_POOL.getMessage());
			}

			//Multiple outgoing MF
			List<IMessageFlowBean> sameSource = findMFBySource(mfb.getSource());
			if (sameSource.isEmpty() || sameSource.size() > 1) {
				validationErrors.put(mfb.getId(), BPMNValidationErrorMessage.MULTIPLE_OUGOING_MF.getMessage());
			}
		}

		/**
		 * Only the current process's sequence flows are searched. Both checks may fail, and
		 * END_INCOMING then replaces END_OUTGOING.
		 */
		@Override
		public void visitEndEvent(IEndEventBean eeb) {
			//End event has outgoing flow
			if (!findSFBySource(eeb).isEmpty()) {
				validationErrors.put(eeb.getId(), BPMNValidationErrorMessage.END_OUTGOING.getMessage());
			}

			//End event does not have incomings
			if (findSFByTarget(eeb).isEmpty()) {
				validationErrors.put(eeb.getId(), BPMNValidationErrorMessage.END_INCOMING.getMessage());
			}
		}

		/**
		 * Mirrors visitEndEvent: at least one outgoing and no incoming sequence flow.
		 * START_NO_INCOMING replaces START_NO_OUTGOING when both fail.
		 */
		@Override
		public void visitStartEvent(IStartEventBean seb) {
			//Start event does not have outgoings
			if (findSFBySource(seb).isEmpty()) {
				validationErrors.put(seb.getId(), BPMNValidationErrorMessage.START_NO_OUTGOING.getMessage());
			}

			//Start event has incoming flow
			if (!findSFByTarget(seb).isEmpty()) {
				validationErrors.put(seb.getId(), BPMNValidationErrorMessage.START_NO_INCOMING.getMessage());
			}
		}

		/**
		 * Outgoing flows are tested first, so a gateway with neither incoming nor outgoing flows
		 * gets only GATEWAY_NO_OUTGOING and skips the remaining checks.
		 */
		@Override
		public void visitGateway(IGatewayBean gb) {
			List<ISequenceFlowBean> incoming = findSFByTarget(gb);
			List<ISequenceFlowBean> outgoing = findSFBySource(gb);

			//No outgoing SF
			if (outgoing.isEmpty()) {
				validationErrors.put(gb.getId(), BPMNValidationErrorMessage.GATEWAY_NO_OUTGOING.getMessage());
				return;
			}

			//No incoming SF
			if (incoming.isEmpty()) {
				validationErrors.put(gb.getId(), BPMNValidationErrorMessage.GATEWAY_NO_INCOMING.getMessage());
				return;
			}

			// Both counts are at least one here. With 1 in and 1 out the gateway gets
			// FORWARDING_GATE, and with 2 in and 3 out it gets MERGING_DIVERGING_GATE. A split
			// with 1 in and 3 out, or a merge with 3 in and 1 out, passes.
			int cptIn = incoming.size();
			int cptOut = outgoing.size();

			//The gateway is useless just a forwarding element
			if (cptOut == 1 && cptIn == 1) {
				validationErrors.put(gb.getId(), BPMNValidationErrorMessage.FORWARDING_GATE.getMessage());
			} //The gateway both merge and split
			else if (cptIn > 1 && cptOut > 1) {
				validationErrors.put(gb.getId(), BPMNValidationErrorMessage.MERGING_DIVERGING_GATE.getMessage());
			}

			//SF going out of a parallel gateways should not be conditionnal
			if (gb instanceof ParallelGatewayBean) {

				// Conditions are reported under each sequence flow's id, so they never replace the
				// gateway's own message. Any non-null expression counts, even one with empty
				// content.
				for (ISequenceFlowBean outer : outgoing) {
					if (outer.getExpression() != null) {
						validationErrors.put(outer.getId(), BPMNValidationErrorMessage.SF_PARRALLEL_GATE_CONDITION.getMessage());
					}
				}
			}
		}

		/**
		 * Only receive and send tasks are checked; other tasks always pass. A receive task passes
		 * if an incoming sequence flow comes from a catch event with a message trigger, or if a
		 * message flow targets it. A send task passes the mirror way, through throw events with
		 * message results or outgoing message flows.
		 */
		@Override
		public void visitTask(ITaskBean t) {
			boolean found = false;

			//Task Receive -> check if the task is triggered by at least one message event
			if (t instanceof ReceiveTaskBean) {

				//Find SF by target, check the source for event trigger
				for (ISequenceFlowBean sf : findSFByTarget(t)) {
					if (sf.getSourceNode() instanceof CatchEventBean) {
						CatchEventBean ce = (CatchEventBean) sf.getSourceNode();
						if (ce.getTriggers() != null) {
							for (IEventDefinitionBean ed : ce.getTriggers()) {
								if (ed instanceof MessageEventDefinitionBean) {
									found = true;
									// Leaves only the trigger loop; the outer loop keeps scanning
									// flows, but found stays true.
									break;
								}
							}
						}
					}
				}

				//If no event triggering is found check if the task is the target of a MF
				if (!found && !findMFByTarget(t).isEmpty()) {
					found = true;
				}

				if (!found) {
					validationErrors.put(t.getId(), BPMNValidationErrorMessage.NO_MSG_RECEIVE_TASK.getMessage());
				}
			} //Task Send -> check if the task is sending at least one message
			else if (t instanceof SendTaskBean) {

				for (ISequenceFlowBean sf : findSFBySource(t)) {
					if (sf.getTargetNode() instanceof ThrowEventBean) {
						ThrowEventBean te = (ThrowEventBean) sf.getTargetNode();

						if (te.getResults() != null) {
							for (IEventDefinitionBean ed : te.getResults()) {
								if (ed instanceof MessageEventDefinitionBean) {
									found = true;
									break;
								}
							}
						}
					}
				}

				if (!found && !findMFBySource(t).isEmpty()) {
					found = true;
				}

				if (!found) {
					validationErrors.put(t.getId(), BPMNValidationErrorMessage.NO_MSG_SEND_TASK.getMessage());
				}
			}
		}

		/**
		 * A null source, a null target and a self-loop each stop the checks with one message. Both
		 * ends must then be among the current process's flow nodes, compared with equals, so a
		 * node of another process fails.
		 */
		@Override
		public void visitSequenceFlow(ISequenceFlowBean sf) {
			//Null source
			if (sf.getSourceNode() == null) {
				validationErrors.put(sf.getId(), BPMNValidationErrorMessage.SF_NO_SOURCE.getMessage());
				return;
			}
			//Null target
			if (sf.getTargetNode() == null) {
				validationErrors.put(sf.getId(), BPMNValidationErrorMessage.SF_NO_TARGET.getMessage());
				return;
			}

			//Same source and target
			if (sf.getSourceNode().equals(sf.getTargetNode())) {
				validationErrors.put(sf.getId(), BPMNValidationErrorMessage.SF_SAME_SOURCE_TARGET.getMessage());
				return;
			}

			//Source and target in different pools
			List<? extends IFlowElementBean> l = currentProcess.getFlowNodes();
			if (!l.contains(sf.getSourceNode())
				|| !l.contains(sf.getTargetNode())) {

				validationErrors.put(sf.getId(), BPMNValidationErrorMessage.SF_SOURCE_TARGET_WRONG_POOL.getMessage());
			}

			//Exclusive gateway missing condition
			if (sf.getSourceNode() instanceof ExclusiveGatewayBean
				&& (sf.getExpression() == null
				|| sf.getExpression().getContent().isEmpty())) {
				// Needs a non-null expression with non-empty content. This message replaces
				// SF_SOURCE_TARGET_WRONG_POOL for the same flow.
				validationErrors.put(sf.getId(), BPMNValidationErrorMessage.SF_COND_MISSING.getMessage());
			}
		}

		/**
		 * Returns a new, possibly empty list of the current process's flows whose source has the
		 * given element's id; flows with no source are skipped. Because matching is by id, a
		 * distinct object with an equal id also matches.
		 */
		private List<ISequenceFlowBean> findSFBySource(IFlowElementBean source) {
			List<ISequenceFlowBean> result = new ArrayList<ISequenceFlowBean>();

			for (ISequenceFlowBean sf : currentProcess.getSequenceFlows()) {
				if (sf.getSourceNode() == null
					|| !sf.getSourceNode().getId().equals(source.getId())) {
					continue;
				}

				result.add(sf);
			}
			return result;
		}

		/**
		 * Same as findSFBySource, but matches the target node's id.
		 */
		private List<ISequenceFlowBean> findSFByTarget(IFlowElementBean target) {
			List<ISequenceFlowBean> result = new ArrayList<ISequenceFlowBean>();

			for (ISequenceFlowBean sf : currentProcess.getSequenceFlows()) {
				if (sf.getTargetNode() == null
					|| !sf.getTargetNode().getId().equals(target.getId())) {
					continue;
				}

				result.add(sf);
			}
			return result;
		}

		/**
		 * Searches only the current collaboration's message flows by source id; a null flow list
		 * gives an empty result.
		 */
		private List<IMessageFlowBean> findMFBySource(IInteractionNodeBean source) {
			List<IMessageFlowBean> result = new ArrayList<IMessageFlowBean>();

			if (currentCollab.getMessageFlows() != null) {

				for (IMessageFlowBean mf : currentCollab.getMessageFlows()) {
					if (mf.getSource() == null
						|| !mf.getSource().getId().equals(source.getId())) {
						continue;
					}

					result.add(mf);
				}
			}
			return result;
		}

		/**
		 * Target-side counterpart of findMFBySource, with the same null handling.
		 */
		private List<IMessageFlowBean> findMFByTarget(IInteractionNodeBean target) {
			List<IMessageFlowBean> result = new ArrayList<IMessageFlowBean>();

			if (currentCollab.getMessageFlows() != null) {
				for (IMessageFlowBean mf : currentCollab.getMessageFlows()) {
					if (mf.getTarget() == null
						|| !mf.getTarget().getId().equals(target.getId())) {
						continue;
					}

					result.add(mf);
				}
			}
			return result;
		}

		/**
		 * True for any send task, or for a throw event with at least one message event definition
		 * among its results. Everything else returns false, including a throw event with null
		 * results.
		 */
		private boolean canBeMFSource(IInteractionNodeBean node) {
			if (node instanceof ThrowEventBean) {
				ThrowEventBean teb = (ThrowEventBean) node;
				if (teb.getResults() != null) {
					for (IEventDefinitionBean edb : teb.getResults()) {
						if (edb instanceof MessageEventDefinitionBean) {
							return true;
						}
					}
				}
			} else if (node instanceof SendTaskBean) {
				return true;
			}

			return false;
		}

		/**
		 * Mirrors canBeMFSource: true for a receive task, or for a catch event whose triggers
		 * include a message event definition.
		 */
		private boolean canBeMFTarget(IInteractionNodeBean node) {
			if (node instanceof CatchEventBean) {
				CatchEventBean ceb = (CatchEventBean) node;
				if (ceb.getTriggers() != null) {
					for (IEventDefinitionBean edb : ceb.getTriggers()) {
						if (edb instanceof MessageEventDefinitionBean) {
							return true;
						}
					}
				}
			} else if (node instanceof ReceiveTaskBean) {
				return true;
			}

			return false;
		}

		/**
		 * Returns the first participant whose process contains the node, compared with equals, or
		 * null when none does. Participants without a process are skipped.
		 */
		private IParticipantBean findEnclosingPool(IInteractionNodeBean fe) {
			for (IParticipantBean pool : currentCollab.getParticipants()) {
				if (pool.getProcess() != null
					&& pool.getProcess().getFlowNodes().contains(fe)) {
					return pool;
				}
			}
			return null;
		}
	}

	/**
	 * The texts stored in validationErrors; each constant holds one fixed message.
	 */
	public enum BPMNValidationErrorMessage {

		SF_NO_SOURCE("A sequence flow must have a source flow node."),
		SF_NO_TARGET("A sequence flow must have a target flow node."),
		SF_SAME_SOURCE_TARGET("A sequence flow cannot have the same object as source and target."),
		SF_COND_MISSING("A sequence flow going out of an exclusive gateway should have a condition."),
		SF_SOURCE_TARGET_WRONG_POOL("The source and the target of a sequence flow must be in the same pool."),
		SF_PARRALLEL_GATE_CONDITION("A sequence flow going out of a parallel gateway should not be conditional."),
		MF_NO_SOURCE("A message flow must have a source flow node."),
		MF_NO_TARGET("A message flow must have a target flow node."),
		MF_SAME_SOURCE_TARGET("A message flow cannot have the same object as source and target."),
		MULTIPLE_OUGOING_MF("A flow element can only have one outgoing message flow."),
		MF_SAME_POOL("A message flow must link two flow nodes that belong to two different pools."),
		MF_WRONG_SOURCE("The source of a message flow should be a message start event or a send task."),
		MF_WRONG_TARGET("The target of a message flow should be a message end event or a receive task."),
		NO_MSG_RECEIVE_TASK("A receive task should either be the target of a message flow or be linked to a message event."),
		NO_MSG_SEND_TASK("A send task should either be the source of a message flow or be linked to a message event."),
		MERGING_DIVERGING_GATE("A gateway cannot merge and diverge the flow (non normative, please use two sequencial gateways)."),
		FORWARDING_GATE("Each gateway should merge or diverge the flow."),
		GATEWAY_NO_OUTGOING("A gateway should have at least one outgoing sequence flow."),
		GATEWAY_NO_INCOMING("A gateway should have at least one incoming sequence flow."),
		NO_START("A process having an end event should have at least one start event."),
		NO_POOL("A collaboration should have at least one pool."),
		EMPTY_POOL("A pool cannot be empty."),
		EMPTY_LANE("A lane cannot be empty."),
		END_OUTGOING("An end event should not outgoing sequence flows."),
		END_INCOMING("An end event should have at least one incoming sequence flow."),
		START_NO_OUTGOING("A start event should have at least one outgoing sequence flow."),
		START_NO_INCOMING("A start event should not have incoming sequence flows.");
		private String msg;


		private BPMNValidationErrorMessage(String msg) {
			this.msg = msg;
		}

		public String getMessage() {
			return msg;
		}

	}
}
