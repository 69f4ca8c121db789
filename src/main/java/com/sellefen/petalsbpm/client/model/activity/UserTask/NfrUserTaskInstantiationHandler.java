/*
 * Creates NfrUserTask views for the diagram, either from a stored diagram element or from a
 * palette drop. Both paths end in createElement, which takes the id from the model element when
 * one is given and otherwise keeps a freshly generated one. It then builds the task on the diagram
 * view cast to ProcessPanel.
 */
package com.sellefen.petalsbpm.client.model.activity.UserTask;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class NfrUserTaskInstantiationHandler implements
        IDiagramElementViewInstantiationHandler<NfrUserTask> {

    @Override
    public NfrUserTask instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
        return createElement(diagramElement.getModelElement(), diagramView);
    }

    @Override
    public NfrUserTask instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
        // A drop has no model element yet, so passing null makes createElement keep the newly
        // generated id.
        return createElement(null, diagramView);
    }

    @Override
    public NfrUserTask createElement(IModelElement syntaxModel, IDiagramView diagramView) {
        String id = IdGenerator.createUniqueId();
        if (syntaxModel != null) {
            id = syntaxModel.getId();
        }
        // The view must be a ProcessPanel, or this cast throws ClassCastException.
        NfrUserTask nfrtask = new NfrUserTask((ProcessPanel) diagramView, id);
        return nfrtask;
    }
}
