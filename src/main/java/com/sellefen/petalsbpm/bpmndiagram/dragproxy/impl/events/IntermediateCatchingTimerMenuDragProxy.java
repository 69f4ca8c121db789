/*
 * Adds the menu-proxy contract to the catching timer proxy, which
 * IntermediateCatchingMessageMenuDragProxy uses as its child. It stores the menu subject passed to
 * setContextualMenuSubject and owns an ordered child set that no code here fills. Width and height
 * are reported as zero instead of the widget's size.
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

public class IntermediateCatchingTimerMenuDragProxy extends IntermediateCatchingTimerDragProxy implements IHasMenuDragProxy {

	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	/**
	 * Null until setContextualMenuSubject is called; getContextualMenuSubject returns it as
	 * stored.
	 */
	private IHasDragProxyContextualMenu subject;

	public IntermediateCatchingTimerMenuDragProxy(IUIPanel uipanel) {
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
