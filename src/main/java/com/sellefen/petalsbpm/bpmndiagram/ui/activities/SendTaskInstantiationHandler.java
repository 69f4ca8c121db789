/*
 * Builds SendTask views for the diagram editor, either rebuilt from a stored diagram element or
 * created by a drag-and-drop. Both instantiate methods route into createElement, which picks the
 * id and builds the task on the view cast to ProcessPanel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class SendTaskInstantiationHandler implements IDiagramElementViewInstantiationHandler<SendTask> {

    @Override
    public SendTask instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
        return createElement(diagramElement.getModelElement(), diagramView);
    }

    @Override
    public SendTask instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
        // The drag data is not read; passing null makes createElement give the new task a freshly
        // generated id.
        return createElement(null, diagramView);
    }

    @Override
    public SendTask createElement(IModelElement syntaxModel, IDiagramView diagramView) {
        // A generated id is the default and is replaced by the model element's id when one exists,
        // so a task loaded from a diagram keeps its saved identifier.
        String id = IdGenerator.createUniqueId();
        if (syntaxModel != null) {
            id = syntaxModel.getId();
        }
        SendTask task = new SendTask((ProcessPanel) diagramView, id);
        return task;
    }
}
