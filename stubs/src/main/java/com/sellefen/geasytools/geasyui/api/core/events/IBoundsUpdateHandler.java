// Stand-in for geasyui's bounds handler: told when an element was moved or resized.
package com.sellefen.geasytools.geasyui.api.core.events;

import com.google.gwt.event.shared.EventHandler;
import com.sellefen.geasytools.geasyui.impl.core.events.PositionChangeEvent;
import com.sellefen.geasytools.geasyui.impl.core.events.SizeChangeEvent;

public interface IBoundsUpdateHandler extends EventHandler {

	void onPositionChange(PositionChangeEvent event);

	void onSizeChange(SizeChangeEvent event);
}
