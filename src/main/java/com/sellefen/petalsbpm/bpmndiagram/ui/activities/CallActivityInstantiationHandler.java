/*
 * Creates call activity views for a diagram. The instantiate variant that takes a diagram element
 * passes that element's model on. The drag variant passes null, so a new view gets a generated
 * unique id. Both paths end in createElement, which builds the activity on the process panel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class CallActivityInstantiationHandler implements IDiagramElementViewInstantiationHandler<CallActivity> {

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler#instantiate(com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement, com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView)
	 */
	@Override
	public CallActivity instantiate(IDiagramElement diagramElement,
			IDiagramView diagramView) {
		
		// Passing the stored model element makes the rebuilt view reuse that element's id instead
		// of a new one.
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler#instantiate(com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy, com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView)
	 */
	@Override
	public CallActivity instantiate(IHasDragProxy draggableProxyData,
			IDiagramView diagramView) {
		// Drag proxy data carries nothing used here; with a null model createElement falls back to
		// the generated id.
		return createElement(null, diagramView);
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler#createElement(com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement, com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView)
	 */
	@Override
	public CallActivity createElement(IModelElement syntaxModel,
			IDiagramView diagramView) {
		String id = IdGenerator.createUniqueId();
		
		// A non-null model always wins over the generated id, so views loaded from a diagram keep
		// their saved ids.
		if (syntaxModel!=null) {
			id = syntaxModel.getId();
		}
		
		// The cast assumes the diagram view is a ProcessPanel; any other view type throws
		// ClassCastException.
		CallActivity activity = new CallActivity((ProcessPanel) diagramView, id);
		return activity;
	}

}
