// Stand-in for geasyui's drag event (RefusedBeforeDrop): the dragged element and the drop target (null for none).
package com.sellefen.geasytools.geasyui.api.draggable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;

public interface IRefusedBeforeDropEvent {

	IDraggableElement getDraggableElement();

	IDroppableElement getDropTarget();
}
