/*
 * Adapts the message drag proxy into a contextual-menu entry sized 17 by 17 pixels. It holds the
 * menu subject handed to it and an ordered set of nested proxies, which starts empty. The width
 * and height getters report the rendered size rather than the requested one.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.data;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.LinkedHashSet;

public class MessageMenuDragProxy extends MessageDragProxy implements IHasMenuDragProxy {

	/**
	 * Returned by reference from getDragProxies. Adding the same proxy twice leaves a single
	 * entry, and iteration follows insertion order.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;
	
	public MessageMenuDragProxy(IUIPanel panel) {
		super(panel);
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

	/**
	 * Widens the int offset height to float. It reads 0 while the widget is detached or hidden.
	 */
	public float getHeight() {
		return this.getOffsetHeight();
	}

	public Direction getMenuDirection() {
		return null;
	}

	public float getWidth() {
		return this.getOffsetWidth();
	}

	/**
	 * Registers the handler for the browser mouseover event on this widget's element. Calling
	 * removeHandler on the returned registration detaches it.
	 */
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}

}
