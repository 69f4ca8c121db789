/*
 * Holds graphic states for artifact views; its one state copies a text annotation's editor-model
 * text onto the TextAnnotation view. The state works in two calls: condition stores the editor
 * model and always accepts, and changeGraphicState then reads that stored model. So condition must
 * run first on the same instance, and the element view must be a TextAnnotation.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.artifacts;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.artifact.TextAnnotationEditorModel;

public class ArtifactsStates {
    // ------------------------------------------------------------------------------------------------
    // -------------------------------------- TextAnnotation -----------------------------------------
    // ------------------------------------------------------------------------------------------------
    
    public class TextAnnotationTextState implements IDiagramElementGraphicState {

        /**
         * Set only by condition; it stays null until condition has run, and changeGraphicState
         * would then throw a NullPointerException.
         */
        private TextAnnotationEditorModel editorModel;
        
        @Override
        public void changeGraphicState(IDiagramElementView diElementGraphic) {
            TextAnnotation ta = (TextAnnotation)diElementGraphic;
            ta.setText(editorModel.getText());
        }

        @Override
        public boolean condition(IDiagramElement diElement, IEditorModel modelElement) {
            editorModel = (TextAnnotationEditorModel)modelElement;
            return true;
        }
    }
}
