/*
 * Builds UserTask views for the diagram editor, from a stored diagram element or from a
 * drag-and-drop. Both instantiate methods delegate to createElement, which decides the id and
 * constructs the task on the view cast to ProcessPanel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class UserTaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<UserTask> {

    @Override
    public UserTask instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
        return createElement(diagramElement.getModelElement(), diagramView);
    }

    @Override
    public UserTask instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
        // Drag data goes unused; passing null makes the new user task take a generated id.
        return createElement(null, diagramView);
    }

    @Override
    public UserTask createElement(IModelElement syntaxModel, IDiagramView diagramView) {
        // The generated id stands unless a model element is given, in which case its id wins, so
        // loaded user tasks keep their identifiers.
        String id = IdGenerator.createUniqueId();
        if (syntaxModel != null) {
            id = syntaxModel.getId();
        }
        UserTask task = new UserTask((ProcessPanel) diagramView, id);
        return task;
    }
}
