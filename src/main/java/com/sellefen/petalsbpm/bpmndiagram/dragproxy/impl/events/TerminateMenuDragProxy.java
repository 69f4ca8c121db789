/*
 * Adds the IHasMenuDragProxy members to the terminate drag proxy, which keeps its icons, label and
 * TerminateEvent type from TerminateDragProxy. Callers set and read a contextual-menu subject,
 * which stays null until set. They also read an ordered set of nested menu proxies that starts
 * empty and that this class never adds to. Height, width, menu direction and mouse-over
 * registration return fixed 0 or null values instead of consulting the rendered widget.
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

public class TerminateMenuDragProxy extends TerminateDragProxy implements IHasMenuDragProxy {

	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;

	public TerminateMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	@Override
	public IHasDragProxyContextualMenu getContextualMenuSubject() {
		return subject;
	}
	
	public void setContextualMenuSubject(IHasDragProxyContextualMenu subject) {
		this.subject = subject;
	}

	public void addContextualMenuHandler(IDragProxyContextualMenuHandler handler) {}
	
	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		return subDragProxies;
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

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return null;
	}
}
