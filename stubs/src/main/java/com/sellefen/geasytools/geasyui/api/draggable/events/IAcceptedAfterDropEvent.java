// Stand-in for geasyui's drag event (AcceptedAfterDrop): the dragged element, the drop target and the
// UI element the drop placed (the element itself, or the one made for a drag proxy).
package com.sellefen.geasytools.geasyui.api.draggable.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;

public interface IAcceptedAfterDropEvent {

	IDraggableElement getDraggableElement();

	IDroppableElement getDropTarget();

	IUIElement getUIElement();
}
