// Stand-in for geasyui's drag event (DragMove).
package com.sellefen.geasytools.geasyui.api.draggable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;

public interface IDragMoveEvent {

	IDraggableElement getDraggableElement();
}
