/*
 * Gives the palette the label, description, icons and element class of a Text Annotation through
 * the overrides that AbstractBPMNDragProxy declares.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.artifact;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.artifacts.TextAnnotation;

/**
 * Palette drag proxy of a Text Annotation.
 */
public class TextAnnotationDragProxy extends AbstractBPMNDragProxy {

	public TextAnnotationDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}

	/**
	 * Gives no drag data; the element class comes from getIUIElementType.
	 */
	public IHasDragProxyData getData() {
		return null;
	}

	@Override
	protected String getDescription() {
		return "Text Annotations are a mechanism for a modeler to provide additional text information for the reader of a BPMN Diagram.";
	}

	@Override
	protected String getBigIcon() {
		// The icons sit under the artifact folder, not the activity one; the small one carries the
		// 16x16 suffix.
		return "images/ico/bpmn/artifact/text_annotation.png";
	}

	@Override
	protected String getLabel() {
		return "Text Annotation";
	}

	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		// Class of the UI element this proxy stands for.
		return TextAnnotation.class;
	}

	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/artifact/text_annotation16x16.png";
	}
}
