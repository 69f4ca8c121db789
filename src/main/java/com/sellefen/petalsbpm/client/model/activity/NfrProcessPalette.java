/*
 * Builds the NFR editor's process palette from the standard BPMN process palette. The constructor
 * removes the inherited activities and containers groups and builds a new Activities group. In
 * that group the plain, send, service and user tasks use NFR drag proxies, while the other task
 * kinds reuse the inherited proxies. It registers each NFR task view class against its task bean
 * in the shared view instantiation registry, then puts the new group and the containers group back
 * at the front of the palette.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.sellefen.geasytools.diagrameditor.impl.graphic.DiagramElementViewInstantiationHandlerRegistry;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.palette.PaletteGroup;
import com.sellefen.petalsbpm.bpmndiagram.palette.ProcessPalette;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.UserTaskBean;
import com.sellefen.petalsbpm.client.model.activity.DefaultTask.NfrDefaultTask;
import com.sellefen.petalsbpm.client.model.activity.DefaultTask.NfrDefaultTaskDragProxy;
import com.sellefen.petalsbpm.client.model.activity.DefaultTask.NfrDefaultTaskInstantiationHandler;
import com.sellefen.petalsbpm.client.model.activity.SendTask.NfrSendTask;
import com.sellefen.petalsbpm.client.model.activity.SendTask.NfrSendTaskDragProxy;
import com.sellefen.petalsbpm.client.model.activity.SendTask.NfrSendTaskInstantiationHandler;
import com.sellefen.petalsbpm.client.model.activity.ServiceTask.NfrServiceTask;
import com.sellefen.petalsbpm.client.model.activity.ServiceTask.NfrServiceTaskDragProxy;
import com.sellefen.petalsbpm.client.model.activity.ServiceTask.NfrServiceTaskInstantiationHandler;
import com.sellefen.petalsbpm.client.model.activity.UserTask.NfrUserTask;
import com.sellefen.petalsbpm.client.model.activity.UserTask.NfrUserTaskDragProxy;
import com.sellefen.petalsbpm.client.model.activity.UserTask.NfrUserTaskInstantiationHandler;

public class NfrProcessPalette extends ProcessPalette {

    /**
     * Drag proxies for the four NFR task kinds; each is built with the panel that hosts the
     * palette.
     */
    protected NfrDefaultTaskDragProxy nfrDefaultTaskDragProxy;
    protected NfrSendTaskDragProxy nfrSendTaskDragProxy;
    protected NfrServiceTaskDragProxy nfrServiceTaskDragProxy;
    protected NfrUserTaskDragProxy nfrUserTaskDragProxy;

    public NfrProcessPalette(IUIPanel uipanel) {
        super(uipanel);
        // The inherited activities group is replaced by nfrGroup; the containers group is taken
        // out only so it can be prepended again after nfrGroup.
        removeGroup(activitiesGroup);
        removeGroup(containersGroup);
        PaletteGroup nfrGroup = new PaletteGroup( "Activities");
        nfrDefaultTaskDragProxy = new NfrDefaultTaskDragProxy( uipanel);
        nfrSendTaskDragProxy = new NfrSendTaskDragProxy( uipanel);
        nfrServiceTaskDragProxy = new NfrServiceTaskDragProxy( uipanel);
        nfrUserTaskDragProxy = new NfrUserTaskDragProxy( uipanel);
        nfrGroup.addElement( nfrDefaultTaskDragProxy);
        nfrGroup.addElement( nfrSendTaskDragProxy);
        nfrGroup.addElement( nfrServiceTaskDragProxy);
        // Receive, manual, script, business rule and call activity entries keep the proxies built
        // by the parent palette.
        nfrGroup.addElement( receiveTaskDragProxy);
        nfrGroup.addElement( manualTaskDragProxy);
        nfrGroup.addElement( nfrUserTaskDragProxy);
        nfrGroup.addElement( scriptTaskDragProxy);
        nfrGroup.addElement( businessRuleTaskDragProxy);
        nfrGroup.addElement( callActivityDragProxy);

        //************ Register NFR Draggable Elements *****************
        // TASK
        DiagramElementViewInstantiationHandlerRegistry.getInstance().registerDiagramElementViewInstantiationHandler(NfrDefaultTask.class, TaskBean.class, new NfrDefaultTaskInstantiationHandler());
        // SEND TASK
        DiagramElementViewInstantiationHandlerRegistry.getInstance().registerDiagramElementViewInstantiationHandler(NfrSendTask.class, SendTaskBean.class, new NfrSendTaskInstantiationHandler());
        // SERVICE TASK
        DiagramElementViewInstantiationHandlerRegistry.getInstance().registerDiagramElementViewInstantiationHandler(NfrServiceTask.class, ServiceTaskBean.class, new NfrServiceTaskInstantiationHandler());
        // USER TASK
        DiagramElementViewInstantiationHandlerRegistry.getInstance().registerDiagramElementViewInstantiationHandler(NfrUserTask.class, UserTaskBean.class, new NfrUserTaskInstantiationHandler());

        // The registrations above go to the single registry instance, so they are repeated each
        // time a palette is constructed.
        prependGroup( nfrGroup);
        // Prepended after nfrGroup, so the containers group comes ahead of the activities group.
        prependGroup( containersGroup);

    }
}
