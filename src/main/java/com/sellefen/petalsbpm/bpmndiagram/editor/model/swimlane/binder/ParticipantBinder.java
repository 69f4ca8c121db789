package com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.ParticipantEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;

/**
 * Binds a ParticipantEditorModel to a ParticipantBean.
 */
@Binder(bindedModel = ParticipantBean.class, watchedModel = ParticipantEditorModel.class)
public abstract class ParticipantBinder implements IBinder<ParticipantEditorModel, ParticipantBean> {
}
