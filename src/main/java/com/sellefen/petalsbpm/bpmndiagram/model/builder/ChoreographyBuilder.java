/*
 * Rebuilds a choreography bean from the diagram. getSyntaxModel takes the choreography of the main
 * diagram element, empties all of its collections and refills them. Nodes are sorted into tasks,
 * start, end and intermediate events, and gateways, with each task's participants taken from the
 * bands it owns. Sequence-flow edges are then wired to the model elements at their ends, and
 * artifacts are added last. Each call starts from empty lists, so model content not drawn on the
 * diagram is lost.
 */
package com.sellefen.petalsbpm.bpmndiagram.model.builder;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IEdge;
import com.sellefen.geasytools.diagrameditor.impl.syntax.SyntaxModelBuilder;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact.ArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;

import java.util.Map;

/**
 * Rebuilds the choreography of a diagram: its tasks with the participants of their bands, its
 * events and gateways, the sequence flows between them and its artifacts.
 */
public class ChoreographyBuilder extends SyntaxModelBuilder<ChoreographyBean> {

	public ChoreographyBuilder() {
	}

	public ChoreographyBuilder(IDiagramElement diagramElement) {
		super(diagramElement);
	}

	@Override
	public ChoreographyBean getSyntaxModel() {
		// The main diagram element must hold a ChoreographyBean, or this cast throws.
		ChoreographyBean choreography = (ChoreographyBean) getMainDiagramElement().getModelElement();
		// Clearing every list first lets the method run again without duplicating entries.
		choreography.getChoreographyTasks().clear();
		choreography.getStartEvents().clear();
		choreography.getEndEvents().clear();
		choreography.getIntermediateCatchEvents().clear();
		choreography.getIntermediateThrowEvents().clear();
		choreography.getGateways().clear();
		choreography.getSequenceFlows().clear();
		choreography.getParticipants().clear();
		choreography.getArtifacts().clear();
		for (IDiagramElement element : getDiagramElements()) {
			// Edges are handled later, and elements whose model is not a FlowElementBean are
			// skipped here.
			if (element instanceof IEdge || !isA(element.getModelElement(), FlowElementBean.class)) {
				continue;
			}
			IFlowElementBean node = (IFlowElementBean) element.getModelElement();
			if (node instanceof ChoreographyTaskBean) {
				ChoreographyTaskBean task = (ChoreographyTaskBean) node;
				// The task's participants are rebuilt from its owned elements holding a
				// ParticipantBean, in their order. Other owned elements are ignored.
				task.getParticipants().clear();
				for (IDiagramElement band : element.getOwnedElements()) {
					if (band.getModelElement() instanceof ParticipantBean) {
						IParticipantBean participant = (IParticipantBean) band.getModelElement();
						task.addParticipantBean(participant);
						// A participant shared by several tasks is added to the choreography only
						// once. For example, two tasks both owning band P add P a single time.
						if (!choreography.getParticipants().contains(participant)) {
							choreography.addParticipant(participant);
						}
					}
				}
				choreography.addChoreographyTask(task);
			} else if (node instanceof IStartEventBean) {
				choreography.addStartEvent((IStartEventBean) node);
			} else if (node instanceof IEndEventBean) {
				choreography.addEndEvent((IEndEventBean) node);
			} else if (node instanceof IIntermediateCatchEventBean) {
				choreography.addIntermediateCatchEvent((IIntermediateCatchEventBean) node);
			} else if (node instanceof IIntermediateThrowEventBean) {
				choreography.addIntermediateThrowEvent((IIntermediateThrowEventBean) node);
			} else if (node instanceof IGatewayBean) {
				choreography.addGateway((IGatewayBean) node);
			}
		}
		// Each sequence flow takes the model elements of its edge's ends as its nodes, and is
		// added even when an end is missing.
		for (Map.Entry<IDiagramElement, SequenceFlowBean> edge : getEdges(SequenceFlowBean.class).entrySet()) {
			IEdge e = (IEdge) edge.getKey();
			// An end not attached to an element leaves the node already set on the flow unchanged.
			if (e.getSource() != null) {
				edge.getValue().setSourceNode((IFlowElementBean) e.getSource().getModelElement());
			}
			if (e.getTarget() != null) {
				edge.getValue().setTargetNode((IFlowElementBean) e.getTarget().getModelElement());
			}
			choreography.addSequenceFlow(edge.getValue());
		}
		// Artifacts come from getAll after the nodes and flows, and each one returned is added.
		for (ArtifactBean artifact : getAll(ArtifactBean.class, false)) {
			choreography.addArtifact(artifact);
		}
		return choreography;
	}

	@Override
	public Class<? extends ChoreographyBean> getSyntaxModelType() {
		return ChoreographyBean.class;
	}
}
