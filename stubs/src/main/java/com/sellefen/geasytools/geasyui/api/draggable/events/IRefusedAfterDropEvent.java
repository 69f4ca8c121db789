// Stand-in for geasyui's drag event (RefusedAfterDrop): the dragged element and the drop target (null for none).
package com.sellefen.geasytools.geasyui.api.draggable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;

public interface IRefusedAfterDropEvent {

	IDraggableElement getDraggableElement();

	IDroppableElement getDropTarget();
}
