/*
 * Palette drag proxy for the performance-annotated user task: it reuses the service-task proxy
 * behaviour, supplies its own label and description, and reports NfrUserTask as the element type
 * to create on drop.
 */
package com.sellefen.petalsbpm.client.model.activity.UserTask;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities.ServiceTaskDragProxy;

public class NfrUserTaskDragProxy extends ServiceTaskDragProxy {

    public NfrUserTaskDragProxy(IUIPanel uipanel) {
        super(uipanel);
    }

    @Override
    protected String getDescription() {
        return "A NFR User Task is a simple Task that is designed to add non functional requirements to a simple User Task. ";
    }
    
    @Override
    protected String getLabel() {
        return "User Task";
    }

    @Override
    public Class<? extends IUIElement> getIUIElementType() {
        return NfrUserTask.class;
    }
}
