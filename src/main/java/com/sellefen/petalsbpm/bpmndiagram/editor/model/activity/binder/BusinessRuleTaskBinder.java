/*
 * Declares the pairing between the business rule task editor model and BusinessRuleTaskBean. The
 * class is abstract and declares no methods, so its annotation carries all of its settings.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.BusinessRuleTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.BusinessRuleTaskBean;

/**
 * The fields taskType and editorModelProvider of the watched model are excluded from binding.
 */
@Binder(bindedModel=BusinessRuleTaskBean.class, watchedModel=BusinessRuleTaskEditorModel.class, watchedModelIgnoredFields= { "taskType", "editorModelProvider" })
public abstract class BusinessRuleTaskBinder
implements IBinder<BusinessRuleTaskEditorModel, BusinessRuleTaskBean>
{


}
