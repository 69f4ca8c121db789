/*
 * Creates receive task views for a diagram. An existing diagram element passes its model on, so
 * the view reuses that model's id. A palette drag passes null, so a generated unique id is kept.
 * Both routes end in createElement.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class ReceiveTaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<ReceiveTask> {

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler#instantiate(com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement, com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView)
	 */
	@Override
	public ReceiveTask instantiate(IDiagramElement diagramElement,
			IDiagramView diagramView) {
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler#instantiate(com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy, com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView)
	 */
	@Override
	public ReceiveTask instantiate(IHasDragProxy draggableProxyData,
			IDiagramView diagramView) {
		// Nothing from the drag proxy is used; only the view matters for a new task.
		return createElement(null, diagramView);
	}

	
	@Override
	public ReceiveTask createElement(
			IModelElement syntaxModel, IDiagramView diagramView) {
		String id = IdGenerator.createUniqueId();
		
		if (syntaxModel!=null) {
			id = syntaxModel.getId();
		}
		
		// The diagram view is cast to ProcessPanel; any other view type throws ClassCastException.
		ReceiveTask task = new ReceiveTask((ProcessPanel) diagramView, id);
		return task;
	}

}
