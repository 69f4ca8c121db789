/*
 * The editor model for the NFR service task adds one editable performance field to the
 * service-task editor. It names NfrServiceTaskBinder as the class that copies data between this
 * model and the task's bean.
 */
package com.sellefen.petalsbpm.client.model.activity.ServiceTask;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.ServiceTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;
import com.sellefen.petalsbpm.client.model.activity.NfrInstantiationHandler;

@Editor(template= CommonTemplate.class)
@ModelBinder(binder = NfrServiceTaskBinder.class)
public class NfrServiceTaskEditorModel extends ServiceTaskEditorModel {

	/**
	 * NfrServiceTaskBinder sets this field from the bean's PerformanceBean extension and reads it
	 * back in bind. It is null until such an extension is found.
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
