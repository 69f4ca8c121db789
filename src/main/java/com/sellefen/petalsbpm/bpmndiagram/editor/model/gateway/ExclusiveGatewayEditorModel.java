package com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.binder.ExclusiveGatewayBinder;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.SequenceFlowListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

/**
 * The Class ExclusiveGatewayEditorModel.
 * 
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = ExclusiveGatewayBinder.class)
public class ExclusiveGatewayEditorModel extends CommonEditorModel {

	/** The default sequence flow. */
	@Editor.Widget(label = "Sequence Flow", instantiationHandler = SequenceFlowListInstantiationHandler.class)
	private ISequenceFlowBean defaultSequenceFlow;

	/**
	 * Gets the default sequence flow.
	 *
	 * @return the default sequence flow
	 */
	public ISequenceFlowBean getDefaultSequenceFlow() {
		// This may be null when no default flow has been chosen. Callers must handle a gateway
		// without one.
		return defaultSequenceFlow;
	}

	/**
	 * Sets the default sequence flow.
	 *
	 * @param defaultSequenceFlow the new default sequence flow
	 */
	public void setDefaultSequenceFlow(ISequenceFlowBean defaultSequenceFlow) {
		// The value is stored as given and not checked against the gateway's own flows. Passing
		// null clears the default.
		this.defaultSequenceFlow = defaultSequenceFlow;
	}
}
