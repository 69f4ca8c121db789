package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.AssociationEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact.AssociationBean;

/**
 * Binds a AssociationEditorModel to a AssociationBean.
 */
@Binder(bindedModel = AssociationBean.class, watchedModel = AssociationEditorModel.class)
public abstract class AssociationBinder implements IBinder<AssociationEditorModel, AssociationBean> {
}
