/*
 * Turns the receive task proxy into a 17x17 menu item. It remembers the contextual menu subject
 * handed to setContextualMenuSubject and keeps nested menu proxies in a LinkedHashSet, so they are
 * unique and iterate in insertion order. Size comes from the widget's measured offsets, mouse-over
 * handlers are bound to its DOM element, menu handlers are discarded, and no menu direction is
 * given.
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

public class ReceiveTaskMenuDragProxy extends ReceiveTaskDragProxy implements
		IHasMenuDragProxy {

	private IHasDragProxyContextualMenu subject;
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();

	public ReceiveTaskMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		// Runs after the superclass constructor, so these 17-pixel dimensions replace any size set
		// there.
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
		return addDomHandler(handler, MouseOverEvent.getType());
	}

}
