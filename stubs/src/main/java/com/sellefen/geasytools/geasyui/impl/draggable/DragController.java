// Stand-in for geasyui's drag and drop: the mouse pressed on a draggable element moves it (or, on a
// palette or menu item, a draggable proxy); released, the smallest drop target under it takes it if it
// accepts one of its dragged types. A press without a move is a click, which selects the element.
package com.sellefen.geasytools.geasyui.impl.draggable;

import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.Event.NativePreviewEvent;
import com.google.gwt.user.client.Event.NativePreviewHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.core.UIPanel;
import com.sellefen.geasytools.geasyui.impl.draggable.events.DragEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.DragEvent.Kind;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragMoveEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragStartEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragStopEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyRefusedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.impl.droppable.DropEvent;

import java.util.ArrayList;
import java.util.List;

public class DragController {

	private static final List<IDroppableElement> dropTargets = new ArrayList<IDroppableElement>();

	public static void registerDropTarget(IDroppableElement target) {
		if (!dropTargets.contains(target)) {
			dropTargets.add(target);
		}
	}

	public static void unregisterDropTarget(IDroppableElement target) {
		dropTargets.remove(target);
	}

	/**
	 * The element follows the mouse pressed on the handle; a click selects it on its UI panel.
	 */
	public static void makeDraggable(final IDraggableElement element, Widget handle) {
		handle.addDomHandler(new MouseDownHandler() {
			public void onMouseDown(MouseDownEvent event) {
				if (event.getNativeButton() != NativeEvent.BUTTON_LEFT) {
					return;
				}
				event.stopPropagation();
				event.preventDefault();
				new Press(event.getNativeEvent()) {
					protected IDraggableElement start() {
						return element;
					}

					protected void click(boolean add) {
						select(element, add);
					}
				};
			}
		}, MouseDownEvent.getType());
	}

	/**
	 * Dragging the proxy's widget drags a DraggableProxy standing for its element type.
	 */
	public static void makeProxySource(final IHasDragProxy proxy) {
		proxy.asWidget().addDomHandler(new MouseDownHandler() {
			public void onMouseDown(MouseDownEvent event) {
				if (event.getNativeButton() != NativeEvent.BUTTON_LEFT) {
					return;
				}
				event.stopPropagation();
				event.preventDefault();
				final NativeEvent down = event.getNativeEvent();
				new Press(down) {
					protected IDraggableElement start() {
						DraggableProxy draggableProxy = new DraggableProxy(proxy);
						RootPanel.get().add(draggableProxy);
						draggableProxy.setRelativeX(pageX(down));
						draggableProxy.setRelativeY(pageY(down));
						return draggableProxy;
					}
				};
			}
		}, MouseDownEvent.getType());
	}

	public static void select(Object element, boolean add) {
		if (element instanceof IUIElement && ((IUIElement) element).getUIPanel() instanceof UIPanel) {
			((UIPanel) ((IUIElement) element).getUIPanel()).select((IUIElement) element, add);
		}
	}

	/**
	 * Drops the element on the target with its origin at (x, y) in the target's coordinates, as a
	 * mouse release does: the accepted or refused events go to the element's drag handlers and the
	 * target's drop handlers. Returns whether the target accepted it.
	 */
	public static boolean drop(IDraggableElement dragged, IDroppableElement target, float x, float y) {
		return drop(dragged, target, x, y, null);
	}

	private static boolean drop(IDraggableElement dragged, IDroppableElement target, float x, float y, Press press) {
		boolean accepted = target != null && accepts(target, dragged);
		if (accepted) {
			fire(dragged, Kind.ACCEPTED_BEFORE_DROP, target, null);
			DropEvent drop = new DropEvent(DropEvent.Kind.ACCEPTED, dragged, x, y);
			target.fireEvent(drop);
			IUIElement placed = drop.getUIElement();
			if (placed == null && dragged instanceof IUIElement) {
				placed = (IUIElement) dragged;
			}
			fire(dragged, Kind.ACCEPTED_AFTER_DROP, target, placed);
		} else {
			fire(dragged, Kind.REFUSED_BEFORE_DROP, target, null);
			if (press != null) {
				press.restore();
			}
			if (target != null) {
				target.fireEvent(new DropEvent(DropEvent.Kind.REFUSED, dragged, x, y));
			}
			fire(dragged, Kind.REFUSED_AFTER_DROP, target, null);
		}
		if (dragged instanceof DraggableProxy) {
			((DraggableProxy) dragged).removeFromParent();
		}
		return accepted;
	}

