/*
 * Editor model for business rule tasks that declares no fields of its own, so its form shows only
 * the inherited task type and default sequence flow. Its annotations pick CommonTemplate and
 * BusinessRuleTaskBinder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.BusinessRuleTaskBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = BusinessRuleTaskBinder.class)
public class BusinessRuleTaskEditorModel
extends DefaultTaskEditorModel
{

}
