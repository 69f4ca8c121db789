/*
 * Message view with an envelope path as its main shape, drawn in a 40 by 28 box, and an 11-point
 * label centred below it. It connects in every connection mode and accepts only associations. It
 * attaches its default connectable handlers when it is built, and it creates the envelope and the
 * editor model on first request, then reuses them.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.data;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.MessageEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * A message: an envelope (40x28), its name below.
 */
public class Message extends ConnectableFlowElement {

	/**
	 * Created on the first getMainShape call and reused afterwards.
	 */
	private Path envelope;
	/**
	 * Created on the first getEditorModel call.
	 */
	private IEditorModel editorModel;
	private ConnectableElementDefaultHandlers defaultHandlers;

	public Message(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id, ConnectionMode.ALL);
		// The handlers are created and attached once for each message, and getDefaultHandlers
		// returns this same instance.
		defaultHandlers = new ConnectableElementDefaultHandlers(this);
		defaultHandlers.attachDefaultHandlers();
	}

	@Override
	protected void init() {
		super.init();
		// x 20 is half the envelope's width, so middle anchoring centres the name under it. y 42
		// is the bottom edge at 28 plus 14. The text starts empty.
		label = getDefinitionPanel().getCanvas().createText(20, 42, "");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		if (envelope == null) {
			// The outer rectangle matches getWidth and getHeight. The second subpath draws the
			// flap from both top corners down to the centre point (20, 14).
			envelope = getDefinitionPanel().getCanvas().createPath("M 0 0 L 40 0 L 40 28 L 0 28 Z M 0 0 L 20 14 L 40 0", 0, 0);
			envelope.setFillColour("white");
			envelope.setStokeColour("black");
		}
		return envelope;
	}

	@Override
	public float getWidth() {
		return 40;
	}

	@Override
	public float getHeight() {
		return 28;
	}

	public String getName() {
		return "Message";
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = GWT.create(MessageEditorModel.class);
		}
		return editorModel;
	}

	public IConnectableElementDefaulHandlers getDefaultHandlers() {
		return defaultHandlers;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
		// Only associations connect to a message, and a new set is built on each call.
		result.add(Association.class);
		return result;
	}
}
