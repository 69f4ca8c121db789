// Stand-in for geasytools' diagram editor api: makes the element view of a model element, of a loaded
// diagram element or of a drag proxy dropped on a diagram view.
package com.sellefen.geasytools.diagrameditor.api.graphic;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;

public interface IDiagramElementViewInstantiationHandler<T extends IDiagramElementView> {

	T instantiate(IDiagramElement diagramElement, IDiagramView diagramView);

	T instantiate(IHasDragProxy dragProxy, IDiagramView diagramView);

	T createElement(IModelElement syntaxModel, IDiagramView diagramView);
}
