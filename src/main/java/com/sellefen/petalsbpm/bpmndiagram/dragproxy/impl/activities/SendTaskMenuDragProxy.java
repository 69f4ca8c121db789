/*
 * Gives SendTaskDragProxy a 17x17-pixel form for contextual menus. It stores the menu subject
 * passed to its setter and an insertion-ordered, duplicate-free set of nested menu proxies. Width
 * and height are read from the widget's offset size, and mouse-over handlers are added as DOM
 * handlers on the widget. Menu handlers passed in are not kept, and the menu direction is null.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.LinkedHashSet;

public class SendTaskMenuDragProxy extends SendTaskDragProxy implements
		IHasMenuDragProxy {

	private IHasDragProxyContextualMenu subject;
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();

	public SendTaskMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		setPixelSize(17, 17);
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
		return getOffsetHeight();
	}

	public Direction getMenuDirection() {
		return null;
	}

	public float getWidth() {
		return getOffsetWidth();
	}

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		// The returned registration removes the DOM handler when its removeHandler is called.
		return addDomHandler(handler, MouseOverEvent.getType());
	}

}
