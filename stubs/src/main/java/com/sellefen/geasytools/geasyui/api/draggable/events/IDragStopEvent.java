// Stand-in for geasyui's drag event (DragStop).
package com.sellefen.geasytools.geasyui.api.draggable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;

public interface IDragStopEvent {

	IDraggableElement getDraggableElement();
}
