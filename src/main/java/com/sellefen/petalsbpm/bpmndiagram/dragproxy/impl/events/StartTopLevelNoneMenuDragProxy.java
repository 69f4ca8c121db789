/*
 * Menu-capable variant of the none start-event drag proxy: icon, label and element type come from
 * StartTopLevelNoneDragProxy, and this class adds the IHasMenuDragProxy members. Callers set and
 * read a contextual-menu subject, which stays null until setContextualMenuSubject is called, and
 * read an ordered set of nested menu proxies that no constructor code fills. Height, width, menu
 * direction and mouse-over registration answer with fixed 0 or null values instead of measuring
 * the widget.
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

public class StartTopLevelNoneMenuDragProxy extends StartTopLevelNoneDragProxy implements IHasMenuDragProxy {

	/**
	 * Insertion order is kept and duplicates are dropped; getDragProxies hands out this same set,
	 * so changes made by callers show up here.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;

	public StartTopLevelNoneMenuDragProxy(IUIPanel uipanel) {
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
