/*
 * Draws a BPMN data object and makes it connectable. init adds a centred name label and, for
 * subclasses that give one, a corner marker. getMainShape builds the page outline once. Only
 * associations and data associations may be dropped on it. Subclasses change the marker, its
 * colour, the name and the editor model by overriding the protected hooks.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.data;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.DataObjectEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.DataAssociation;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * A data object: a page with a folded corner (36x50), its name below; data associations join it
 * to the flow nodes.
 */
public class DataObject extends ConnectableFlowElement {

	/**
	 * Built on the first call to getMainShape and returned on each later call.
	 */
	private Path page;
	/**
	 * Made once through createEditorModel, so each subclass gets its own kind of model.
	 */
	private IEditorModel editorModel;
	private ConnectableElementDefaultHandlers defaultHandlers;

	public DataObject(ProcessPanel definitionPanel, String id) {
		// ConnectionMode.ALL is passed to the base class for every data object and its subclasses.
		super(definitionPanel, id, ConnectionMode.ALL);
		// The default handlers are made and attached in the constructor, once per view.
		defaultHandlers = new ConnectableElementDefaultHandlers(this);
		defaultHandlers.attachDefaultHandlers();
	}

	@Override
	protected void init() {
		// The base init runs first; the label and marker are then appended to the shape's group.
		super.init();
		// x 18 is half the 36 width, so the middle text anchor centres the name; y 64 sits below
		// the 50 high page.
		label = getDefinitionPanel().getCanvas().createText(18, 64, "");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
		String marker = getMarker();
		// A null marker, as for a plain data object, draws no corner arrow.
		if (marker != null) {
			Path arrow = getDefinitionPanel().getCanvas().createPath(marker, 0, 0);
			arrow.setFillColour(getMarkerColour());
			arrow.setStokeColour("black");
			getGroup().appendChild(arrow);
		}
	}

	/**
	 * The arrow drawn in the corner of an input or output; none for a data object.
	 */
	protected String getMarker() {
		return null;
	}

	protected String getMarkerColour() {
		return "white";
	}

	@Override
	public SVGElement getMainShape() {
		if (page == null) {
			// The outline runs across the top to x 26, cuts the corner down to (36,10) and closes
			// at the bottom. A second subpath draws the fold lines from (26,0) down to (26,10) and
			// over to (36,10).
			page = getDefinitionPanel().getCanvas().createPath("M 0 0 L 26 0 L 36 10 L 36 50 L 0 50 Z M 26 0 L 26 10 L 36 10", 0, 0);
			page.setFillColour("white");
			page.setStokeColour("black");
		}
		return page;
	}

	@Override
	public float getWidth() {
		return 36;
	}

	@Override
	public float getHeight() {
		return 50;
	}

	public String getName() {
		return "Data Object";
	}

	protected IEditorModel createEditorModel() {
		return GWT.create(DataObjectEditorModel.class);
	}

	public IEditorModel getEditorModel() {
		// The model is made on the first call; later calls return the same instance.
		if (editorModel == null) {
			editorModel = createEditorModel();
		}
		return editorModel;
	}

	public IConnectableElementDefaulHandlers getDefaultHandlers() {
		return defaultHandlers;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// A new set on each call: only DataAssociation and Association can be dropped here, so
		// other connector types are not accepted.
		HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
		result.add(DataAssociation.class);
		result.add(Association.class);
		return result;
	}
}
