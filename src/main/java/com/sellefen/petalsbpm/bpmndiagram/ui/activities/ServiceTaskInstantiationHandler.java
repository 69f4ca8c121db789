/*
 * Creates ServiceTask views for the diagram editor from either a stored diagram element or a
 * drag-and-drop. Both entry points end in createElement, which settles the task id and binds the
 * task to the view as a ProcessPanel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class ServiceTaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<ServiceTask> {

    @Override
    public ServiceTask instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
        // If the diagram element carries no model element, createElement receives null and falls
        // back to a generated id.
        return createElement(diagramElement.getModelElement(), diagramView);
    }

    @Override
    public ServiceTask instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
        return createElement(null, diagramView);
    }

    @Override
    public ServiceTask createElement(IModelElement syntaxModel, IDiagramView diagramView) {
        // Starts from a generated id and swaps in the model element's id when present, so reloaded
        // service tasks keep their identifiers; the view must be a ProcessPanel or the cast throws
        // ClassCastException.
        String id = IdGenerator.createUniqueId();
        if (syntaxModel != null) {
            id = syntaxModel.getId();
        }
        ServiceTask task = new ServiceTask((ProcessPanel) diagramView, id);
        return task;
    }
}
