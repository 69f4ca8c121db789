/*
 * Callback contract for listeners that react to property update events.
 */
package com.sellefen.petalsbpm.definitionseditor.common.events;

import com.google.gwt.event.shared.EventHandler;

public interface CommonHandler extends EventHandler{
	public void onPropertyUpdate(PropertyUpdateEvent pe);
}
