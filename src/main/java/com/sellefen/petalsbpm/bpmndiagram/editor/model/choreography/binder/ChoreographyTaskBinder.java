package com.sellefen.petalsbpm.bpmndiagram.editor.model.choreography.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.choreography.ChoreographyTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyTaskBean;

/**
 * Binds a ChoreographyTaskEditorModel to a ChoreographyTaskBean.
 */
@Binder(bindedModel = ChoreographyTaskBean.class, watchedModel = ChoreographyTaskEditorModel.class)
public abstract class ChoreographyTaskBinder implements IBinder<ChoreographyTaskEditorModel, ChoreographyTaskBean> {
}
