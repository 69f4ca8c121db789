// Stand-in for geasyui's contextual menu drag event (RefusedBeforeDrop): a drag of a proxy of a subject's menu, told
// to the subject's contextual menu handlers.
package com.sellefen.geasytools.geasyui.impl.draggable.events;

import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;

public class ProxyRefusedBeforeDropEvent extends DragEvent<IDragProxyContextualMenuHandler> {

	public static final Type<IDragProxyContextualMenuHandler> TYPE = new Type<IDragProxyContextualMenuHandler>();

	public ProxyRefusedBeforeDropEvent(IDraggableElement draggableElement, IDroppableElement dropTarget, IUIElement uiElement) {
		super(Kind.REFUSED_BEFORE_DROP, draggableElement, dropTarget, uiElement);
	}

	@Override
	public Type<IDragProxyContextualMenuHandler> getAssociatedType() {
		return TYPE;
	}
}
