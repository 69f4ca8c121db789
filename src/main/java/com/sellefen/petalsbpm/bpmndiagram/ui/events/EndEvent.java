package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.artifact.TextAnnotationMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;

import java.util.LinkedHashSet;

/**
 * Base of the end event views.
 */
public abstract class EndEvent extends Event {

	public EndEvent(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
	}

	/**
	 * Nothing follows an end event: its menu offers a text annotation only.
	 */
	@Override
	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		// LinkedHashSet keeps the order in which proxies are added. The menu here has only one
		// entry.
		LinkedHashSet<IHasMenuDragProxy> result = new LinkedHashSet<IHasMenuDragProxy>();
		TextAnnotationMenuDragProxy annotation = new TextAnnotationMenuDragProxy(getUIPanel());
		// Shown as a small icon without a label in the menu.
		annotation.setLabelVisible(false);
		annotation.setSmallIcon(true);
		result.add(annotation);
		return result;
	}
}
