/*
 * Turns the plain end-event proxy into a 17 by 17 pixel menu entry with two child proxies, a
 * message end event and a terminate proxy. Each child shows as a small icon without a label on
 * this proxy's UI panel. Width and height come from the rendered widget, and mouse-over handlers
 * are bound to its DOM element.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.LinkedHashSet;

public class EndNoneMenuDragProxy extends EndNoneDragProxy implements IHasMenuDragProxy {

	/**
	 * Filled only in the constructor, message first and terminate second; LinkedHashSet keeps that
	 * order when callers iterate.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;

	public EndNoneMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		this.setPixelSize(17, 17);

		// The children get the panel through getUIPanel() after super(uipanel) has run, so they
		// share this proxy's panel.
		EndMessageMenuDragProxy endMessageDragProxy = new EndMessageMenuDragProxy(this.getUIPanel());
		endMessageDragProxy.setLabelVisible(false);
		endMessageDragProxy.setSmallIcon(true);

		TerminateMenuDragProxy terminateDragProxy = new TerminateMenuDragProxy(this.getUIPanel());
		terminateDragProxy.setLabelVisible(false);
		terminateDragProxy.setSmallIcon(true);

		subDragProxies.add(endMessageDragProxy);
		subDragProxies.add(terminateDragProxy);
	}

	@Override
	public IHasDragProxyContextualMenu getContextualMenuSubject() {
		return subject;
	}

	/**
	 * Read from the DOM on each call as an int widened to float. A widget that is detached or
	 * hidden reports 0.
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

	public void setContextualMenuSubject(IHasDragProxyContextualMenu dragProxy) {
		subject = dragProxy;

	}

	public void addContextualMenuHandler(
			IDragProxyContextualMenuHandler handler) {

	}

	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		return subDragProxies;
	}

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return this.addDomHandler(handler, MouseOverEvent.getType());
	}
}
