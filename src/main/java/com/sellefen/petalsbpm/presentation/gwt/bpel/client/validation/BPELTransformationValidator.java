/*
 * Checks a BPMN model, pool by pool, for shapes the BPEL transformation rejects, and throws one
 * exception listing them. validate runs a visitor that gathers each process's sequence flows and
 * parallel gateways. It then walks every path from each start event, storing cycles and terminal
 * paths in the loops and nonLoops fields that the later loop checks read. Loops lacking an
 * exclusive gateway are reported first; otherwise overlapping loops are compared by where they
 * leave the main path. Parallel gateways are then checked for branches that do not close on one
 * gateway.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.validation;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IParallelGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsBeanVisitor;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ParallelGatewayBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Validates that a BPMN model can be transformed by BPELMan. </p>
 * Since BPEL only is able to represent some kind of BPMN pocesses, both in
 * terms of available BPMN tasks and respect of the pool definitions, the
 * transformations will be rejected if they are not able to handle the model.
 * 
 * This class intercepts models that will produce an invalid BPEL or will not
 * make it to the provisioning stage, and receive the right errors as a result.
 */
public class BPELTransformationValidator {

	/**
	 * Each constant wraps one error text, read through getMessage.
	 */
	public enum BPELTransformationErrorMessage {
		NO_GATE_LOOP("Loops can only be treated if they use an Exclusive Gateway to diverge the flow."),
		IMBRICATED_LOOPS("There are imbricated loops in the pool sequence flow."),
		SE_MISSING("Every pool flow should start with a message start event coupled with a receive task."),
		UNCLOSED_PGATE("All the flows diverging on a parallel gateway should all converge on the same closing parallel gateway.");

		private BPELTransformationErrorMessage(String msg) {
			this.msg = msg;
		}

		private String msg;

		public String getMessage() {
			return msg;
		}
	}

	/**
	 * Per process, each cycle found by followPathForLoops, from the re-entered element to the last
	 * element before the flow back.
	 */
	private Map<IProcessBean, List<List<IFlowElementBean>>> loops = new HashMap<IProcessBean, List<List<IFlowElementBean>>>();
	/**
	 * Per process, each full path from a start event to an element with no outgoing flow;
	 * findDiverger aligns loops against these.
	 */
	private Map<IProcessBean, List<List<IFlowElementBean>>> nonLoops = new HashMap<IProcessBean, List<List<IFlowElementBean>>>();

	/**
	 * Launches the validation of the pool model.
	 * 
	 * @param defs
	 *            the root
	 * @throws Exception
	 *             if the models is not processable by BPELMan.
	 */
	public void validate(DefinitionsBean defs) throws Exception {
		// hasLoops fills these maps and the loop checks read them, so they are cleared first to
		// drop the previous model's results.
		loops.clear();
		nonLoops.clear();
		BPELValidationModelVisitor visitor = new BPELValidationModelVisitor(defs);
		visitor.visitDefinitionsByPools();
		// Keys are process ids for loop errors and gateway ids for UNCLOSED_PGATE; a key put twice
		// keeps only the last message.
		Map<String, String> errors = new HashMap<String, String>();
		List<String> l = hasLoops(visitor.getFlows());
		if (!l.isEmpty()) {
			List<String> l2 = hasInvalidLoops();
			// Imbricated loops are only checked when no process has a loop lacking an exclusive
			// gateway.
			if (!l2.isEmpty()) {
				for (String procId : l2) {
					errors.put(procId, BPELTransformationErrorMessage.NO_GATE_LOOP.getMessage());
                }
			} else {
				for (String procId : hasImbricatedLoops()) {
					errors.put(procId, BPELTransformationErrorMessage.IMBRICATED_LOOPS.getMessage());
                }
			}
		}
		for (String id : hasUncoupledParallelGateways(visitor.getPGateways())) {
			errors.put(id, BPELTransformationErrorMessage.UNCLOSED_PGATE.getMessage());
        }
		if (errors.size() > 0)
			throw new BPELTransformationValidationException(errors);
	}

	/**
	 * This visitor is special: it lists a series of information about processes
	 * that are not linked to them.
	 */
	private class BPELValidationModelVisitor extends DefinitionsBeanVisitor {

