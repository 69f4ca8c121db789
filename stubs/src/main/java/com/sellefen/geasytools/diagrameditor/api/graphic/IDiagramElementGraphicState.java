// Stand-in for geasytools' diagram editor api: a way an element view is drawn, applied while its condition holds.
package com.sellefen.geasytools.diagrameditor.api.graphic;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;

public interface IDiagramElementGraphicState {

	boolean condition(IDiagramElement diagramElement, IEditorModel editorModel);

	void changeGraphicState(IDiagramElementView diagramElementView);
}
