/*
 * Draws a text annotation as an open bracket path with left-anchored text, on a fixed 100 by 50
 * box. It accepts connections in any mode, and getAcceptedTypes lists only Association as a type
 * that may be dropped on it. The constructor attaches the default connectable handlers and keeps
 * them for getDefaultHandlers. The bracket and the editor model are created on first request,
 * while getStates builds a new state set on each call.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.artifacts;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.artifact.TextAnnotationEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * A text annotation: an open bracket (100x50) with its text beside it.
 */
public class TextAnnotation extends ConnectableFlowElement {

	private Path envelope;
	private IEditorModel editorModel;
	private ConnectableElementDefaultHandlers defaultHandlers;

	public TextAnnotation(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id, ConnectionMode.ALL);
		defaultHandlers = new ConnectableElementDefaultHandlers(this);
		defaultHandlers.attachDefaultHandlers();
	}

	@Override
	protected void init() {
		super.init();
		// The text starts at x 6, just inside the bracket's 15 unit arms, and at y 28, near the
		// middle of the 50 high box; start anchoring makes it run rightward from there.
		label = getDefinitionPanel().getCanvas().createText(6, 28, "");
		label.getElement().setAttribute("text-anchor", "start");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		if (envelope == null) {
			// The path runs from (15,0) left to (0,0), down to (0,50) and right to (15,50), an
			// open bracket whose height matches getHeight; it is built once and then reused.
			envelope = getDefinitionPanel().getCanvas().createPath("M 15 0 L 0 0 L 0 50 L 15 50", 0, 0);
			envelope.setFillColour("none");
			envelope.setStokeColour("black");
		}
		return envelope;
	}

	/**
	 * Width and height are fixed at 100 by 50 whatever the text length, although the bracket
	 * itself is only 15 wide.
	 */
	@Override
	public float getWidth() {
		return 100;
	}

	@Override
	public float getHeight() {
		return 50;
	}

	public String getName() {
		return "Text Annotation";
	}

	public void setText(String text) {
		// A null text becomes an empty label.
		setLabel(text == null ? "" : text);
	}

	@Override
	public HashSet<IDiagramElementGraphicState> getStates() {
		HashSet<IDiagramElementGraphicState> states = new HashSet<IDiagramElementGraphicState>();
		// ArtifactsStates is instantiated only to build its inner state class; a fresh set is
		// returned on each call, so changes made by a caller do not persist.
		states.add(new ArtifactsStates().new TextAnnotationTextState());
		return states;
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = GWT.create(TextAnnotationEditorModel.class);
		}
		return editorModel;
	}

	public IConnectableElementDefaulHandlers getDefaultHandlers() {
		return defaultHandlers;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// A new set on each call, holding only Association.
		HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
		result.add(Association.class);
		return result;
	}
}
