/*
 * Marks which outgoing sequence flow of a shape is its default. It reads the editor model's
 * defaultSequenceFlow field by reflection and compares it with each outgoing sequence flow's model
 * element.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectable;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;

/**
 * The outgoing sequence flow chosen as the default flow of an activity or gateway (its editor
 * model's defaultSequenceFlow) is drawn with the default mark; the others without.
 */
public class DefaultSequenceFlowState implements IDiagramElementGraphicState {

	/**
	 * The condition accepts any editor model with a reflection proxy, even one without a
	 * defaultSequenceFlow field. In that case the read is expected to give null, and every flow is
	 * then drawn unmarked.
	 */
	public boolean condition(IDiagramElement diElement, IEditorModel editorModel) {
		return editorModel instanceof IHasReflectionProxy;
	}

	public void changeGraphicState(IDiagramElementView diElementGraphic) {
		// The view must also be an IConnectable, since changeGraphicState casts it to reach the
		// outgoing connectors.
		Object defaultFlow = ((IHasReflectionProxy<?>) diElementGraphic.getEditorModel()).getFieldValue("defaultSequenceFlow");
		for (IConnector connector : ((IConnectable) diElementGraphic).getOutgoingConnectors()) {
			// Other outgoing connectors, such as associations, are skipped.
			if (connector instanceof SequenceFlow) {
				SequenceFlow flow = (SequenceFlow) connector;
				// Identity comparison with a null guard. With no default chosen, no flow is
				// marked, even when a flow has no model element. Example: with outgoing flows A
				// and B and B's model element as the default, A gets setDefault(false) and B gets
				// setDefault(true).
				flow.setDefault(defaultFlow != null && defaultFlow == flow.getDiagramElement().getModelElement());
			}
		}
	}
}
