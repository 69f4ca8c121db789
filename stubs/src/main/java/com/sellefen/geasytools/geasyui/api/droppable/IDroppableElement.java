// Stand-in for geasyui's drop target: takes the dragged elements whose types it accepts.
package com.sellefen.geasytools.geasyui.api.droppable;

import com.google.gwt.event.shared.HasHandlers;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.droppable.DropHandler;

import java.util.HashSet;

public interface IDroppableElement extends HasHandlers {

	HashSet<Class<? extends IDraggableElement>> getAcceptedTypes();

	void addDropHandler(DropHandler handler);

	int getAbsoluteLeft();

	int getAbsoluteTop();
}
