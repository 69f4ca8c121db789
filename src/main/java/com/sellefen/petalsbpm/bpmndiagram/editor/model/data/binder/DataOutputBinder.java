/*
 * Links the DataOutputEditorModel, named as the watched model, to the DataOutputBean, named as the
 * binded model, through the @Binder annotation; the abstract class itself adds no members.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.data.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.DataOutputEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataOutputBean;

@Binder(bindedModel = DataOutputBean.class, watchedModel = DataOutputEditorModel.class)
public abstract class DataOutputBinder 
implements IBinder<DataOutputEditorModel, DataOutputBean> {

}
