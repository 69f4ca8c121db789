/*
 * Panel for choreography diagrams, built on ProcessPanel but always created as non-executable. It
 * supplies its own diagram model, palette and list of accepted element types. The diagram and the
 * palette are created lazily in inherited fields on first request, so later calls return the same
 * objects.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.diagram;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagram;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.palette.IPalette;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.petalsbpm.bpmndiagram.palette.ChoreographyPalette;
import com.sellefen.petalsbpm.bpmndiagram.ui.artifacts.TextAnnotation;
import com.sellefen.petalsbpm.bpmndiagram.ui.choreography.ChoreographyTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.Association;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingTimerEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateThrowingMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTimerEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.TerminateEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.EventBasedGateway;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ExclusiveGateway;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ParallelGateway;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyDiagram;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * The drawing of a choreography: choreography tasks between events and gateways.
 */
public class ChoreographyPanel extends ProcessPanel {

	public ChoreographyPanel(int width, int height) {
		// The third argument is fixed at false, so a choreography panel is never built as an
		// executable process.
		super(width, height, false);
	}

	@Override
	public IDiagram getDiagram() {
		if (bpmnDiagram == null) {
			// Reuses the inherited bpmnDiagram field. A BPMNChoreographyDiagram is created through
			// GWT deferred binding only when the field is still null.
			bpmnDiagram = GWT.create(BPMNChoreographyDiagram.class);
		}
		return bpmnDiagram;
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// The set is built from scratch rather than from ProcessPanel's list, so it holds exactly
		// the fifteen classes added here: DraggableProxy, the two connectors, choreography tasks,
		// a subset of events and gateways, and text annotations.
		HashSet<Class<? extends IDraggableElement>> acceptedTypes = new HashSet<Class<? extends IDraggableElement>>();
		acceptedTypes.add(DraggableProxy.class);
		acceptedTypes.add(SequenceFlow.class);
		acceptedTypes.add(Association.class);
		acceptedTypes.add(ChoreographyTask.class);
		acceptedTypes.add(StartTopLevelNoneEvent.class);
		acceptedTypes.add(StartTimerEvent.class);
		acceptedTypes.add(IntermediateCatchingMessageEvent.class);
		acceptedTypes.add(IntermediateCatchingTimerEvent.class);
		acceptedTypes.add(IntermediateThrowingMessageEvent.class);
		acceptedTypes.add(EndNoneEvent.class);
		acceptedTypes.add(TerminateEvent.class);
		acceptedTypes.add(ExclusiveGateway.class);
		acceptedTypes.add(ParallelGateway.class);
		acceptedTypes.add(EventBasedGateway.class);
		acceptedTypes.add(TextAnnotation.class);
		return acceptedTypes;
	}

	@Override
	public IPalette getPalette() {
		if (palette == null) {
			// The palette is given this panel, created once, then returned from the inherited
			// field.
			palette = new ChoreographyPalette(this);
		}
		return palette;
	}

	@Override
	public String getName() {
		// A single fixed name with no executable variant, matching the false flag passed to the
		// constructor.
		return "Choreography";
	}
}
