// Stand-in for geasyui's drop handler: told of a drop target's accepted and refused drops and of the
// dragged elements coming over it and going out.
package com.sellefen.geasytools.geasyui.impl.droppable;

import com.google.gwt.event.shared.EventHandler;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;

public interface DropHandler extends EventHandler {

	void onDropAccepted(IDropAcceptedEvent event);

	void onDropRefused(IDropRefusedEvent event);

	void onOut(IOutEvent event);

	void onOver(IOverEvent event);
}
