// Stand-in for geasyui's drag proxy contextual menu: while the mouse is over the subject, its menu drag
// proxies show in a small floating panel beside it (each opening its own proxies' menu in turn); they
// are dragged like palette items, and their drags are told to the subject's contextual menu handlers.
package com.sellefen.geasytools.geasyui.impl.contextualmenu;

import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;

public class DragProxyContextualMenu {

	private final IHasDragProxyContextualMenu subject;
	private final IHasDragProxyContextualMenu menuSubject;
	private FlowPanel menu;
	private final Timer hideTimer = new Timer() {
		@Override
		public void run() {
			menu.removeFromParent();
		}
	};

	public DragProxyContextualMenu(IHasDragProxyContextualMenu subject) {
		this(subject, subject);
	}

	/**
	 * A menu opened from a proxy of another menu, whose proxies keep that menu's subject.
	 */
	private DragProxyContextualMenu(IHasDragProxyContextualMenu subject, IHasDragProxyContextualMenu menuSubject) {
		this.subject = subject;
		this.menuSubject = menuSubject;
		subject.addMouseOverHandler(new MouseOverHandler() {
			public void onMouseOver(MouseOverEvent event) {
				show();
			}
		});
	}

	private void show() {
		if (menu == null) {
			build();
		}
		if (menu.getWidgetCount() == 0) {
			return;
		}
		Direction direction = subject.getMenuDirection();
		int left = subject.getAbsoluteLeft() + (int) subject.getWidth() + 4;
		int top = subject.getAbsoluteTop();
		if (direction == Direction.NW || direction == Direction.SW) {
			left = subject.getAbsoluteLeft() - 4 - Math.max(menu.getOffsetWidth(), 20);
		}
		if (direction == Direction.SE || direction == Direction.SW) {
			top = subject.getAbsoluteTop() + (int) subject.getHeight() + 4;
		}
		RootPanel.get().add(menu, left, top);
		hideTimer.schedule(1500);
	}

	/**
	 * Built at the first showing, once the subject is made.
	 */
	private void build() {
		menu = new FlowPanel();
		Style style = menu.getElement().getStyle();
		style.setBackgroundColor("white");
		style.setProperty("border", "1px solid #999999");
		style.setPadding(2, Style.Unit.PX);
		style.setZIndex(900);
		for (IHasMenuDragProxy proxy : subject.getDragProxies()) {
			proxy.setContextualMenuSubject(menuSubject);
			menu.add(proxy);
			DragController.makeProxySource(proxy);
			if (!proxy.getDragProxies().isEmpty()) {
				new DragProxyContextualMenu(proxy, menuSubject);
			}
		}
		menu.addDomHandler(new MouseOverHandler() {
			public void onMouseOver(MouseOverEvent event) {
				hideTimer.cancel();
			}
		}, MouseOverEvent.getType());
		menu.addDomHandler(new MouseOutHandler() {
			public void onMouseOut(MouseOutEvent event) {
				hideTimer.schedule(1000);
			}
		}, MouseOutEvent.getType());
	}
}
