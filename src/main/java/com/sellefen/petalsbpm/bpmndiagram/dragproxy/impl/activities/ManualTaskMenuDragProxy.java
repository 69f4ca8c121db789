/*
 * Shrinks a ManualTaskDragProxy to a 17x17-pixel entry that can sit in a contextual menu. State is
 * a menu subject assigned by a setter and a LinkedHashSet of child menu proxies. Width and height
 * come from the rendered widget, and mouse-over handlers go straight onto the widget's DOM
 * element. Contextual menu handler registration does nothing and getMenuDirection yields null.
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

public class ManualTaskMenuDragProxy extends ManualTaskDragProxy implements
		IHasMenuDragProxy {

	private IHasDragProxyContextualMenu subject;
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();

	public ManualTaskMenuDragProxy(IUIPanel uipanel) {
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

	/**
	 * The returned set is the live field rather than a copy.
	 */
	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		return subDragProxies;
	}

	/**
	 * Offset height is measured by the browser and is 0 while the widget is detached or hidden.
	 */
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
