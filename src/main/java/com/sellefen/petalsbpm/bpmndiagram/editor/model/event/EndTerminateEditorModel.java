/*
 * Like EndNoneEditorModel, it adds nothing to CommonEditorModel; the two differ only in the
 * binder, here EndTerminateBinder, while CommonTemplate stays the editor template.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.binder.EndTerminateBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = EndTerminateBinder.class)
public class EndTerminateEditorModel extends CommonEditorModel {
}
