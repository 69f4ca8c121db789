/*
 * Holds graphic states shared by the BPMN shapes: NameState applies to any shape whose editor
 * model is a CommonEditorModel and copies that model's name into the shape's label.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

/**
 * Graphic states shared by the BPMN shapes.
 */
public class CommonStates {

	/**
	 * NameState is an inner, non-static class, so callers need a CommonStates instance to build
	 * one, as in new CommonStates().new NameState().
	 */
	public CommonStates() {}

	/**
	 * The shape's label shows the name of its editor model.
	 */
	public class NameState implements IDiagramElementGraphicState {

		public void changeGraphicState(IDiagramElementView diElementGraphic) {
			// condition checks only the editor model, so this cast relies on the view being a
			// CoreBPMNElement.
			CoreBPMNElement element = (CoreBPMNElement) diElementGraphic;
			String name = ((CommonEditorModel) element.getEditorModel()).getName();
			// A null name gives an empty label, so the label text is never null.
			element.setLabel(name == null ? "" : name);
		}

		public boolean condition(IDiagramElement diElement, IEditorModel modelElement) {
			return modelElement instanceof CommonEditorModel;
		}
	}
}
