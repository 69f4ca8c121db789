/*
 * Editor model for the user task that adds one editable performance bean to the inherited fields.
 * The annotations tie it to the common form template and to NfrUserTaskBinder, which copies the
 * performance between this model and the task bean.
 */
package com.sellefen.petalsbpm.client.model.activity.UserTask;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.UserTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;
import com.sellefen.petalsbpm.client.model.activity.NfrInstantiationHandler;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = NfrUserTaskBinder.class)
public class NfrUserTaskEditorModel extends UserTaskEditorModel {

    /**
     * Shown as the "Performance" widget with NfrInstantiationHandler as its instantiation handler;
     * the binder's annotation excludes this field from watching, and bind copies it explicitly
     * instead.
     */
    @Editor.Widget(label = "Performance", instantiationHandler = NfrInstantiationHandler.class)
    private IPerformanceBean defaultPerformance;

    /**
     * @return the defaultPerformance
     */
    public IPerformanceBean getDefaultPerformance() {
        return defaultPerformance;
    }

    /**
     * @param defaultPerformance the defaultPerformance to set
     */
    public void setDefaultPerformance(IPerformanceBean defaultPerformance) {
        this.defaultPerformance = defaultPerformance;
    }
}
