/*
 * The editor model for the NFR send task adds one editable performance field to the send-task
 * editor. It names NfrSendTaskBinder as the class that moves data between this model and the
 * task's bean.
 */
package com.sellefen.petalsbpm.client.model.activity.SendTask;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.SendTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;
import com.sellefen.petalsbpm.client.model.activity.NfrInstantiationHandler;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = NfrSendTaskBinder.class)
public class NfrSendTaskEditorModel extends SendTaskEditorModel {

	/**
	 * NfrSendTaskBinder fills this field from the bean's PerformanceBean extension and writes it
	 * back in bind. It stays null until a performance extension is found.
	 */
	@Editor.Widget(label="Performance", 
			instantiationHandler=NfrInstantiationHandler.class )
	private IPerformanceBean defaultPerformance;

	public IPerformanceBean getDefaultPerformance() {
		return defaultPerformance;
	}

	public void setDefaultPerformance(IPerformanceBean defaultPerformance) {
		this.defaultPerformance = defaultPerformance;
	}


}
