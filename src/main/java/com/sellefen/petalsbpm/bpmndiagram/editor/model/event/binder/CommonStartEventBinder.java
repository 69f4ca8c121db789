/*
 * Declares through the Binder annotation that a StartEventBean is bound to a StartNoneEditorModel,
 * and gives that pair no-op setup and binding steps.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.StartNoneEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;

/**
 * Binds a StartEventBean to a StartNoneEditorModel.
 *
 */
@Binder(bindedModel=StartEventBean.class, watchedModel=StartNoneEditorModel.class)
public abstract class CommonStartEventBinder implements IBinder<StartNoneEditorModel, StartEventBean> {

	/**
	 * Does nothing, so the editor model is not filled from the bean when it is set up.
	 */
	@Override
	public void initializeWatchedModel(StartNoneEditorModel watchedModel,
			StartEventBean modelToBind) {
	}
	
	/**
	 * Also empty, so no change is copied from the editor model to the bean.
	 */
	@Override
	public void bind(StartNoneEditorModel watchedModel,
			StartEventBean modelToBind) {
	}
}
