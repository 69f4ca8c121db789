/*
 * Creates business rule task views, either from a diagram element that already exists or from a
 * palette drag. Both instantiate methods hand off to createElement. That method takes the id from
 * the model element when one is given and otherwise keeps a freshly generated unique id.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class BusinessRuleTaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<BusinessRuleTask> {

	
	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler#instantiate(com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement, com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView)
	 */
	@Override
	public BusinessRuleTask instantiate(IDiagramElement diagramElement,
			IDiagramView diagramView) {
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler#instantiate(com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy, com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView)
	 */
	@Override
	public BusinessRuleTask instantiate(IHasDragProxy draggableProxyData,
			IDiagramView diagramView) {
		// The drag data is not used; passing null makes createElement keep the generated id.
		return createElement(null, diagramView);
	}

	
	@Override
	public BusinessRuleTask createElement(
			IModelElement syntaxModel, IDiagramView diagramView) {
		String id = IdGenerator.createUniqueId();
		
		if (syntaxModel!=null) {
			id = syntaxModel.getId();
		}
		
		// The view must be a ProcessPanel; any other IDiagramView throws ClassCastException here.
		BusinessRuleTask task = new BusinessRuleTask((ProcessPanel) diagramView, id);
		return task;
	}

}
