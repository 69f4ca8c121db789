/*
 * Creates plain DefaultTask views, the generic task shape, for the diagram editor. Stored diagram
 * elements and drag-and-drop drops both reach createElement, which chooses the id and builds the
 * task on the view cast to ProcessPanel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class TaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<DefaultTask> {

    @Override
    public DefaultTask instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
        return createElement(diagramElement.getModelElement(), diagramView);
    }

    @Override
    public DefaultTask instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
        // The drag proxy is ignored; null leads createElement to keep a newly generated id.
        return createElement(null, diagramView);
    }

    @Override
    public DefaultTask createElement(IModelElement syntaxModel, IDiagramView diagramView) {
        // A fresh id is generated first and overwritten by the model element's id when a model
        // element is supplied, so tasks read back from a diagram retain their saved id.
        String id = IdGenerator.createUniqueId();
        if (syntaxModel != null) {
            id = syntaxModel.getId();
        }
        DefaultTask task = new DefaultTask((ProcessPanel) diagramView, id);
        return task;
    }
}
