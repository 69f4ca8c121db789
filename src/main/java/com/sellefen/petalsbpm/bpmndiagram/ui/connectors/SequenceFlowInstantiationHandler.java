/*
 * Makes SequenceFlow views, either for a diagram element read from a saved diagram or for one
 * dropped from a drag proxy. Both paths go through createElement, which keeps the model element's
 * id or makes a new one.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

/**
 * Builds SequenceFlow views, with the id of their model element or a new one.
 */
public class SequenceFlowInstantiationHandler implements IDiagramElementViewInstantiationHandler<SequenceFlow> {

	public SequenceFlow instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
		// The model element comes from the diagram element, so the view takes the id the model
		// already has.
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	public SequenceFlow instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
		// The proxy data is not read; a new flow has no model element, so null is passed on.
		return createElement(null, diagramView);
	}

	public SequenceFlow createElement(IModelElement syntaxModel, IDiagramView diagramView) {
		// A null model gets a fresh unique id; otherwise the id is reused so view and model match.
		String id = syntaxModel != null ? syntaxModel.getId() : IdGenerator.createUniqueId();
		// The SequenceFlow constructor casts the view to ProcessPanel, so a view of any other type
		// throws ClassCastException there.
		return new SequenceFlow(diagramView, id);
	}
}