		private boolean seExists = true;
		private List<String> resultSE;
		private Map<IProcessBean, List<ISequenceFlowBean>> flows = new HashMap<IProcessBean, List<ISequenceFlowBean>>();
		private Map<IProcessBean, List<IParallelGatewayBean>> pGateways = new HashMap<IProcessBean, List<IParallelGatewayBean>>();
		private List<ISequenceFlowBean> currentSFList;
		private List<IParallelGatewayBean> currentPGList;
		private IProcessBean currentProcess;

		public BPELValidationModelVisitor(DefinitionsBean defs) {
			super(defs);
			resultSE = new ArrayList<String>();
		}

		@Override
		public void visitProcess(IProcessBean proc) {
			if (currentProcess != null && !seExists) {
				resultSE.add(proc.getId());
            }
			seExists = false;
			currentProcess = proc;
			// Swapping the current lists here makes later visitSequenceFlow and visitGateway calls
			// append to the process visited last.
			flows.put(proc, new ArrayList<ISequenceFlowBean>());
			currentSFList = flows.get(proc);
			pGateways.put(proc, new ArrayList<IParallelGatewayBean>());
			currentPGList = pGateways.get(proc);
		}

		@Override
		public void visitSequenceFlow(ISequenceFlowBean sf) {
			IFlowElementBean source = sf.getSourceNode();
			IFlowElementBean target = sf.getTargetNode();
			if (source != null && source instanceof StartEventBean) {
				StartEventBean se = (StartEventBean) source;
				if (se.getTriggers() != null) {
					for (IEventDefinitionBean edb : se.getTriggers()) {
						// Once a message-triggered start event leading straight to a receive task
						// is seen, seExists stays true for the current process.
						if (edb instanceof MessageEventDefinitionBean)
							seExists = seExists || (target != null && target instanceof ReceiveTaskBean);
					}
				}
			}
			currentSFList.add(sf);
		}

		@Override
		public void visitGateway(IGatewayBean g) {
			if (g instanceof ParallelGatewayBean)
				currentPGList.add((ParallelGatewayBean) g);
		}

		public Map<IProcessBean, List<ISequenceFlowBean>> getFlows() {
			return flows;
		}

		public Map<IProcessBean, List<IParallelGatewayBean>> getPGateways() {
			return pGateways;
		}

	}

