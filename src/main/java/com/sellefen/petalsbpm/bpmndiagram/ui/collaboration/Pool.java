/*
 * Draws an expanded pool as a white horizontal 600 by 300 rectangle, with its name upright along
 * the left edge. It accepts every flow node type a lane accepts, plus lanes themselves, and uses
 * the same ParticipantEditorModel class as CollapsedPool. The constructor marks its BPMN shape
 * both horizontal and expanded. isExpanded is the check ParticipantInstantiationHandler makes to
 * choose Pool rather than CollapsedPool when building from a stored shape.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.collaboration;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasysvg.core.impl.Rectangle;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.ParticipantEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreContainer;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * An expanded pool (600x300): the participant whose process holds the lanes and flow nodes
 * dropped in it.
 */
public class Pool extends CoreContainer {

	private Rectangle rectangle;
	private IEditorModel editorModel;

	public Pool(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		((BPMNShape) getDiagramElement()).setHorizontal(true);
		((BPMNShape) getDiagramElement()).setExpanded(true);
	}

	@Override
	protected void init() {
		super.init();
		// The label sits at x 15, y 150, halfway down the 300 high pool, and is rotated -90
		// degrees about that point so it reads upward along the left edge.
		label = getDefinitionPanel().getCanvas().createText(15, 150, "");
		label.getElement().setAttribute("transform", "rotate(-90 15 150)");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		if (rectangle == null) {
			rectangle = getDefinitionPanel().getCanvas().createRectangle(0, 0, 600, 300);
			rectangle.setFillColour("white");
			rectangle.setStokeColour("black");
		}
		return rectangle;
	}

	public String getName() {
		return "Pool";
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = GWT.create(ParticipantEditorModel.class);
		}
		return editorModel;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// getFlowNodeTypes returns a new set, so adding Lane here does not change the types Lane
		// itself accepts.
		HashSet<Class<? extends IDraggableElement>> types = Lane.getFlowNodeTypes();
		types.add(Lane.class);
		return types;
	}

	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		// An empty set on each call, so no conformity rules apply to a pool.
		return new HashSet<IDiagramElementViewConformityRule>();
	}

	/**
	 * Does nothing; a pool holds no connector sets of its own to refresh.
	 */
	@Override
	public void refresh() {
	}

	public void onDropAccepted(IDropAcceptedEvent event) {
	}

	public void onDropRefused(IDropRefusedEvent event) {
	}

	public void onOut(IOutEvent event) {
	}

	public void onOver(IOverEvent event) {
	}
}
