/*
 * Draws a data association as a connector line with a marker at each end, and ties it to a lazily
 * created editor model and a syntax binder. The constructor builds both SVG markers on the canvas
 * of the owning panel, which must be a ProcessPanel, and attaches them to the inherited line path.
 * The editor model is created through GWT deferred binding on first request and then reused, while
 * the state set is rebuilt empty on every call.
 */
package com.sellefen.petalsbpm.bpmndiagram.connectors;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorView;
import com.sellefen.geasytools.diagrameditor.api.syntax.IDiagramElementSyntaxModelBinder;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IMainModelElement;
import com.sellefen.geasytools.geasysvg.core.impl.Circle;
import com.sellefen.geasytools.geasysvg.core.impl.Marker;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.common.connector.ConnectorElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.DataAssociationEditorModel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

public class DataAssociation extends ConnectorElement
{
	private DataAssociationEditorModel editorModel;
	private DataAssociationSyntaxModelBinder syntaxBinder;
	private IMainModelElement mainModel;

	public DataAssociation(IUIPanel uipanel, String id)
	{
		super(uipanel, id);
		
		// The marker id includes the connector id, so each association gets its own end marker.
		Marker dataAssociationEndMarker = ((ProcessPanel)uipanel).getCanvas().createMarker(id + "-dataAssociationEnd");
		
		// SVG path for an open chevron running from (0,0) to the tip at (10,5) and back to (0,10),
		// filled white.
		Path dataAssociationArrow = ((ProcessPanel)uipanel).getCanvas().createPath("M 0 0 L 10 5 L 0 10", 0, 0);
    	dataAssociationArrow.setFillColour("white");
		
		// Anchoring the marker at (10,5) places the chevron tip exactly on the line end, and
		// orient "auto" rotates it with the line direction.
		dataAssociationEndMarker.setRefX(10);
		dataAssociationEndMarker.setRefY(5);
		dataAssociationEndMarker.appendChild(dataAssociationArrow);
		dataAssociationEndMarker.setHeight(10);
		dataAssociationEndMarker.setWidth(10);
		
		dataAssociationEndMarker.setOrient("auto");
		
		linearPath.setMarkerEnd(dataAssociationEndMarker);
        linearPath.setStrokeDashArray("- ");
        
        Circle c = ((ProcessPanel)getUIPanel()).getCanvas().createCircle(4, 3, 2);
    	c.setFillColour("white");
    	
    	Marker m = ((ProcessPanel)getUIPanel()).getCanvas().createMarker("MessageFlowStart");
    	m.setRefX(4);
    	m.setRefY(3);
    	m.appendChild(c);
    	
    	m.setHeight(200);
    	m.setWidth(200);
    	
    	m.setOrient("auto");
    	
    	linearPath.setMarkerStart(m);
		
		syntaxBinder = new DataAssociationSyntaxModelBinder();
	}
	
	public String getName() {
		return "Data Association";
	}

	public IEditorModel getEditorModel() 
	{
		if (editorModel == null)
		{
			// GWT.create resolves the model class by deferred binding; the instance is kept so
			// later calls return the same model.
			editorModel = GWT.create(DataAssociationEditorModel.class);
		}
		
		return editorModel;
	}

	public IEditorView getEditorView() {
		return null;
	}

	public HashSet<IDiagramElementGraphicState> getStates() {
		HashSet<IDiagramElementGraphicState> states = new HashSet<IDiagramElementGraphicState>();
		return states;
	}

	public IDiagramElementSyntaxModelBinder getSyntaxModelBinder() {
		return syntaxBinder;
	}

	public void setEditorView(IEditorView editorView) {
	}

	public IMainModelElement getMainModel() {
		return mainModel;
	}

	public void setMainModel(IMainModelElement mainModel) {
		this.mainModel = mainModel;
	}

}
