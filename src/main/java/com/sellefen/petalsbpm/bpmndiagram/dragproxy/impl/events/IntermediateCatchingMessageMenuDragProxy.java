/*
 * Makes the catching-message proxy a 17 by 17 pixel menu entry with one child, an intermediate
 * catching timer proxy. The child is drawn as a small icon without a label on the same UI panel.
 * Width and height follow the rendered widget, mouse-over handlers attach to its DOM element, and
 * the contextual menu subject is whatever was last set.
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

public class IntermediateCatchingMessageMenuDragProxy extends IntermediateCatchingMessageDragProxy implements IHasMenuDragProxy {

	/**
	 * Holds the single timer child added in the constructor. That child's own set is never filled,
	 * so the menu here goes only one level deep.
	 */
	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;

	public IntermediateCatchingMessageMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		this.setPixelSize(17, 17);

		IntermediateCatchingTimerMenuDragProxy proxy = new IntermediateCatchingTimerMenuDragProxy(this.getUIPanel());
		proxy.setLabelVisible(false);
		proxy.setSmallIcon(true);

		subDragProxies.add(proxy);
	}

	@Override
	public IHasDragProxyContextualMenu getContextualMenuSubject() {
		return subject;
	}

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

	/**
	 * The returned registration removes the handler from the widget's element when its
	 * removeHandler is called.
	 */
	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return this.addDomHandler(handler, MouseOverEvent.getType());
	}

}
