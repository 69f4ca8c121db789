// Stand-in for the geasytools diagram-interchange api: the label of a shape or an edge.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

public interface ILabel extends IDiagramElement {

	String getId();
}
