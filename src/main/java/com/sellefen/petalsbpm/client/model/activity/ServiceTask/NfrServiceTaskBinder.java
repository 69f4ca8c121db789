/*
 * Moves the performance requirement between a service task's bean and its editor model.
 * initializeWatchedModel sets the editor's task type through reflection and adopts a
 * PerformanceBean extension from the bean. bind puts the edited performance back. It handles
 * taskType and defaultPerformance itself, and both are in the annotation's ignored list.
 */
package com.sellefen.petalsbpm.client.model.activity.ServiceTask;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;

import java.util.Iterator;

@Binder(
		bindedModel = ServiceTaskBean.class,
		watchedModel = NfrServiceTaskEditorModel.class,
		watchedModelIgnoredFields = {
				"taskType",
				"editorModelProvider",
				"defaultPerformance"
		}
		)
public abstract class NfrServiceTaskBinder implements IBinder<NfrServiceTaskEditorModel, ServiceTaskBean>
{

	@Override
	public void bind(NfrServiceTaskEditorModel watchedModel, ServiceTaskBean modelToBind) 
	{
		// Unlike the send task binder, this keeps the other extensions; a Performance bean already
		// on the task is replaced by the editor's.
		IPerformanceBean dp = watchedModel.getDefaultPerformance();
		Iterator<ObjectExtension> it = modelToBind.getObjectExtensions().iterator();
		while (it.hasNext())
		{
			if (it.next() instanceof PerformanceBean)
			{
				// Removing through the iterator, not the list, avoids a
				// ConcurrentModificationException during the walk, and every PerformanceBean is
				// removed, not only the first.
				it.remove();
			}
		}
		// This is added whether or not an old one was removed, so a bean that had no performance
		// extension gains one.
		modelToBind.addObjectExtension(dp);

	}

	@Override
	public void initializeWatchedModel(	NfrServiceTaskEditorModel watchedModel, ServiceTaskBean modelToBind)
	{
		IHasReflectionProxy hr = (IHasReflectionProxy)watchedModel;
		hr.setFieldValue("taskType", Constants.TaskType.SERVICE_TASK);

		// The last PerformanceBean found wins; with none, defaultPerformance keeps its previous
		// value.
		for(ObjectExtension ext : modelToBind.getObjectExtensions())
		{
			if (ext instanceof PerformanceBean)
			{
				watchedModel.setDefaultPerformance((IPerformanceBean)ext);
			}
		}

	}


}
