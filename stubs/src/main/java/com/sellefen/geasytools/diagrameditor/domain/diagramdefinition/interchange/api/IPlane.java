// Stand-in for the geasytools diagram-interchange api: the plane holding the elements of a diagram.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

public interface IPlane extends IDiagramElement {

	public void addDiagramElement(IDiagramElement diagramElement);
}
