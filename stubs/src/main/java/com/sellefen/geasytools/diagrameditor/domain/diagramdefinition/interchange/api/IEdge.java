// Stand-in for the geasytools diagram-interchange api: an edge from a source element to a target element.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

public interface IEdge extends IDiagramElement {

	IDiagramElement getSource();

	IDiagramElement getTarget();
}
