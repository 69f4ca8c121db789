/*
 * Defines five serializable constants naming drag-and-drop groups by element kind.
 */
package com.sellefen.petalsbpm.mapping.client.ui.assign;

import java.io.Serializable;

public enum DragAndDropGroup implements Serializable {

    TASK, LANE, POOL, START_EVENT, END_EVENT
}
