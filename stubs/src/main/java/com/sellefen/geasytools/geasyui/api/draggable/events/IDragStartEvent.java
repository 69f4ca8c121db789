// Stand-in for geasyui's drag event (DragStart).
package com.sellefen.geasytools.geasyui.api.draggable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;

public interface IDragStartEvent {

	IDraggableElement getDraggableElement();
}
