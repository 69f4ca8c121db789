/*
 * A send-task diagram element whose model carries a default performance requirement from the
 * moment it is built. The element also opens its own NFR editor model. The constructor attaches a
 * fresh requirement chain to the task's bean, and that editor model lets the user edit the chain.
 */
package com.sellefen.petalsbpm.client.model.activity.SendTask;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.SendTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.ResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.google.gwt.core.client.GWT;

public class NfrSendTask extends SendTask
{
	public NfrSendTask(ProcessPanel definitionPanel, String id) 
	{
		super(definitionPanel, id);
		setType(Constants.TaskType.SEND_TASK);
		
		
		// Each new task gets its own chain of one measure factor holding one response time holding
		// one metric value. The cast below needs the model set up by the superclass constructor to
		// be a TaskBean, or it throws a ClassCastException.
		PerformanceBean perf = new PerformanceBean();
		
		MeasureFactorBean mf = new MeasureFactorBean();
		perf.addMeasureFactor(mf);
		
		ResponseTimeBean rt = new ResponseTimeBean();
		mf.addResponseTime(rt);
		
		MetricValueBean mv = new MetricValueBean();
		rt.addMetricValue(mv);
		
		((TaskBean)syntaxModel).addObjectExtension(perf);
	}

	@Override
	protected IEditorModel createEditorModel() 
	{
		// GWT.create instantiates the class through deferred binding, so the editor model's
		// annotations can take effect; it is not a plain constructor call.
		return (IEditorModel) GWT.create(NfrSendTaskEditorModel.class);
	}
}
