// Stand-in for the geasytools diagram-interchange api: an edge between two elements, with its way points and labels.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IPoint;

import java.util.List;

public interface ILabeledEdge extends IEdge {

	IDiagramElement getSource();

	IDiagramElement getTarget();

	List<IPoint> getWayPoints();

	List<ILabel> getOwnedLabels();
}
