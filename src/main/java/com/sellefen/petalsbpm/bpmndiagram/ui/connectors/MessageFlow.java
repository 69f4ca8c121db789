/*
 * Draws a BPMN message flow as a thick dashed line. It has a white open arrowhead at its end and a
 * small white circle at its start. Each marker gets its own unique id on the panel's canvas, and
 * the editor model is made on first use.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Circle;
import com.sellefen.geasytools.geasysvg.core.impl.Marker;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.MessageFlowEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.google.gwt.core.client.GWT;

public class MessageFlow extends ConnectorFlow
{
	private MessageFlowEditorModel editorModel;

	public MessageFlow(IUIPanel uipanel, String id) 
	{
		super(uipanel, id);
			
		// A unique id lets each flow's marker be referenced separately on the shared canvas.
		Marker messageFlowEndMarker = ((ProcessPanel)uipanel).getCanvas().createMarker(IdGenerator.createUniqueId());
		
		// A closed triangle from (0,1) to the tip (15,6) and back to (0,11); it is filled white so
		// the arrowhead looks hollow.
		Path sequenceFlowArrow = ((ProcessPanel)uipanel).getCanvas().createPath("M 0 1 L 15 6 L 0 11z", 0, 0);
    	sequenceFlowArrow.setFillColour("white");
    	
    	// Halving the triangle puts its tip at about (7.5,3), which is why refX and refY below are
    	// 7 and 3: the tip sits on the line's end point.
    	sequenceFlowArrow.getElement().setAttribute("transform", "scale(0.5)");
    	
    	// orient auto turns the arrow to follow the direction of the path's last segment.
    	messageFlowEndMarker.setRefX(7);
		messageFlowEndMarker.setRefY(3);
		messageFlowEndMarker.appendChild(sequenceFlowArrow);
		messageFlowEndMarker.setHeight(10);
		messageFlowEndMarker.setWidth(10);
		messageFlowEndMarker.setOrient("auto");
		
		visibleLinearPath.setMarkerEnd(messageFlowEndMarker);
		// A stroke width of 2 and the dash pattern set the line apart from the solid sequence
		// flow.
		visibleLinearPath.getElement().setAttribute("stroke-width", "2");
        visibleLinearPath.setStrokeDashArray("- ");
        
        // A white circle of radius 2 centred at (4,3). refX 4 and refY 3 below put its centre on
        // the line's start point.
        Circle c = ((ProcessPanel)getUIPanel()).getCanvas().createCircle(4, 3, 2);
    	c.setFillColour("white");
    	
    	Marker m = ((ProcessPanel)getUIPanel()).getCanvas().createMarker(IdGenerator.createUniqueId());
    	m.setRefX(4);
    	m.setRefY(3);
    	m.appendChild(c);
    	
    	m.setHeight(200);
    	m.setWidth(200);
    	
    	m.setOrient("auto");
    	
    	visibleLinearPath.setMarkerStart(m);
	}
	
	public String getName() 
	{
		return "Message Flow";
	}
	
	public IEditorModel getEditorModel() 
	{
		if (editorModel == null)
		{
			editorModel = GWT.create(MessageFlowEditorModel.class);
		}
		return editorModel;
	}
}
