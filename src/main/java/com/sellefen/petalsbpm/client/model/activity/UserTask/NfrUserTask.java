/*
 * Diagram element for a user task that carries a performance extension: the constructor marks the
 * task as a user task, builds a chain of one performance, one measure factor, one response time
 * and one metric value, and attaches the performance to the task's syntax model. Editing goes
 * through an editor model that GWT deferred binding creates.
 */
package com.sellefen.petalsbpm.client.model.activity.UserTask;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.UserTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.MetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.ResponseTimeBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.google.gwt.core.client.GWT;

public class NfrUserTask extends UserTask {

    public NfrUserTask(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        setType(Constants.TaskType.USER);
        // Each level gets exactly one child, so a new task starts with a complete chain of default
        // beans for the editor to fill in.
        PerformanceBean perf = new PerformanceBean();
        MeasureFactorBean mf = new MeasureFactorBean();
        perf.addMeasureFactor(mf);
        ResponseTimeBean rt = new ResponseTimeBean();
        mf.addResponseTime(rt);
        MetricValueBean mv = new MetricValueBean();
        rt.addMetricValue(mv);
        ((TaskBean) syntaxModel).addObjectExtension(perf);
    }
    
    @Override
    protected IEditorModel createEditorModel() {
        return GWT.create(NfrUserTaskEditorModel.class);
    }

}
