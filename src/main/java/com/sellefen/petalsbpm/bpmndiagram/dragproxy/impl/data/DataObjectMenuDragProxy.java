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

/**
 * The drag proxy for DataObject with friends.
 * @see DataObjectDragProxy
 */
public class DataObjectMenuDragProxy extends DataObjectDragProxy implements IHasMenuDragProxy {

	/**
	 * Insertion ordered, so sub proxies appear in the order they are added; the constructor adds
	 * exactly one.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	
	private IHasDragProxyContextualMenu subject;
	
	public DataObjectMenuDragProxy(IUIPanel panel) {
		super(panel);
		// a data output is offered as a sub proxy, shown as a small icon only
		DataOutputMenuDragProxy domp = new DataOutputMenuDragProxy(getUIPanel());
		domp.setSmallIcon(true);
		domp.setLabelVisible(false);
		subDragProxies.add(domp);
		// Fixed 17 by 17 pixel size to match the 16x16 small icon when shown inside a menu.
		setPixelSize(17, 17);
	}

	@Override
	public IHasDragProxyContextualMenu getContextualMenuSubject() {
		return subject;
	}

	public void setContextualMenuSubject(IHasDragProxyContextualMenu subject) {
		this.subject = subject;
	}

	/**
	 * Does nothing, so handlers passed here are never registered or called.
	 */
	public void addContextualMenuHandler(
			IDragProxyContextualMenuHandler handler) {
	}

	/**
	 * Hands out the live set, so callers that add or remove entries change this proxy's menu.
	 */
	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		return subDragProxies;
	}

	/**
	 * Measured from the rendered widget, so it reads 0 until the proxy is attached and laid out.
	 */
	public float getHeight() {
		return this.getOffsetHeight();
	}

	public Direction getMenuDirection() {
		//XXX. Could display the sub proxies top, bottom or let the component decides for this
		return null;
	}

	public float getWidth() {
		return this.getOffsetWidth();
	}

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}
	
}
