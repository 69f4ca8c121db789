/*
 * Makes the Pool view for a diagram element, either one read from a saved diagram or one dropped
 * from a drag proxy. Both paths end in createElement, which picks the id and builds the Pool on
 * the process panel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.collaboration;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

/**
 * Builds Pool views, with the id of their model element or a new one.
 */
public class PoolInstantiationHandler implements IDiagramElementViewInstantiationHandler<Pool> {

	public Pool instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	/**
	 * The drag proxy data is not read: a dropped pool has no model element yet, so null is passed
	 * on.
	 */
	public Pool instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
		return createElement(null, diagramView);
	}

	public Pool createElement(IModelElement syntaxModel, IDiagramView diagramView) {
		// A loaded element keeps its model element's id, so view and model stay matched; with a
		// null model a fresh unique id is made.
		String id = syntaxModel != null ? syntaxModel.getId() : IdGenerator.createUniqueId();
		// The diagram view must be a ProcessPanel, or this cast throws ClassCastException.
		return new Pool((ProcessPanel) diagramView, id);
	}
}
