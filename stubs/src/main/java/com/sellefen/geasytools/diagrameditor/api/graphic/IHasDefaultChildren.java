// Stand-in for geasytools' diagram editor api: an element view that comes with child elements of its
// own (their diagram elements), made with it when it is added new.
package com.sellefen.geasytools.diagrameditor.api.graphic;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;

import java.util.Set;

public interface IHasDefaultChildren {

	Set<IDiagramElement> getChildrenDIModels();
}