	public static boolean accepts(IDroppableElement target, IDraggableElement dragged) {
		for (Class<?> type : dragged.getDraggedTypes()) {
			if (target.getAcceptedTypes().contains(type)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A drag of a menu proxy is also told to the menu's subject.
	 */
	private static void fire(IDraggableElement dragged, Kind kind, IDroppableElement target, IUIElement uiElement) {
		dragged.fireEvent(new DragEvent<DragHandler>(kind, dragged, target, uiElement));
		if (!(dragged instanceof DraggableProxy)
				|| !(((DraggableProxy) dragged).getHasDraggableElementProxy() instanceof IHasMenuDragProxy)) {
			return;
		}
		IHasDragProxyContextualMenu subject =
				((IHasMenuDragProxy) ((DraggableProxy) dragged).getHasDraggableElementProxy()).getContextualMenuSubject();
		if (subject == null) {
			return;
		}
		switch (kind) {
		case START: subject.fireEvent(new ProxyDragStartEvent(dragged, target, uiElement)); break;
		case MOVE: subject.fireEvent(new ProxyDragMoveEvent(dragged, target, uiElement)); break;
		case STOP: subject.fireEvent(new ProxyDragStopEvent(dragged, target, uiElement)); break;
		case ACCEPTED_BEFORE_DROP: subject.fireEvent(new ProxyAcceptedBeforeDropEvent(dragged, target, uiElement)); break;
		case REFUSED_BEFORE_DROP: subject.fireEvent(new ProxyRefusedBeforeDropEvent(dragged, target, uiElement)); break;
		case ACCEPTED_AFTER_DROP: subject.fireEvent(new ProxyAcceptedAfterDropEvent(dragged, target, uiElement)); break;
		default: subject.fireEvent(new ProxyRefusedAfterDropEvent(dragged, target, uiElement));
		}
	}

	/**
	 * The smallest drop target whose box holds the page point, leaving out the dragged element and
	 * what it contains; an element counts only where its UI panel shows it.
	 */
	private static IDroppableElement findTarget(IDraggableElement dragged, int x, int y) {
		IDroppableElement best = null;
		float bestArea = 0;
		for (IDroppableElement target : dropTargets) {
			float width;
			float height;
			int left;
			int top;
			if (target instanceof IUIElement) {
				IUIElement element = (IUIElement) target;
				if (isIn(element, dragged) || !shows(element.getUIPanel(), x, y)) {
					continue;
				}
				left = target.getAbsoluteLeft();
				top = target.getAbsoluteTop();
				width = element.getWidth();
				height = element.getHeight();
			} else if (target instanceof Widget && ((Widget) target).isAttached()) {
				Widget widget = (Widget) target;
				left = widget.getElement().getAbsoluteLeft();
				top = widget.getElement().getAbsoluteTop();
				width = widget.getOffsetWidth();
				height = widget.getOffsetHeight();
			} else {
				continue;
			}
			if (x >= left && x <= left + width && y >= top && y <= top + height
					&& (best == null || width * height < bestArea)) {
				best = target;
				bestArea = width * height;
			}
		}
		return best;
	}

	private static boolean isIn(IUIElement element, IDraggableElement dragged) {
		Object e = element;
		while (e != null) {
			if (e == dragged) {
				return true;
			}
			e = e instanceof IUIElement ? ((IUIElement) e).getContainer() : null;
		}
		return false;
	}

	private static boolean shows(IUIPanel panel, int x, int y) {
		Widget widget = panel.asWidget();
		int left = widget.getElement().getAbsoluteLeft();
		int top = widget.getElement().getAbsoluteTop();
		return widget.isAttached() && x >= left && x <= left + widget.getOffsetWidth() && y >= top
				&& y <= top + widget.getOffsetHeight();
	}

	/**
	 * Page x of the container's (0, 0), taking its scrolling into account; 0 for the page.
	 */
	private static int originLeft(Object container) {
		if (container instanceof IContainer) {
			return ((IContainer) container).getAbsoluteLeft() - ((IContainer) container).getScrollLeft();
		}
		return container instanceof IDroppableElement ? ((IDroppableElement) container).getAbsoluteLeft() : 0;
	}

	private static int originTop(Object container) {
		if (container instanceof IContainer) {
			return ((IContainer) container).getAbsoluteTop() - ((IContainer) container).getScrollTop();
		}
		return container instanceof IDroppableElement ? ((IDroppableElement) container).getAbsoluteTop() : 0;
	}

	static int pageX(NativeEvent event) {
		return event.getClientX() + Window.getScrollLeft();
	}

	static int pageY(NativeEvent event) {
		return event.getClientY() + Window.getScrollTop();
	}

	/**
	 * One press of the mouse: a drag once the mouse moves a few pixels, else a click.
	 */
	public abstract static class Press implements NativePreviewHandler {

		private final int startX;
		private final int startY;
		private final HandlerRegistration registration;
		private IDraggableElement dragged;
		private float grabX;
		private float grabY;
		private float startLeft;
		private float startTop;
		private IDroppableElement over;

		protected Press(NativeEvent down) {
			startX = pageX(down);
			startY = pageY(down);
			registration = Event.addNativePreviewHandler(this);
		}

		/**
		 * The element to drag, or null for none.
		 */
		protected abstract IDraggableElement start();

		protected void click(boolean add) {
		}

		void restore() {
			dragged.setRelativeX(startLeft);
			dragged.setRelativeY(startTop);
		}

		public void onPreviewNativeEvent(NativePreviewEvent event) {
			NativeEvent e = event.getNativeEvent();
			boolean up = "mouseup".equals(e.getType());
			if (!up && !"mousemove".equals(e.getType())) {
				return;
			}
			e.preventDefault();
			int x = pageX(e);
			int y = pageY(e);
			if (up) {
				registration.removeHandler();
				if (dragged == null) {
					click(e.getCtrlKey() || e.getShiftKey());
					return;
				}
				fire(dragged, Kind.STOP, null, null);
				IDroppableElement target = findTarget(dragged, x, y);
				drop(dragged, target, x - grabX - originLeft(target), y - grabY - originTop(target), this);
				return;
			}
			if (dragged == null) {
				if (Math.abs(x - startX) + Math.abs(y - startY) < 4) {
					return;
				}
				dragged = start();
				if (dragged == null) {
					registration.removeHandler();
					return;
				}
				grabX = startX - dragged.getAbsoluteLeft();
				grabY = startY - dragged.getAbsoluteTop();
				startLeft = dragged.getAbsoluteLeft() - originLeft(dragged.getContainer());
				startTop = dragged.getAbsoluteTop() - originTop(dragged.getContainer());
				fire(dragged, Kind.START, null, null);
			}
			dragged.setRelativeX(x - grabX - originLeft(dragged.getContainer()));
			dragged.setRelativeY(y - grabY - originTop(dragged.getContainer()));
			fire(dragged, Kind.MOVE, null, null);
			IDroppableElement target = findTarget(dragged, x, y);
			if (target != over) {
				if (over != null) {
					over.fireEvent(new DropEvent(DropEvent.Kind.OUT, dragged, 0, 0));
				}
				over = target;
				if (target != null) {
					target.fireEvent(new DropEvent(DropEvent.Kind.OVER, dragged, 0, 0));
				}
			}
		}
	}
}
