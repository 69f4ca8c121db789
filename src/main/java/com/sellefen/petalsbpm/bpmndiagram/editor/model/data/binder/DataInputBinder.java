/*
 * Links the DataInputEditorModel, named as the watched model, to the DataInputBean, named as the
 * binded model, by way of the @Binder annotation; the abstract class adds no members.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.data.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.DataInputEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputBean;

@Binder(bindedModel = DataInputBean.class, watchedModel = DataInputEditorModel.class)
public abstract class DataInputBinder 
implements IBinder<DataInputEditorModel, DataInputBean> {

}
