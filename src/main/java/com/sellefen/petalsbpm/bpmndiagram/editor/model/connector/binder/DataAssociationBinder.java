package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.connector.DataAssociationEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataAssociationBean;

/**
 * Binds a DataAssociationEditorModel to a DataAssociationBean.
 */
@Binder(bindedModel = DataAssociationBean.class, watchedModel = DataAssociationEditorModel.class)
public abstract class DataAssociationBinder implements IBinder<DataAssociationEditorModel, DataAssociationBean> {
}
