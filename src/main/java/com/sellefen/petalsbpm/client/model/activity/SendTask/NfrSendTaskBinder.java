/*
 * Copies the performance requirement between a send task's bean and its editor model.
 * initializeWatchedModel fills the editor model from the bean: it fixes the task type and picks up
 * the bean's performance extension. bind writes the edited performance back. The annotation lists
 * taskType and defaultPerformance as ignored, and these are the two fields this class sets by
 * hand.
 */
package com.sellefen.petalsbpm.client.model.activity.SendTask;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;

import java.util.ArrayList;
import java.util.List;

@Binder(
		bindedModel = SendTaskBean.class,
		watchedModel = NfrSendTaskEditorModel.class,
		watchedModelIgnoredFields = {
				"taskType",
				"editorModelProvider",
				"defaultPerformance"
		}
		)
public abstract class NfrSendTaskBinder implements IBinder<NfrSendTaskEditorModel, SendTaskBean>
{

	@Override
	public void bind(NfrSendTaskEditorModel watchedModel, SendTaskBean modelToBind) 
	{
		// A new one-element list replaces the old one, so every extension the bean had before, of
		// any kind, is dropped and only the editor's performance remains.
		List<ObjectExtension> ext = new ArrayList<ObjectExtension>();
		ext.add(watchedModel.getDefaultPerformance());
		modelToBind.setObjectExtensions(ext);
	}

	@Override
	public void initializeWatchedModel(NfrSendTaskEditorModel watchedModel,	SendTaskBean modelToBind) 
	{
		// taskType is written through the reflection proxy, so the editor model instance must
		// implement IHasReflectionProxy or this cast fails.
		IHasReflectionProxy hr = (IHasReflectionProxy)watchedModel;
		hr.setFieldValue("taskType", Constants.TaskType.SEND_TASK);
		
		// If the bean holds several PerformanceBean extensions, the last one wins. If it holds
		// none, the editor model's performance keeps its previous value.
		for(ObjectExtension ext : modelToBind.getObjectExtensions())
		{
			if (ext instanceof PerformanceBean)
			{
				watchedModel.setDefaultPerformance((IPerformanceBean)ext);
			}
		}

		
		
		
	}


}
