package com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.LaneEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;

/**
 * This binds a LaneEditorModel with a LaneBean.
 *
 */
@Binder(bindedModel=LaneBean.class, watchedModel=LaneEditorModel.class)
public abstract class LaneBinder implements IBinder<LaneEditorModel, LaneBean> {
	

}
