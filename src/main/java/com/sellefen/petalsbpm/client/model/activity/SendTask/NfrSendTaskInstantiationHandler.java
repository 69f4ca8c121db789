/*
 * Builds NfrSendTask views for a diagram, either from a stored diagram element or from a palette
 * drop. Both paths go through createElement, which only decides the element id.
 */
package com.sellefen.petalsbpm.client.model.activity.SendTask;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class NfrSendTaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<NfrSendTask>
{
	@Override
	public NfrSendTask instantiate(IDiagramElement diagramElement,IDiagramView diagramView)
	{
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	@Override
	public NfrSendTask instantiate(IHasDragProxy draggableProxyData,IDiagramView diagramView)
	{
		return createElement(null, diagramView);
	}

	@Override
	public NfrSendTask createElement(IModelElement syntaxModel, IDiagramView diagramView)
	{
		// A fresh id is generated first and replaced when a model element is given, so a loaded
		// element keeps its stored id and a drop (null model) gets a new one. Only the id is read
		// from the model element, and diagramView must be a ProcessPanel or the cast fails.
		String id = IdGenerator.createUniqueId();
		if ( syntaxModel != null)
		{
			id = syntaxModel.getId();
		}
		
		NfrSendTask nfrtask = new NfrSendTask((ProcessPanel) diagramView, id);
		
		return nfrtask;
	}
}
