/*
 * Base for diagram elements that hold other elements: children are kept by id in insertion order,
 * each child's graphic group is nested under this element's group, and add and remove events go to
 * listeners registered through addContainerHandler. The constructor attaches default container
 * handlers, except for collapsed pools, and registers this element as its own drop handler. Scroll
 * offsets and client size always report zero.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common;

import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IContainerDefaultHandler;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.core.IUIElementFactory;
import com.sellefen.geasytools.geasyui.api.core.events.IContainerHandler;
import com.sellefen.geasytools.geasyui.impl.core.ContainerDefaultHandler;
import com.sellefen.geasytools.geasyui.impl.core.events.AddUIElementEvent;
import com.sellefen.geasytools.geasyui.impl.core.events.RemoveUIElementEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.CollapsedPool;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

import java.util.LinkedHashMap;

public abstract class CoreContainer extends CoreBPMNElement implements IContainer {
	/**
	 * Keyed by element id, so adding another element with the same id replaces the earlier entry
	 * but keeps its original position.
	 */
	private LinkedHashMap<String, IUIElement> uiElements = new LinkedHashMap<String, IUIElement>();
	private IContainerDefaultHandler defaultHandler;

	public CoreContainer(ProcessPanel definitionPanel, String id) {
		super (definitionPanel, id);
		// Collapsed pools get no default handler, so getContainerDefaultHandler returns null for
		// them.
		if (! (this instanceof CollapsedPool)) {
			//pools collapsed don't have behaviour of a container
	        defaultHandler = new ContainerDefaultHandler(this, definitionPanel);
	        defaultHandler.attachDefaultHandlers();
		}
		addDropHandler(this);
	}

	public void addUIElement(IUIElement uiElement) {
		// Elements that are not CoreBPMNElement are ignored without any map entry or event.
		if (uiElement instanceof CoreBPMNElement){
            final CoreBPMNElement el = (CoreBPMNElement)uiElement;
            uiElement.setContainer(this);
            uiElements.put(uiElement.getId(), uiElement);
            getGroup().appendChild(el.getGroup());
            el.getGroup().setContainer(getGroup());
            // The event fires after the child is stored and its group attached, so listeners see
            // it in place.
            fireEvent(new AddUIElementEvent(uiElement));
            uiElement.refresh();
        }
	}

	public LinkedHashMap<String, IUIElement> getChildrenUIElements() {
		return uiElements;
	}

	public void addContainerHandler(IContainerHandler handler) {
		handlerManager.addHandler(AddUIElementEvent.TYPE, handler);
		handlerManager.addHandler(RemoveUIElementEvent.TYPE,handler);
	}

	/**
	 * Only the map is cleared; no remove events fire here.
	 */
	public void removeAllChildren() {
		uiElements.clear();
	}

	/**
	 * The child's graphic group is not detached by this method.
	 */
	public void removeChildElement(IUIElement uiElement) {
		uiElements.remove(uiElement.getId());
		fireEvent(new RemoveUIElementEvent(uiElement));
	}

	public IContainerDefaultHandler getContainerDefaultHandler() {
		return defaultHandler;
	}

	public IUIElementFactory getElementFactory() {
		return getUIPanel().getElementFactory();
	}

	public int getScrollLeft() {
		return 0;
	}

	public int getScrollTop() {
		return 0;
	}

	public int getClientHeight() {
		return 0;
	}

	public int getClientWidth() {
		return 0;
	}

}
