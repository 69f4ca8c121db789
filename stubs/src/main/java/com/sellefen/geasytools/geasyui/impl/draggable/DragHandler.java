// Stand-in for geasyui's drag handler: told as an element is dragged and as its drop is accepted or
// refused (before and after the drop target hears of it).
package com.sellefen.geasytools.geasyui.impl.draggable;

import com.google.gwt.event.shared.EventHandler;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragMoveEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStartEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStopEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedBeforeDropEvent;

public interface DragHandler extends EventHandler {

	void onStart(IDragStartEvent event);

	void onMove(IDragMoveEvent event);

	void onStop(IDragStopEvent event);

	void onAcceptedBeforeDrop(IAcceptedBeforeDropEvent event);

	void onRefusedBeforeDrop(IRefusedBeforeDropEvent event);

	void onAcceptedAfterDrop(IAcceptedAfterDropEvent event);

	void onRefusedAfterDrop(IRefusedAfterDropEvent event);
}
