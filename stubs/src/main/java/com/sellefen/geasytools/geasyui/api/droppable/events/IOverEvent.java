// Stand-in for geasyui's drop target event (Over): the dragged element.
package com.sellefen.geasytools.geasyui.api.droppable.events;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;

public interface IOverEvent {

	IDraggableElement getDraggableElement();
}
