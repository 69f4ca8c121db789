package com.sellefen.petalsbpm.bpmndiagram.ui.common.connector;

/**
 * Decides which connector points of an element accept connections.
 */
public enum ConnectionMode {
	/**
	 * Only on middle points
	 */
	MIDDLES,
	/**
	 * Connection enabled on all points
	 */
	ALL
}
