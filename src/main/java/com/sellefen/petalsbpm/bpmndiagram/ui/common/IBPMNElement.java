/*
 * Combines UI element, diagram element view and project content element behaviour into one BPMN
 * element type that also exposes a name.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceContentElement;

public interface IBPMNElement extends IUIElement, IDiagramElementView, IProjectInstanceContentElement {

	String getName();

}
