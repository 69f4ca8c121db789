package com.sellefen.petalsbpm.bpmndiagram.ui.connectors;

/**
 * How a sequence flow is drawn: plain, or with the diamond of a conditional flow at its start.
 */
public enum SequenceFlowType {
	/**
	 * CONDITIONAL puts the diamond at the start of the flow. NONE removes the start marker.
	 */
	NONE, CONDITIONAL
}