	/**
	 * A diverger has exactly one incoming and at least two outgoing flows among all the process's
	 * sequence flows. Each outgoing branch is followed to the first parallel gateway it reaches.
	 * The diverger is reported when a branch finds none or when two branches reach different ids:
	 * P→A→Q with P→B→Q passes, while P→A→Q with P→B→R reports P.
	 */
	private List<String> hasUncoupledParallelGateways(Map<IProcessBean, List<IParallelGatewayBean>> pGateways) {
		List<String> result = new ArrayList<String>();
		for (IProcessBean proc : pGateways.keySet()) {
			List<ISequenceFlowBean> flows = proc.getSequenceFlows();
			List<IParallelGatewayBean> l = pGateways.get(proc);
			Map<IParallelGatewayBean, List<ISequenceFlowBean>> divergers = new HashMap<IParallelGatewayBean, List<ISequenceFlowBean>>();
			//find divergers
			for (IParallelGatewayBean pg : l) {
				String pgId = pg.getId();
				int incomingCount = 0;
				List<ISequenceFlowBean> outgoers = new ArrayList<ISequenceFlowBean>();
				for (ISequenceFlowBean sf : flows) {
					if (sf.getTargetNode().getId().equals(pgId))
						incomingCount++;
					if (sf.getSourceNode().getId().equals(pgId))
						outgoers.add(sf);
				}
				if (incomingCount == 1 && outgoers.size() >= 2)
					divergers.put(pg, outgoers);
			}
			//walk and find closers
			for (IParallelGatewayBean pg : divergers.keySet()) {
				String closerId = null;
				List<ISequenceFlowBean> outgoers = divergers.get(pg);
				for (ISequenceFlowBean starter : outgoers) {
					ParallelGatewayBean bean = findConvergingGateway(starter, flows);
					if (bean == null) {
						result.add(pg.getId());
						// One failing branch suffices; the break keeps each diverger to one entry.
						break;
					}
					if (closerId == null)
						closerId = bean.getId();
					else if (!closerId.equals(bean.getId())) {
						result.add(pg.getId());
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Follows flows depth first until a parallel gateway is reached; every branch must end at the
	 * same gateway or null is returned. A flow leading back to an element already on the current
	 * path is not followed again.
	 */
	private ParallelGatewayBean findConvergingGateway(ISequenceFlowBean starter, List<ISequenceFlowBean> flows) {
		return findConvergingGateway(starter, flows, new ArrayList<IFlowElementBean>());
	}

	/**
	 * path is copied before the target is added, so sibling branches each see only their own
	 * ancestors. A branch that stops without a parallel gateway, such as at an end event, leaves
	 * result null and fails the whole search, as does a node whose outgoing flows all lead back
	 * onto the path.
	 */
	private ParallelGatewayBean findConvergingGateway(ISequenceFlowBean starter, List<ISequenceFlowBean> flows, List<IFlowElementBean> path) {
		IFlowElementBean target = starter.getTargetNode();
		// The first parallel gateway reached ends the branch, even one that diverges again.
		if (target == null)
			return null;
		else if (target instanceof ParallelGatewayBean)
			return (ParallelGatewayBean) target;
		else {
			List<IFlowElementBean> l = new ArrayList<IFlowElementBean>(path);
			l.add(target);
			ParallelGatewayBean result = null;
			for (ISequenceFlowBean sf : flows) {
				if (sf.getSourceNode().getId().equals(target.getId())) {
					if (l.contains(sf.getTargetNode()))
						continue;
					ParallelGatewayBean pg = findConvergingGateway(sf, flows, l);
					if (pg == null)
						return null;
					else {
						if (result == null)
							result = pg;
						else if (result.getId() != pg.getId())
							return null;
					}
				}
			}
			return result;
		}
	}

	/**
	 * Collects ids of processes with a cycle reachable from a start event. After a starter finds a
	 * cycle, the process's remaining starters are skipped, so their paths never reach loops or
	 * nonLoops.
	 */
	private List<String> hasLoops(Map<IProcessBean, List<ISequenceFlowBean>> flows) {
		List<String> result = new ArrayList<String>();
		for (IProcessBean proc : flows.keySet()) {
			List<ISequenceFlowBean> l = flows.get(proc);
			List<ISequenceFlowBean> starters = new ArrayList<ISequenceFlowBean>();
			for (ISequenceFlowBean sf : l) {
				if (sf.getSourceNode() != null && sf.getSourceNode() instanceof StartEventBean)
					starters.add(sf);
			}
			for (ISequenceFlowBean starter : starters) {
				List<IFlowElementBean> visited = new ArrayList<IFlowElementBean>();
				visited.add(starter.getSourceNode());
				if (followPathForLoops(starter, l, visited, proc)) {
					result.add(proc.getId());
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Walks every simple path depth first, visited being the elements already on it. With S→A,
	 * A→G, G→A and G→E, visited [S,A,G] meets G→A, whose target sits at index 1, so [A,G] is
	 * stored as a loop, while the G→E branch stores [S,A,G,E] in nonLoops.
	 */
	private boolean followPathForLoops(ISequenceFlowBean start, List<ISequenceFlowBean> all, List<IFlowElementBean> visited, IProcessBean proc) {
		boolean result = false;
		if (visited.contains(start.getTargetNode())) {
			int index = visited.indexOf(start.getTargetNode());
			// This subList view stays valid because each level appends only to its own copy, never
			// to the list it received.
			List<IFlowElementBean> l = visited.subList(index, visited.size());
			if (!loops.containsKey(proc)) {
				List<List<IFlowElementBean>> ll = new ArrayList<List<IFlowElementBean>>();
				loops.put(proc, ll);
			}
			loops.get(proc).add(l);
			result = true;
		} else {
			List<IFlowElementBean> l = new ArrayList<IFlowElementBean>(visited);
			l.add(start.getTargetNode());
			List<ISequenceFlowBean> next = new ArrayList<ISequenceFlowBean>();
			for (ISequenceFlowBean flow : all) {
				if (flow.getSourceNode().getId().equals(start.getTargetNode().getId()))
					next.add(flow);
			}
			
			if (next.isEmpty()) {
				if (!nonLoops.containsKey(proc)) {
					List<List<IFlowElementBean>> ll = new ArrayList<List<IFlowElementBean>>();
					nonLoops.put(proc, ll);
				}
				nonLoops.get(proc).add(l);
			} else {
				// The recursive call precedes the ||, so every branch is still walked and recorded
				// after a loop is found.
				for (ISequenceFlowBean flow : next)
					result = followPathForLoops(flow, all, l, proc) || result;
			}
		}

		return result;
	}

	/**
	 * A process is reported once if any of its loops has no exclusive gateway.
	 */
	private List<String> hasInvalidLoops() {
		List<String> result = new ArrayList<String>();
		for (IProcessBean proc : loops.keySet()) {
			for (List<IFlowElementBean> loop : loops.get(proc)) {
				boolean found = false;
				for (IFlowElementBean fe : loop) {
					if (fe instanceof ExclusiveGatewayBean) {
						found = true;
						break;
					}
				}
				if (!found) {
					result.add(proc.getId());
					break;
				}
			}

		}
		return result;
	}

	/**
	 * Within each group of loops sharing elements, every loop's diverging gateway is compared with
	 * the first one's, and the process id is added once per mismatch, so it can repeat.
	 * getLinkedLoops puts the first loop in its group twice, so even a lone loop is compared with
	 * itself and is reported when its diverger cannot be found.
	 */
	private List<String> hasImbricatedLoops() {
		List<String> result = new ArrayList<String>();
		for (IProcessBean proc : loops.keySet()) {
			List<List<List<IFlowElementBean>>> linkedLoops = getLinkedLoops(loops.get(proc));
			// Every linked group is checked, a single one too.
			for (List<List<IFlowElementBean>> linkedLoopsGroup : linkedLoops) {
				// Loops in one group must leave the main path at the same exclusive gateway;
				// a loop whose diverging gateway cannot be found is reported as well.
				IFlowElementBean diverger = findDiverger(linkedLoopsGroup.get(0), nonLoops.get(proc));
				for (int i = 1; i < linkedLoopsGroup.size(); i++) {
					IFlowElementBean diverger2 = findDiverger(linkedLoopsGroup.get(i), nonLoops.get(proc));
					if (diverger == null || diverger2 == null || !diverger.getId().equals(diverger2.getId()))
						result.add(proc.getId());
				}
			}
		}
		return result;
	}

	/**
	 * The diverger is the last exclusive gateway in the stretch where the loop, read from its
	 * first element, matches a terminal path id by id. Loop [A,G] with G exclusive, against
	 * [S,A,G,E], starts at index 1, matches A and G, and yields G. The first path yielding a
	 * gateway wins; null means none did.
	 */
	private IFlowElementBean findDiverger(List<IFlowElementBean> loop, List<List<IFlowElementBean>> nonLoopsForProc) {
		for (List<IFlowElementBean> nonLoop : nonLoopsForProc) {
			if (nonLoop.contains(loop.get(0))) {
				int index = nonLoop.indexOf(loop.get(0));
				IFlowElementBean diverger = null;
				for (int i = 0; index < nonLoop.size() && i < loop.size(); i++, index++) {
					if (loop.get(i).getId().equals(nonLoop.get(index).getId())) {
						if (loop.get(i) instanceof ExclusiveGatewayBean)
							diverger = loop.get(i);
					} else
						break;
				}
				if (diverger != null)
					return diverger;
			}
		}
		return null;
	}

	/**
	 * Each group gathers every remaining loop sharing an element with the first remaining one,
	 * which also matches itself and is added again at the end. Linking is not transitive, so a
	 * loop touching only another member falls into a later group. removeAll drops every equal
	 * list, duplicates included.
	 */
	private List<List<List<IFlowElementBean>>> getLinkedLoops(List<List<IFlowElementBean>> loops) {
		List<List<List<IFlowElementBean>>> result = new ArrayList<List<List<IFlowElementBean>>>();
		List<List<IFlowElementBean>> ll = new ArrayList<List<IFlowElementBean>>(loops);
		while (!ll.isEmpty()) {
			List<List<IFlowElementBean>> linked = new ArrayList<List<IFlowElementBean>>();
			List<IFlowElementBean> l = ll.get(0);
			for (int i = 0; i < ll.size(); i++) {
				if (isLinked(l, ll.get(i)))
					linked.add(ll.get(i));
			}
			// Only an empty loop links to nothing; dropping it keeps the while loop finite.
			if (linked.isEmpty())
				ll.remove(0);
			else {
				linked.add(l);
				result.add(linked);
				ll.removeAll(linked);
			}
		}
		return result;
	}

	private boolean isLinked(List<IFlowElementBean> l1, List<IFlowElementBean> l2) {
		for (IFlowElementBean fe : l1) {
			if (l2.contains(fe))
				return true;
		}
		return false;
	}
}
