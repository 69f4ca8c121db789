package com.sellefen.petalsbpm.bpmndiagram.editor.model.artifact.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.artifact.TextAnnotationEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact.TextAnnotationBean;

/**
 * Binds a TextAnnotationEditorModel to a TextAnnotationBean.
 */
@Binder(bindedModel = TextAnnotationBean.class, watchedModel = TextAnnotationEditorModel.class)
public abstract class TextAnnotationBinder implements IBinder<TextAnnotationEditorModel, TextAnnotationBean> {
}
