/*
 * Draws a BPMN sequence flow: a black line with a filled arrowhead at its end. Its start marker
 * shows either a diamond for a conditional flow or a slash for a default flow, and both markers
 * are made once per flow. setType and setDefault swap the start marker; the editor model is made
 * on first use, and the flow's graphic states combine the name state with the sequence flow
 * states.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Marker;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.SequenceFlowEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * A solid line with a filled arrowhead; a conditional flow starts with a small diamond, the default
 * flow of a gateway or activity with a slash.
 */
public class SequenceFlow extends ConnectorFlow {

	private SequenceFlowEditorModel editorModel;
	/**
	 * Starts as NONE, so a new flow has no start marker.
	 */
	private SequenceFlowType type = SequenceFlowType.NONE;
	/**
	 * Both markers are built in the constructor and reused each time the start marker changes, so
	 * no new marker is made per change.
	 */
	private Marker conditionMarker;
	private Marker defaultMarker;

	public SequenceFlow(IUIPanel uipanel, String id) {
		super(uipanel, id);
		ProcessPanel panel = (ProcessPanel) uipanel;
		// The arrow triangle is 10 by 10 with its tip at (10,5). refX 10 and refY 5 put the tip on
		// the line's end point.
		Marker end = panel.getCanvas().createMarker(IdGenerator.createUniqueId());
		Path arrow = panel.getCanvas().createPath("M 0 0 L 10 5 L 0 10 Z", 0, 0);
		arrow.setFillColour("black");
		end.setRefX(10);
		end.setRefY(5);
		end.setWidth(10);
		end.setHeight(10);
		end.setOrient("auto");
		end.appendChild(arrow);
		visibleLinearPath.setMarkerEnd(end);
		visibleLinearPath.setStokeColour("black");
		conditionMarker = panel.getCanvas().createMarker(IdGenerator.createUniqueId());
		// A diamond 14 wide and 10 high. refX 0 and refY 5 set its left point on the line's start,
		// so the diamond lies along the first part of the line.
		Path diamond = panel.getCanvas().createPath("M 0 5 L 7 0 L 14 5 L 7 10 Z", 0, 0);
		diamond.setFillColour("white");
		diamond.setStokeColour("black");
		conditionMarker.setRefX(0);
		conditionMarker.setRefY(5);
		conditionMarker.setWidth(16);
		conditionMarker.setHeight(12);
		conditionMarker.setOrient("auto");
		conditionMarker.appendChild(diamond);
		defaultMarker = panel.getCanvas().createMarker(IdGenerator.createUniqueId());
		// A short slash from (6,0) to (10,10), drawn across the line near its start.
		Path slash = panel.getCanvas().createPath("M 6 0 L 10 10", 0, 0);
		slash.setStokeColour("black");
		defaultMarker.setRefX(0);
		defaultMarker.setRefY(5);
		defaultMarker.setWidth(12);
		defaultMarker.setHeight(12);
		defaultMarker.setOrient("auto");
		defaultMarker.appendChild(slash);
	}

	public String getName() {
		return "Sequence Flow";
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = GWT.create(SequenceFlowEditorModel.class);
		}
		return editorModel;
	}

	@Override
	public HashSet<IDiagramElementGraphicState> getStates() {
		// Adds to the ConnectorFlow name state rather than replacing it, so the label still
		// follows the flow's name.
		HashSet<IDiagramElementGraphicState> states = super.getStates();
		states.addAll(new SequenceFlowStates().getStates());
		return states;
	}

	public SequenceFlowType getType() {
		return type;
	}

	/**
	 * The type is stored before the marker is set, so setDefault(false) can later restore the
	 * right start marker.
	 */
	public void setType(SequenceFlowType type) {
		this.type = type;
		if (type == SequenceFlowType.CONDITIONAL) {
			visibleLinearPath.setMarkerStart(conditionMarker);
		} else {
			// Removing the attribute clears any start marker, including the default slash.
			visibleLinearPath.getElement().removeAttribute("marker-start");
		}
	}

	/**
	 * Marks the flow as the default flow of its source.
	 */
	public void setDefault(boolean isDefault) {
		// Only one start marker can be shown, so a default flow's slash replaces the condition
		// diamond.
		if (isDefault) {
			visibleLinearPath.setMarkerStart(defaultMarker);
		} else {
			// Setting the type again restores the start marker for the stored type: the diamond
			// when it is CONDITIONAL, otherwise none.
			setType(type);
		}
	}
}
