/*
 * Menu form of the business rule task proxy, fixed at 17 by 17 pixels. It holds a contextual menu
 * subject set from outside and an ordered set of nested menu proxies. It reports its size from the
 * widget's offset width and height, and attaches mouse-over handlers to its own DOM element.
 * Contextual menu handlers are dropped and the menu direction is null.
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

public class BusinessRuleTaskMenuDragProxy extends BusinessRuleTaskDragProxy
		implements IHasMenuDragProxy {

	private IHasDragProxyContextualMenu subject;
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();

	public BusinessRuleTaskMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		// getWidth and getHeight read offset sizes, which are 0 until the widget is attached and
		// shown.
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

	/**
	 * Hands out the field itself, so changes made by callers show here; iteration follows
	 * insertion order.
	 */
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
