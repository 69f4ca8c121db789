/*
 * Builds a diagram task whose BPMN task model carries a new non-functional performance extension,
 * and gives the editor an NFR-specific editor model. The constructor builds the extension tree
 * once for each task. The editor model is created on the first request and then reused.
 */
package com.sellefen.petalsbpm.client.model.activity.DefaultTask;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.AccessabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.AvailabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.ResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.google.gwt.core.client.GWT;

public class NfrDefaultTask  extends DefaultTask {

	private IEditorModel taskEditorModel;

	public NfrDefaultTask(ProcessPanel definitionPanel,String id) {
		super(definitionPanel,	id);
		// Builds performance, then one measure factor holding response time, availability and
		// accessibility, with one metric value under response time. The cast below requires the
		// superclass to have set syntaxModel to a TaskBean.
		PerformanceBean perf = new PerformanceBean();
		MeasureFactorBean mf = new MeasureFactorBean();
		perf.addMeasureFactor(mf);
		ResponseTimeBean rt =  new ResponseTimeBean();
		mf.addResponseTime(rt);
		AvailabilityBean av =  new AvailabilityBean();
		mf.addAvailability(av);
		AccessabilityBean ac =  new AccessabilityBean();
		mf.addAccessability(ac);
		MetricValueBean mv = new MetricValueBean();
		rt.addMetricValue(mv);
		((TaskBean)syntaxModel).addObjectExtension(perf);
	}


	@Override
	public IEditorModel getEditorModel() {
		// GWT.create runs only on the first call, so every later call on this task returns the
		// same editor model.
		if (taskEditorModel == null) { 
			taskEditorModel = (IEditorModel) GWT.create(NfrDefaultTaskEditorModel.class);
		}
		return taskEditorModel;
	}

}
