/*
 * Renders a data association as a connector whose visible path gets a dash pattern, a white
 * arrowhead marker at its end and a small white circle marker at its start. Each connector builds
 * its own markers with freshly generated ids. The editor model is created lazily with GWT.create
 * on the first getEditorModel call and reused afterwards. getStates returns an empty set, so no
 * graphic state, such as the shared name label, is applied. The main model is only held through
 * its getter and setter.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IMainModelElement;
import com.sellefen.geasytools.geasysvg.core.impl.Circle;
import com.sellefen.geasytools.geasysvg.core.impl.Marker;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.DataAssociationEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectorElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

public class DataAssociation extends ConnectorElement {
	
	private DataAssociationEditorModel editorModel;
	private IMainModelElement mainModel;

	public DataAssociation(IUIPanel uipanel, String id) {
		super(uipanel, id);
		
		// uipanel must be a ProcessPanel for this cast and the canvas calls below.
		Marker dataAssociationEndMarker = ((ProcessPanel)uipanel).getCanvas().createMarker(IdGenerator.createUniqueId());
		// The path runs from 0,0 to the tip at 10,5 and back to 0,10, forming an arrowhead inside
		// the 10 by 10 marker.
		Path dataAssociationArrow = ((ProcessPanel)uipanel).getCanvas().createPath("M 0 0 L 10 5 L 0 10", 0, 0);
		dataAssociationArrow.setFillColour("white");
		// The reference point is the arrow's tip at 10,5, so the tip lands exactly on the end of
		// the path. With orient auto, the arrow turns with the line's direction.
		dataAssociationEndMarker.setRefX(10);
		dataAssociationEndMarker.setRefY(5);
		dataAssociationEndMarker.appendChild(dataAssociationArrow);
		dataAssociationEndMarker.setHeight(10f);
		dataAssociationEndMarker.setWidth(10f);
		dataAssociationEndMarker.setOrient("auto");
		
		visibleLinearPath.setMarkerEnd(dataAssociationEndMarker);
		visibleLinearPath.setStrokeDashArray("- ");
		
		// The circle has radius 2 and is centred at 4,3. The reference point below is set to that
		// centre, so the circle sits centred on the path's first point.
		Circle c = ((ProcessPanel)getUIPanel()).getCanvas().createCircle(4, 3, 2);
		c.setFillColour("white");
		Marker m = ((ProcessPanel)getUIPanel()).getCanvas().createMarker(IdGenerator.createUniqueId());
		
		m.setRefX(4);
		m.setRefY(3);
		m.appendChild(c);
		
		m.setHeight(200f);
		m.setWidth(200f);
		m.setOrient("auto");
		visibleLinearPath.setMarkerStart(m);
		
	}
	
	public String getName() {
		return "Data Association";
	}
	
	public IEditorModel getEditorModel() {
		// The model is built once per connector, so later calls return the same instance with its
		// edits.
		if (editorModel == null) {
			editorModel = (DataAssociationEditorModel) GWT.create(DataAssociationEditorModel.class);
		}
		return editorModel;
	}

	public HashSet<IDiagramElementGraphicState> getStates() {
		// A new empty set is returned on every call, so adding to the result has no effect on the
		// connector.
		HashSet<IDiagramElementGraphicState> states = new HashSet<IDiagramElementGraphicState>();
		return states;
	}

	public IMainModelElement getMainModel() {
		return mainModel;
	}

	public void setMainModel(IMainModelElement mainModel) {
		this.mainModel = mainModel;
	}
}
