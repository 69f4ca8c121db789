/*
 * Holds the editor-side state of an NFR task: the inherited task fields plus one performance bean.
 * The annotations tie it to the common form template and to NfrDefaultTaskBinder, which fills
 * defaultPerformance from the TaskBean and writes it back.
 */
package com.sellefen.petalsbpm.client.model.activity.DefaultTask;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.DefaultTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;
import com.sellefen.petalsbpm.client.model.activity.NfrInstantiationHandler;

@Editor(template=CommonTemplate.class)
@ModelBinder(binder=NfrDefaultTaskBinder.class)
public class NfrDefaultTaskEditorModel extends DefaultTaskEditorModel {


	/**
	 * Edited through NfrInstantiationHandler under the label Performance. The binder lists this
	 * field as ignored and copies it itself.
	 */
	@Editor.Widget(label="Performance" ,instantiationHandler=NfrInstantiationHandler.class)
	private IPerformanceBean defaultPerformance;

	/**
	 * @return the defaultPerformance
	 */
	public IPerformanceBean getDefaultPerformance() {

		return this.defaultPerformance;
	}

	/**
	 * @param defaultPerformance the defaultPerformance to set
	 */
	public void setDefaultPerformance(IPerformanceBean defaultPerformance) {
		this.defaultPerformance = defaultPerformance;
	}


}
