/*
 * Fills a participant's process from its pool in three passes over the diagram elements. The first
 * pass collects the lanes and records which lane owns each element. The second puts each flow node
 * into its lane, or into one shared lane made on demand. The third links the sequence flows to
 * their end nodes and adds them to the process. A participant with no process gets a new one with
 * a fresh id.
 */
package com.sellefen.petalsbpm.bpmndiagram.model.builder;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IEdge;
import com.sellefen.geasytools.diagrameditor.impl.syntax.SyntaxModelBuilder;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Rebuilds the process of a participant from what its pool shape holds: its lanes, the flow nodes
 * in them (or in a lane of its own when it has none) and the sequence flows between them. A pool
 * shape holding nothing leaves the process as it is.
 */
public class ParticipantBuilder extends SyntaxModelBuilder<ParticipantBean> {

	@Override
	public ParticipantBean getSyntaxModel() {
		IDiagramElement pool = getMainDiagramElement();
		ParticipantBean participant = (ParticipantBean) pool.getModelElement();
		// Returns before any change, so no process is created either.
		if (pool.getOwnedElements().isEmpty()) {
			return participant;
		}
		if (participant.getProcess() == null) {
			participant.setProcess(new ProcessBean(IdGenerator.createUniqueId()));
		}
		IProcessBean process = participant.getProcess();
		// The flow elements and lane sets are cleared on every run, so the process holds only what
		// the pool shows now.
		process.clearFlowElements();
		process.getLaneSets().clear();
		// Maps each element a lane owns directly to that lane. The map is filled in full before
		// any node is placed, so the lanes' position in the element list does not matter.
		Map<IDiagramElement, ILaneBean> laneOf = new HashMap<IDiagramElement, ILaneBean>();
		for (IDiagramElement element : getDiagramElements()) {
			if (element.getModelElement() instanceof LaneBean) {
				LaneBean lane = (LaneBean) element.getModelElement();
				// Lane beans are reused between runs, so emptying them here stops nodes from the
				// previous run from staying in place.
				lane.clearFlowElements();
				process.addLane(lane);
				for (IDiagramElement owned : element.getOwnedElements()) {
					laneOf.put(owned, lane);
				}
			}
		}
		ILaneBean defaultLane = null;
		for (IDiagramElement element : getDiagramElements()) {
			if (!(element instanceof IEdge) && isA(element.getModelElement(), FlowElementBean.class)) {
				// Only direct ownership counts. A node owned by a deeper element is not in the map
				// and goes to the default lane.
				ILaneBean lane = laneOf.get(element);
				if (lane == null) {
					// The default lane is made at most once per call, and only when needed. For
					// example, three loose nodes share one new lane, and with none, no extra lane
					// is added.
					if (defaultLane == null) {
						defaultLane = new LaneBean(IdGenerator.createUniqueId());
						process.addLane(defaultLane);
					}
					lane = defaultLane;
				}
				lane.addFlowElement((IFlowElementBean) element.getModelElement());
			}
		}
		// Flows are added to the process, not to lanes, and are added even when an end is missing.
		for (Map.Entry<IDiagramElement, SequenceFlowBean> edge : getEdges(SequenceFlowBean.class).entrySet()) {
			IEdge e = (IEdge) edge.getKey();
			// An unattached end keeps whatever node the flow already had.
			if (e.getSource() != null) {
				edge.getValue().setSourceNode((IFlowElementBean) e.getSource().getModelElement());
			}
			if (e.getTarget() != null) {
				edge.getValue().setTargetNode((IFlowElementBean) e.getTarget().getModelElement());
			}
			process.addSequenceFlow(edge.getValue());
		}
		return participant;
	}

	@Override
	public Class<? extends ParticipantBean> getSyntaxModelType() {
		return ParticipantBean.class;
	}
}
