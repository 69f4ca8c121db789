// Stand-in for geasytools' diagram editor api: the view of one diagram element on a diagram view, with
// its diagram-interchange element, its editor model, its graphic states and its conformity rules.
package com.sellefen.geasytools.diagrameditor.api.graphic;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;

import java.util.HashSet;

public interface IDiagramElementView extends IUIElement {

	IDiagramElement getDiagramElement();

	void setDiagramElement(IDiagramElement diagramElement);

	IEditorModel getEditorModel();

	HashSet<IDiagramElementGraphicState> getStates();

	HashSet<IDiagramElementViewConformityRule> getConformityRules();
}
