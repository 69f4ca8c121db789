/*
 * Menu variant of the service task proxy, fixed at 17 by 17 pixels. It keeps the contextual menu
 * subject given to its setter and an ordered set of nested menu proxies, each added at most once.
 * Its reported width and height follow the widget's measured offsets, and mouse-over handlers
 * attach to its own DOM element. Contextual menu handlers are dropped and getMenuDirection returns
 * null.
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

public class ServiceTaskMenuDragProxy extends ServiceTaskDragProxy
		implements IHasMenuDragProxy {

	private IHasDragProxyContextualMenu subject;
	/**
	 * Created with the object, so getDragProxies never returns null; the set itself is handed out
	 * unwrapped.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();

	public ServiceTaskMenuDragProxy(IUIPanel uipanel) {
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
		return addDomHandler(handler, MouseOverEvent.getType());
	}

}
