/*
 * Builds TextAnnotation views for the diagram editor, either from a stored diagram element or from
 * a drag-and-drop. Both paths end in createElement, which picks the annotation's id and creates it
 * on the view cast to ProcessPanel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.artifacts;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class TextAnnotationInstantiationHandler implements IDiagramElementViewInstantiationHandler<TextAnnotation> {

    @Override
    public TextAnnotation instantiate(IDiagramElement diagramElement, IDiagramView diagramView) {
        return createElement(diagramElement.getModelElement(), diagramView);
    }

    @Override
    public TextAnnotation instantiate(IHasDragProxy draggableProxyData, IDiagramView diagramView) {
        // Drag data is ignored; null tells createElement to keep the freshly generated id.
        return createElement(null, diagramView);
    }

    @Override
    public TextAnnotation createElement(IModelElement syntaxModel, IDiagramView diagramView) {
        // The generated id is overwritten by the model element's id when one is present, so
        // reloaded annotations keep their identifiers. The view must be a ProcessPanel, or the
        // cast throws ClassCastException.
        String id = IdGenerator.createUniqueId();
        if (syntaxModel != null) {
            id = syntaxModel.getId();
        }
        TextAnnotation message = new TextAnnotation((ProcessPanel) diagramView, id);
        return message;
    }

}
