/*
 * Holds the graphic states available to an activity, seeded with one default sequence-flow state
 * at construction; the getter hands out the live set, not a copy.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.activities;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.DefaultSequenceFlowState;

import java.util.HashSet;

public class ActivityStates {

	private HashSet<IDiagramElementGraphicState> states = new HashSet<IDiagramElementGraphicState>();
	
	public ActivityStates() {
		states.add(new DefaultSequenceFlowState());
	}
	
	public HashSet<IDiagramElementGraphicState> getStates() {
		return states;
	}
}
