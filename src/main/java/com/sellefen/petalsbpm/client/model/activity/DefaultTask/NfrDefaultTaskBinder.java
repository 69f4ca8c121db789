/*
 * Keeps the NFR task editor model and the BPMN TaskBean it edits in step. initializeWatchedModel
 * copies state from the bean into the editor model. bind writes the edited performance back as the
 * task's object extensions. The annotation keeps the three listed editor fields out of automatic
 * binding, so they are handled here by hand.
 */
package com.sellefen.petalsbpm.client.model.activity.DefaultTask;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  Model binder for {@link NfrDefaultTaskEditorModel}
 * 
 */
@Binder(bindedModel=TaskBean.class,watchedModel=NfrDefaultTaskEditorModel.class,watchedModelIgnoredFields={"taskType","editorModelProvider","defaultPerformance"})
public class NfrDefaultTaskBinder implements IBinder<NfrDefaultTaskEditorModel, TaskBean> {

	@Override
	public void bind(NfrDefaultTaskEditorModel watchedModel,
			TaskBean modelToBind) {
	
		// Replaces the bean's whole extension list with a single entry, so any other extensions on
		// the task are dropped.
		List<ObjectExtension> ext = new ArrayList<ObjectExtension>();
		ext.add(watchedModel.getDefaultPerformance());
		modelToBind.setObjectExtensions(ext);

	}

	@Override
	public void initializeWatchedModel(NfrDefaultTaskEditorModel watchedModel,
			TaskBean modelToBind) {
		IHasReflectionProxy hr = (IHasReflectionProxy)watchedModel;
		// Sets taskType through the reflection proxy rather than a setter, which requires the
		// editor model to implement IHasReflectionProxy.
		hr.setFieldValue("taskType", Constants.TaskType.NONE);


		// If several PerformanceBean extensions exist, the last one wins. With none,
		// defaultPerformance keeps its previous value.
		for(ObjectExtension ext : modelToBind.getObjectExtensions()) {
			if (ext instanceof PerformanceBean) {
				watchedModel.setDefaultPerformance((IPerformanceBean) ext);
			}
		}
	}

	@Override
	public void onInstantiation(NfrDefaultTaskEditorModel watchedModel,
			TaskBean modelToBind) {

	}

}
