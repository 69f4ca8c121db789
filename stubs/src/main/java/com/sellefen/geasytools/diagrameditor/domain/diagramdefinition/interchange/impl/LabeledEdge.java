// Stand-in for the geasytools diagram-interchange model: an edge between two elements, with its way points and labels.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IPoint;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabeledEdge;

import java.util.ArrayList;
import java.util.List;

public class LabeledEdge extends DiagramElement implements ILabeledEdge {

	private IDiagramElement source;
	private IDiagramElement target;
	private List<IPoint> wayPoints = new ArrayList<IPoint>();
	private List<ILabel> ownedLabels = new ArrayList<ILabel>();

	public IDiagramElement getSource() {
		return source;
	}

	public void setSource(IDiagramElement source) {
		this.source = source;
	}

	public IDiagramElement getTarget() {
		return target;
	}

	public void setTarget(IDiagramElement target) {
		this.target = target;
	}

	public List<IPoint> getWayPoints() {
		return wayPoints;
	}

	public List<ILabel> getOwnedLabels() {
		return ownedLabels;
	}
}
