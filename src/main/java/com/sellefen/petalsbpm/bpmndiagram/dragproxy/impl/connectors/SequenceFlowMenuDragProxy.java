/*
 * Turns the sequence flow palette item into a contextual menu entry. It keeps the menu subject and
 * an ordered set of child menu proxies, and it answers size and mouse-over queries. Label, icons
 * and element type are inherited, and only the outer size is shrunk after the parent has built the
 * widget.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.LinkedHashSet;

/**
 * Sequence Flow proxy for contextual menus.
 */
public class SequenceFlowMenuDragProxy extends SequenceFlowDragProxy implements IHasMenuDragProxy {

	private IHasDragProxyContextualMenu subject;
	/**
	 * Ordered by insertion, without duplicates. The getter exposes this live set, so changes made
	 * through it affect this proxy.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();

	public SequenceFlowMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		// Only possible after super(uipanel) has called initWidget. The whole composite becomes
		// 17x17 while the icon stays 32x32.
		setPixelSize(17, 17);
	}

	public IHasDragProxyContextualMenu getContextualMenuSubject() {
		return subject;
	}

	public void setContextualMenuSubject(IHasDragProxyContextualMenu subject) {
		this.subject = subject;
	}

	public void addContextualMenuHandler(IDragProxyContextualMenuHandler handler) {
	}

	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		return subDragProxies;
	}

	/**
	 * Offset height from the live DOM element, which stays zero while the widget is detached or
	 * hidden.
	 */
	public float getHeight() {
		return getOffsetHeight();
	}

	public float getWidth() {
		return getOffsetWidth();
	}

	public Direction getMenuDirection() {
		return null;
	}

	/**
	 * Listens on this widget's element. Removing the returned registration stops the handler.
	 */
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}
}
