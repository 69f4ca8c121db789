/*
 * Makes the throwing-message proxy a 17 by 17 pixel entry for contextual menus. Unlike the
 * catching variant it creates no children, so getDragProxies returns an empty ordered set unless a
 * caller adds to it. Width and height come from the rendered widget, and mouse-over handlers
 * attach to its DOM element.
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

public class IntermediateThrowingMessageMenuDragProxy extends IntermediateThrowingMessageDragProxy implements IHasMenuDragProxy {

	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;

	public IntermediateThrowingMessageMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		// Sets the widget to 17 by 17 pixels right after construction, the same size
		// EndNoneMenuDragProxy and IntermediateCatchingMessageMenuDragProxy use.
		this.setPixelSize(17, 17);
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

	/**
	 * Replaces any earlier subject; passing null clears it.
	 */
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
