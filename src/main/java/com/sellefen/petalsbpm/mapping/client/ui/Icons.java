/*
 * Holds relative image paths for BPMN element icons and a bin icon, exposed as public static
 * fields for the UI.
 */
package com.sellefen.petalsbpm.mapping.client.ui;

public class Icons {

	public static String TASK_ICON = "images/ico/bpmn/task.png";
	public static String LANE_ICON = "images/ico/bpmn/lane.png";
	public static String POOL_ICON = "images/ico/bpmn/pool.png";
	public static String START_MSG_ICON = "images/ico/bpmn/start_message.png";
	public static String END_MSG_ICON = "images/ico/bpmn/end_message.png";

	public static String BIN_ICON = "images/ico/poubelle.gif";
}
