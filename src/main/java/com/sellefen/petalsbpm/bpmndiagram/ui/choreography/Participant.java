/*
 * Draws a participant band as a grey 150 by 15 rectangle with its name centred in small text, and
 * supplies a ParticipantEditorModel built on first request. It has no conformity rules. Its
 * refresh and drop callbacks do nothing, so dropping onto it or dragging over it changes nothing
 * here.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.choreography;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasysvg.core.impl.Rectangle;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.ParticipantEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * A participant band of a choreography activity (150x15), with the participant's name.
 */
public class Participant extends CoreBPMNElement {

	private Rectangle band;
	private IEditorModel editorModel;

	public Participant(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
	}

	@Override
	protected void init() {
		super.init();
		// x 75 is half the 150 band width, so middle anchoring centres the name; y 12 places its
		// baseline near the bottom of the 15 high band.
		label = getDefinitionPanel().getCanvas().createText(75, 12, "");
		label.getElement().setAttribute("text-anchor", "middle");
		label.getElement().setAttribute("font-size", "10");
		getGroup().appendChild(label);
	}

	@Override
	public SVGElement getMainShape() {
		if (band == null) {
			// The rectangle is created on the first call, and later calls return the same one.
			band = getDefinitionPanel().getCanvas().createRectangle(0, 0, 150, 15);
			band.setFillColour("#DDDDDD");
			band.setStokeColour("#000000");
		}
		return band;
	}

	public String getName() {
		return "Participant";
	}

	public IEditorModel getEditorModel() {
		if (editorModel == null) {
			editorModel = GWT.create(ParticipantEditorModel.class);
		}
		return editorModel;
	}

	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		// A new empty set on each call, so no conformity rule checks the band.
		return new HashSet<IDiagramElementViewConformityRule>();
	}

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
