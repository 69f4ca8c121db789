/*
 * Builds NfrServiceTask views for a diagram, either from a stored diagram element or from a
 * palette drop. Both routes end in createElement, whose only decision is which id the new task
 * gets.
 */
package com.sellefen.petalsbpm.client.model.activity.ServiceTask;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class NfrServiceTaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<NfrServiceTask>
{
	@Override
	public NfrServiceTask instantiate(IDiagramElement diagramElement,IDiagramView diagramView)
	{
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	@Override
	public NfrServiceTask instantiate(IHasDragProxy draggableProxyData,IDiagramView diagramView)
	{
		return createElement(null, diagramView);
	}

	@Override
	public NfrServiceTask createElement(IModelElement syntaxModel, IDiagramView diagramView)
	{
		// A unique id is made first and overwritten when a model element is passed, so reloaded
		// elements keep their stored id and drops, which pass null, get a new one. Nothing but the
		// id is taken from the model element, and diagramView must be a ProcessPanel or the cast
		// throws.
		String id = IdGenerator.createUniqueId();
		if ( syntaxModel != null)
		{
			id = syntaxModel.getId();
		}
		
		NfrServiceTask nfrtask = new NfrServiceTask((ProcessPanel) diagramView, id);
		
		return nfrtask;
	}
}
