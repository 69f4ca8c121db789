/*
 * Creates DataAssociation views for the diagram editor. Both instantiate methods delegate to
 * createElement. When the view comes from an existing diagram element, it takes the id of that
 * element's model element, so ids survive reloading. When the view is created from a drag proxy,
 * no model is passed and a newly generated id is used.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class DataAssociationInstantiationHandler
implements IDiagramElementViewInstantiationHandler<DataAssociation> {


	public DataAssociation createElement(IModelElement syntaxModel, IDiagramView diagramView) {

		// The generated id is the default and is overwritten only when a model element exists.
		String id = IdGenerator.createUniqueId();
		if(syntaxModel != null)
			id = syntaxModel.getId();
		// diagramView is handed to the DataAssociation constructor as its UI panel, which that
		// constructor casts to ProcessPanel.
		DataAssociation da = new DataAssociation(diagramView, id);
		
		return da;
	}

	public DataAssociation instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
		return createElement(diagramElement.getModelElement(), diagramView);
	}

	/**
	 * The drag-proxy data is not read. Every connector created this way gets a fresh id.
	 */
	public DataAssociation instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
		return createElement(null, diagramView);
	}


}
