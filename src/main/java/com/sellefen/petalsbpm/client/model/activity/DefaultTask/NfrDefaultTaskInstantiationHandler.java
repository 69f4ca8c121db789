/*
 * Creates NfrDefaultTask views for the diagram, either when a saved diagram element is loaded or
 * when the task is dropped from the palette. Both paths go through createElement, and they differ
 * only in where the id comes from.
 */
package com.sellefen.petalsbpm.client.model.activity.DefaultTask;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

/**
 * Handle a basic task creation
 * 
 */
public class NfrDefaultTaskInstantiationHandler  implements IDiagramElementViewInstantiationHandler<NfrDefaultTask> {

	@Override
	public NfrDefaultTask instantiate(IDiagramElement diagramElement,IDiagramView diagramView) {
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	@Override
	public NfrDefaultTask instantiate(IHasDragProxy draggableProxyData,IDiagramView diagramView) {
		// A drop has no model yet, so passing null makes createElement keep a freshly generated
		// id.
		return createElement(null, diagramView);
	}

	@Override
	public NfrDefaultTask createElement(IModelElement syntaxModel,	IDiagramView diagramView) {

		//create a new unique Id task
		String id = IdGenerator.createUniqueId();
		// A loaded element keeps the id it was saved with, and the generated id is discarded. The
		// view must be a ProcessPanel, or the cast below throws ClassCastException.
		if (syntaxModel !=null) {
			//keep the right id if exists
			id = syntaxModel.getId();
		} 
		NfrDefaultTask nfrtask =  new NfrDefaultTask((ProcessPanel)diagramView,id);
		return nfrtask;
	}
}
