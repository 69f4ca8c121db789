/*
 * A service-task diagram element that starts with a default performance requirement attached to
 * its model and opens its own NFR editor model. Unlike the send task, its single measure factor
 * also gets an availability bean and an accessability bean besides the response time.
 */
package com.sellefen.petalsbpm.client.model.activity.ServiceTask;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ServiceTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.AccessabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.AvailabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.ResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.google.gwt.core.client.GWT;

public class NfrServiceTask extends ServiceTask
{
	public NfrServiceTask(ProcessPanel definitionPanel, String id) 
	{
		super(definitionPanel, id);
		setType(Constants.TaskType.SERVICE_TASK);
		
		
		// The chain is built fresh for each task. It holds one measure factor with one each of
		// response time, availability and accessability, and a metric value hangs under the
		// response time only. The cast below needs the superclass's bean to be a TaskBean.
		PerformanceBean perf = new PerformanceBean();
		
		MeasureFactorBean mf = new MeasureFactorBean();
		perf.addMeasureFactor(mf);
		
		ResponseTimeBean rt = new ResponseTimeBean();
		mf.addResponseTime(rt);
		
		AvailabilityBean av = new AvailabilityBean();
		mf.addAvailability(av);
		
		AccessabilityBean ac = new AccessabilityBean();
		mf.addAccessability(ac);
		
		MetricValueBean mv = new MetricValueBean();
		rt.addMetricValue(mv);
		((TaskBean)syntaxModel).addObjectExtension(perf);
	}

	@Override
	protected IEditorModel createEditorModel() 
	{
		return (IEditorModel) GWT.create(NfrServiceTaskEditorModel.class);
	}
}
