/*
 * Exclusive gateway drag proxy that heads a gateway menu. At construction it sizes itself to 17x17
 * pixels and creates a parallel and an event-based gateway menu proxy on the same UI panel, each
 * with its label hidden and small icon on, as its ordered nested entries. Unlike the sibling menu
 * proxies, it reports its rendered offset size and registers mouse-over handlers on its own DOM
 * element.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.LinkedHashSet;

public class ExclusiveGatewayMenuDragProxy extends ExclusiveGatewayDragProxy implements IHasMenuDragProxy {

	private LinkedHashSet<IHasMenuDragProxy> subDragProxies = new LinkedHashSet<IHasMenuDragProxy>();
	private IHasDragProxyContextualMenu subject;

	public ExclusiveGatewayMenuDragProxy(IUIPanel uipanel) {
		super(uipanel);
		setPixelSize(17, 17);

		// The nested proxies are built on the panel returned by getUIPanel, which is why
		// super(uipanel) has to run before this line.
		ParallelGatewayMenuDragProxy g2 = new ParallelGatewayMenuDragProxy(getUIPanel());
		g2.setLabelVisible(false);
		g2.setSmallIcon(true);
		
		EventBasedGatewayMenuDragProxy g3 = new EventBasedGatewayMenuDragProxy(getUIPanel());
		g3.setLabelVisible(false);
		g3.setSmallIcon(true);
		
		// The LinkedHashSet keeps the order parallel first, then event-based, for callers
		// iterating getDragProxies; the exclusive gateway itself is not in the set.
		subDragProxies.add(g2);
		subDragProxies.add(g3);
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
		return getOffsetHeight();
	}

	public Direction getMenuDirection() {
		return null;
	}

	public float getWidth() {
		return getOffsetWidth();
	}

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		// Registers the handler on the widget's DOM element through GWT's addDomHandler and
		// returns a registration that can remove it.
		return addDomHandler(handler, MouseOverEvent.getType());
	}
}
