/*
 * Extends the message end-event proxy so it can act as a menu drag proxy. It keeps the subject
 * given to setContextualMenuSubject and an ordered set of child proxies. No code here fills that
 * set, so getDragProxies returns it empty. Width and height are reported as zero rather than read
 * from the rendered widget.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.LinkedHashSet;

public class EndMessageMenuDragProxy extends EndMessageDragProxy implements IHasMenuDragProxy {

	/**
	 * Keeps insertion order and drops duplicates; getDragProxies hands out this same instance, so
	 * changes a caller makes to it show here.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;

	public EndMessageMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	@Override
	public IHasDragProxyContextualMenu getContextualMenuSubject() {
		return subject;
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

		return null;
	}

}
