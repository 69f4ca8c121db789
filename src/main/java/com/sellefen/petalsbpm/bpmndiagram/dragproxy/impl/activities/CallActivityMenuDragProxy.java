/*
 * Menu-capable call activity proxy that stores a contextual menu subject and an insertion-ordered
 * set of nested menu proxies. Its other members return fixed values: width and height are 0, the
 * menu direction is null, menu handlers are ignored, and no mouse-over handler is attached.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.LinkedHashSet;

public class CallActivityMenuDragProxy extends CallActivityDragProxy
		implements IHasMenuDragProxy {

	private IHasDragProxyContextualMenu subject;
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();

	public CallActivityMenuDragProxy(IUIPanel uipanel) {
		// No pixel size is set here, and size is not read from the widget.
		super(uipanel);
	}

	@Override
	public IHasDragProxyContextualMenu getContextualMenuSubject() {
		return subject;
	}

	public void setContextualMenuSubject(IHasDragProxyContextualMenu subject) {
		this.subject = subject;
	}

	public void addContextualMenuHandler(
			IDragProxyContextualMenuHandler handler) {
	}

	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		return subDragProxies;
	}

	public float getHeight() {
		return 0;
	}

	public Direction getMenuDirection() {
		return null;
	}

	public float getWidth() {
		return 0;
	}

	/**
	 * The handler is not registered and the result is null, so callers must not call removeHandler
	 * on it.
	 */
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return null;
	}

}
