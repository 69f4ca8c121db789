/*
 * Creates DataOutput views for the diagram editor in two cases: rebuilding one from a stored
 * diagram element, which reuses its model element's id, or creating one from a drag proxy, which
 * gets a freshly generated id. Both paths end in createElement.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.data;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

/**
 * Builds DataOutput views, with the id of their model element or a new one.
 */
public class DataOutputInstantiationHandler implements IDiagramElementViewInstantiationHandler<DataOutput> {

	public DataOutput instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	public DataOutput instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
		// The drag proxy's data is not read, and passing null makes createElement generate a new
		// id.
		return createElement(null, diagramView);
	}

	public DataOutput createElement(IModelElement syntaxModel, IDiagramView diagramView) {
		// A null model element also gets a new id, so a stored diagram element without a model
		// element still gets a view.
		String id = syntaxModel != null ? syntaxModel.getId() : IdGenerator.createUniqueId();
		// The diagram view must be a ProcessPanel, or this cast throws ClassCastException.
		return new DataOutput((ProcessPanel) diagramView, id);
	}
}
