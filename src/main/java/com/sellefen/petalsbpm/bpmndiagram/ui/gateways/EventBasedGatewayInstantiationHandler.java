/*
 * Creates EventBasedGateway views from either a stored diagram element, reusing its model
 * element's id, or a drag proxy, with a newly generated id. Both entry points go through
 * createElement.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.gateways;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

/**
 * Builds EventBasedGateway views, with the id of their model element or a new one.
 */
public class EventBasedGatewayInstantiationHandler implements IDiagramElementViewInstantiationHandler<EventBasedGateway> {

	public EventBasedGateway instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	public EventBasedGateway instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
		// The proxy is not read, and null tells createElement to generate an id.
		return createElement(null, diagramView);
	}

	public EventBasedGateway createElement(IModelElement syntaxModel, IDiagramView diagramView) {
		// A missing model element on a stored diagram element also leads to a generated id rather
		// than a failure here.
		String id = syntaxModel != null ? syntaxModel.getId() : IdGenerator.createUniqueId();
		// Throws ClassCastException unless the diagram view is a ProcessPanel.
		return new EventBasedGateway((ProcessPanel) diagramView, id);
	}
}
