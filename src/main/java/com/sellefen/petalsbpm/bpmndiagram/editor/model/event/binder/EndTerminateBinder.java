/*
 * Pairs an EndEventBean with an EndTerminateEditorModel, keeps the editor model's
 * messageEventDefinition field out of watching, and makes the new bean a terminate end event.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.EndTerminateEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TerminateEventDefinitionBean;

/**
 * Binds an EndEventBean to an EndTerminateEditorModel; a terminate event definition
 * is added to the bean on instantiation.
 *
 */
@Binder(bindedModel=EndEventBean.class, watchedModel=EndTerminateEditorModel.class, watchedModelIgnoredFields= {"messageEventDefinition"})
public abstract class EndTerminateBinder implements IBinder<EndTerminateEditorModel, EndEventBean> {

	// Runs when the binding is instantiated, and marks the bean as a terminate end event through
	// its results.
	@Override
	public void onInstantiation(EndTerminateEditorModel watchedModel,
			EndEventBean modelToBind) {
		// A new definition is built on each call, so no two beans share one definition object.
		TerminateEventDefinitionBean ted = new TerminateEventDefinitionBean();
		modelToBind.addResult(ted);
	}
}
