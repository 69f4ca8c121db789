// Stand-in for geasyui's UI panel: a scrolling absolute panel (the main panel) holding the drawing;
// it keeps every UI element by id and its direct children, takes drops, selects elements on click and
// removes them, and tells its handlers.
package com.sellefen.geasytools.geasyui.impl.core;

import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.AbsolutePanel;
import com.google.gwt.user.client.ui.Composite;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectable;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.core.events.IContainerHandler;
import com.sellefen.geasytools.geasyui.api.selectable.ISelectable;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanelResizeConfiguration;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUIPanelHandler;
import com.sellefen.geasytools.geasyui.impl.core.events.AddUIElementEvent;
import com.sellefen.geasytools.geasyui.impl.core.events.RemoveUIElementEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;
import com.sellefen.geasytools.geasyui.impl.droppable.DropEvent;
import com.sellefen.geasytools.geasyui.impl.droppable.DropHandler;
import com.sellefen.geasytools.geasyui.impl.uipanel.events.UIPanelEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class UIPanel extends Composite implements IUIPanel {

	protected AbsolutePanel mainPanel;
	protected HandlerManager handlerManager = new HandlerManager(this);
	private final LinkedHashMap<String, IUIElement> uiElements = new LinkedHashMap<String, IUIElement>();
	private final LinkedHashMap<String, IUIElement> children = new LinkedHashMap<String, IUIElement>();
	private final LinkedHashMap<String, ISelectable> selected = new LinkedHashMap<String, ISelectable>();

	public UIPanel(String id) {
		mainPanel = new AbsolutePanel();
		initWidget(mainPanel);
		getElement().setId(id);
		getElement().getStyle().setOverflow(Style.Overflow.AUTO);
		// the elements stop their own presses, so a press here is on the empty drawing
		addDomHandler(new MouseDownHandler() {
			public void onMouseDown(MouseDownEvent event) {
				if (event.getNativeButton() == NativeEvent.BUTTON_LEFT) {
					unselectAll();
				}
			}
		}, MouseDownEvent.getType());
	}

	@Override
	protected HandlerManager createHandlerManager() {
		return handlerManager;
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {
		handlerManager.fireEvent(event);
	}

	public AbsolutePanel getMainPanel() {
		return mainPanel;
	}

	public HandlerRegistration addClickHandler(ClickHandler handler) {
		return addDomHandler(handler, ClickEvent.getType());
	}

	public void addDropHandler(DropHandler handler) {
		handlerManager.addHandler(DropEvent.TYPE, handler);
		DragController.registerDropTarget(this);
	}

	public void addUIPanelHandler(IUIPanelHandler handler) {
		handlerManager.addHandler(UIPanelEvent.TYPE, handler);
	}

	public void addContainerHandler(IContainerHandler handler) {
		handlerManager.addHandler(AddUIElementEvent.TYPE, handler);
		handlerManager.addHandler(RemoveUIElementEvent.TYPE, handler);
	}

	public LinkedHashMap<String, IUIElement> getUIElements() {
		return uiElements;
	}

	public LinkedHashMap<String, IUIElement> getChildrenUIElements() {
		return children;
	}

	public IUIElement getUIElementById(String id) {
		return uiElements.get(id);
	}

	/**
	 * Registers the element on the panel; one in no other container also becomes a child of the
	 * panel.
	 */
	public void addUIElement(IUIElement uiElement) {
		boolean added = uiElements.put(uiElement.getId(), uiElement) == null;
		if (uiElement.getContainer() == null || uiElement.getContainer() == this) {
			uiElement.setContainer(this);
			children.put(uiElement.getId(), uiElement);
			fireEvent(new AddUIElementEvent(uiElement));
			uiElement.refresh();
		}
		if (added) {
			fireEvent(new UIPanelEvent(UIPanelEvent.Kind.NEW, uiElement));
		}
	}

	public void removeChildElement(IUIElement uiElement) {
		children.remove(uiElement.getId());
		fireEvent(new RemoveUIElementEvent(uiElement));
	}

	public void removeAllChildren() {
		children.clear();
	}

	/**
	 * Takes the element off the panel with the elements it contains and the connectors joined to it.
	 */
	public void removeUIElement(IUIElement uiElement) {
		if (!uiElements.containsKey(uiElement.getId())) {
			return;
		}
		uiElements.remove(uiElement.getId());
		selected.remove(uiElement.getId());
		if (uiElement instanceof IContainer) {
			for (IUIElement child : new ArrayList<IUIElement>(((IContainer) uiElement).getChildrenUIElements().values())) {
				removeUIElement(child);
			}
		}
		if (uiElement instanceof IConnectable) {
			IConnectable connectable = (IConnectable) uiElement;
			ArrayList<IConnector> connectors = new ArrayList<IConnector>(connectable.getIncommingConnectors());
			connectors.addAll(connectable.getOutgoingConnectors());
			for (IConnector connector : connectors) {
				if (connector instanceof IUIElement) {
					removeUIElement((IUIElement) connector);
				}
			}
		}
		if (uiElement instanceof IConnector) {
			((IConnector) uiElement).disconnect();
		}
		if (uiElement.getContainer() != null) {
			uiElement.getContainer().removeChildElement(uiElement);
		}
		uiElement.removeFromParent();
		fireEvent(new UIPanelEvent(UIPanelEvent.Kind.REMOVE, uiElement));
	}

	public void removeAllElements() {
		for (IUIElement uiElement : new ArrayList<IUIElement>(uiElements.values())) {
			removeUIElement(uiElement);
		}
	}

	public void removeSelectedElements() {
		for (ISelectable element : new ArrayList<ISelectable>(selected.values())) {
			removeUIElement((IUIElement) element);
		}
	}

	public LinkedHashMap<String, ISelectable> getSelectedElements() {
		return selected;
	}

	/**
	 * Selects the element, alone unless add is set.
	 */
	public void select(IUIElement uiElement, boolean add) {
		if (!add) {
			unselectAll();
		}
		uiElement.select();
		selected.put(uiElement.getId(), uiElement);
		fireEvent(new UIPanelEvent(UIPanelEvent.Kind.SELECT, new LinkedHashMap<String, ISelectable>(selected)));
	}

	public void unselectAll() {
		if (selected.isEmpty()) {
			return;
		}
		LinkedHashMap<String, ISelectable> unselected = new LinkedHashMap<String, ISelectable>(selected);
		selected.clear();
		for (ISelectable element : unselected.values()) {
			element.unselect();
		}
		fireEvent(new UIPanelEvent(UIPanelEvent.Kind.UNSELECT, unselected));
	}

	/**
	 * Asks the handlers to grow the drawing when the element comes within the increase size of its
	 * right or bottom edge, as the resize configuration allows.
	 */
	public void requestResize(IUIElement uiElement) {
		IUIPanelResizeConfiguration config = getResizeConfiguration();
		if (config == null) {
			return;
		}
		float right = uiElement.getAbsoluteLeft() - getAbsoluteLeft() + getScrollLeft() + uiElement.getWidth();
		float bottom = uiElement.getAbsoluteTop() - getAbsoluteTop() + getScrollTop() + uiElement.getHeight();
		int increase = config.getIncreaseSize();
		int width = right > config.getActualWidth() - increase && config.getActualWidth() + increase <= config.getMaxWidth() ? increase : 0;
		int height = bottom > config.getActualHeight() - increase && config.getActualHeight() + increase <= config.getMaxHeight() ? increase : 0;
		if (width > 0 || height > 0) {
			fireEvent(new UIPanelEvent(width, height, 0, 0));
		}
	}

	/**
	 * Page position of the panel's content, inside its border.
	 */
	@Override
	public int getAbsoluteLeft() {
		return super.getAbsoluteLeft() + getElement().getPropertyInt("clientLeft");
	}

	@Override
	public int getAbsoluteTop() {
		return super.getAbsoluteTop() + getElement().getPropertyInt("clientTop");
	}

	public int getScrollLeft() {
		return getElement().getScrollLeft();
	}

	public int getScrollTop() {
		return getElement().getScrollTop();
	}

	public int getClientWidth() {
		return getElement().getClientWidth();
	}

	public int getClientHeight() {
		return getElement().getClientHeight();
	}
}
