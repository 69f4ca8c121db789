/*
 * Draws a lane as a white horizontal 570 by 150 rectangle, with its name turned upright along the
 * left edge. It accepts drops of the task, event, gateway, data and text annotation types listed
 * by getFlowNodeTypes, a static list that Pool reuses and extends with Lane. Its editor model is a
 * LaneEditorModel built on first request. It has no conformity rules, and its refresh and drop
 * callbacks do nothing.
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
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.LaneEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.BusinessRuleTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.CallActivity;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ManualTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ReceiveTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ScriptTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.SendTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ServiceTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.UserTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.artifacts.TextAnnotation;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreContainer;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataInput;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataObject;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataOutput;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingTimerEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateThrowingMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTimerEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.TerminateEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.EventBasedGateway;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ExclusiveGateway;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ParallelGateway;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * A lane of a pool (570x150): the flow nodes dropped in it belong to it.
 */
public class Lane extends CoreContainer {

	private Rectangle rectangle;
	private IEditorModel editorModel;

	public Lane(ProcessPanel definitionPanel, String id) {
		// After the superclass constructor returns, the BPMN shape is marked horizontal; the
		// superclass must have set a BPMNShape diagram element for that cast to work.
		super(definitionPanel, id);
		((BPMNShape) getDiagramElement()).setHorizontal(true);
	}

	@Override
	protected void init() {
		super.init();
		// The name is placed at x 12, y 75, halfway down the 150 high lane, then rotated -90
		// degrees about that same point. It therefore reads from bottom to top along the left
		// edge, centred by the middle anchor.
		label = getDefinitionPanel().getCanvas().createText(12, 75, "");
		label.getElement().setAttribute("transform", "rotate(-90 12 75)");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "11");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		if (rectangle == null) {
			// The rectangle is created on the first call and reused by later calls.
			rectangle = getDefinitionPanel().getCanvas().createRectangle(0, 0, 570, 150);
			rectangle.setFillColour("white");
			rectangle.setStokeColour("black");
		}
		return rectangle;
	}

	public String getName() {
		return "Lane";
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = GWT.create(LaneEditorModel.class);
		}
		return editorModel;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// A new set on each call, so the caller may change it.
		return getFlowNodeTypes();
	}

	/**
	 * The flow nodes and artifacts a lane or a pool holds.
	 */
	public static HashSet<Class<? extends IDraggableElement>> getFlowNodeTypes() {
		// Builds a fresh set on every call. Pool relies on this when it adds Lane to the result; a
		// shared set would also change the types a lane accepts.
		HashSet<Class<? extends IDraggableElement>> types = new HashSet<Class<? extends IDraggableElement>>();
		// Nine activity types: the plain task, the call activity and seven specific tasks.
		types.add(DefaultTask.class);
		types.add(CallActivity.class);
		types.add(ServiceTask.class);
		types.add(SendTask.class);
		types.add(ReceiveTask.class);
		types.add(ManualTask.class);
		types.add(UserTask.class);
		types.add(ScriptTask.class);
		types.add(BusinessRuleTask.class);
		// Nine event types: three start, three intermediate and three end events.
		types.add(StartTopLevelNoneEvent.class);
		types.add(StartTopLevelMessageEvent.class);
		types.add(StartTimerEvent.class);
		types.add(IntermediateCatchingMessageEvent.class);
		types.add(IntermediateCatchingTimerEvent.class);
		types.add(IntermediateThrowingMessageEvent.class);
		types.add(EndNoneEvent.class);
		types.add(EndMessageEvent.class);
		types.add(TerminateEvent.class);
		// Three gateways, then three data elements and the text annotation, for 25 types in all.
		types.add(ExclusiveGateway.class);
		types.add(ParallelGateway.class);
		types.add(EventBasedGateway.class);
		types.add(DataObject.class);
		types.add(DataInput.class);
		types.add(DataOutput.class);
		types.add(TextAnnotation.class);
		return types;
	}

	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		// An empty set on each call, so no conformity rule applies to a lane.
		return new HashSet<IDiagramElementViewConformityRule>();
	}

	/**
	 * Does nothing; unlike CollapsedPool, a lane holds no connector sets of its own to refresh.
	 */
	@Override
	public void refresh() {
	}

	/**
	 * Drop, out and over events are all ignored here.
	 */
	public void onDropAccepted(IDropAcceptedEvent event) {
	}

	public void onDropRefused(IDropRefusedEvent event) {
	}

	public void onOut(IOutEvent event) {
	}

	public void onOver(IOverEvent event) {
	}
}
