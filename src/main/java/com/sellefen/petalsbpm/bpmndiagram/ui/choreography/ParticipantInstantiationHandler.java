/*
 * Chooses the view class for a participant from the kind of diagram view. On a ChoreographyPanel
 * it builds a Participant band, elsewhere a Pool, or a CollapsedPool when a stored shape is not
 * expanded. Elements dragged in take the createElement path with no model, so they get a generated
 * id and are never collapsed.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.choreography;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.CollapsedPool;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Pool;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ChoreographyPanel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;

/**
 * Builds the view of a participant: a band of a choreography activity on a choreography, else a
 * pool (a collapsed one for a shape that is not expanded).
 */
public class ParticipantInstantiationHandler implements IDiagramElementViewInstantiationHandler<IDiagramElementView> {

	public IDiagramElementView instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
		// Only stored shapes reach the collapsed case: an IBPMNShape that is not expanded, on a
		// view that is not a choreography. For example, a shape with isExpanded false on a
		// ProcessPanel gives a CollapsedPool, while the same shape on a ChoreographyPanel gives a
		// Participant.
		if (!(diagramView instanceof ChoreographyPanel) && diagramElement instanceof IBPMNShape
				&& !((IBPMNShape) diagramElement).isExpanded()) {
			return new CollapsedPool((ProcessPanel) diagramView, diagramElement.getModelElement().getId());
		}
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	public IDiagramElementView instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
		return createElement(null, diagramView);
	}

	public IDiagramElementView createElement(IModelElement syntaxModel, IDiagramView diagramView) {
		// Falls back to a generated id when either the model or its id is null.
		String id = syntaxModel != null && syntaxModel.getId() != null ? syntaxModel.getId() : IdGenerator.createUniqueId();
		if (diagramView instanceof ChoreographyPanel) {
			return new Participant((ProcessPanel) diagramView, id);
		}
		return new Pool((ProcessPanel) diagramView, id);
	}
}
