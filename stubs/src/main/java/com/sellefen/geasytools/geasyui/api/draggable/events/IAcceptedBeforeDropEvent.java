// Stand-in for geasyui's drag event (AcceptedBeforeDrop): the dragged element and the drop target (null for none).
package com.sellefen.geasytools.geasyui.api.draggable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;

public interface IAcceptedBeforeDropEvent {

	IDraggableElement getDraggableElement();

	IDroppableElement getDropTarget();
}
