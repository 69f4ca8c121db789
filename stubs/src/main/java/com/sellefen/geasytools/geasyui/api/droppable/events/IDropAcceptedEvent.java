// Stand-in for geasyui's accepted drop: the dropped element and where its origin lands, in the drop
// target's coordinates.
package com.sellefen.geasytools.geasyui.api.droppable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;

public interface IDropAcceptedEvent {

	IDraggableElement getDraggableElement();

	float getX();

	float getY();
}
