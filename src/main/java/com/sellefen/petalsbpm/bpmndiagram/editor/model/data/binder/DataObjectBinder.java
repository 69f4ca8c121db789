/*
 * Links the DataObjectEditorModel, named as the watched model, to the DataObjectBean, named as the
 * binded model, through the @Binder annotation; the abstract class itself adds no members.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.data.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.data.DataObjectEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataObjectBean;

@Binder(bindedModel = DataObjectBean.class, watchedModel = DataObjectEditorModel.class)
public abstract class DataObjectBinder 
implements IBinder<DataObjectEditorModel, DataObjectBean> {

}
