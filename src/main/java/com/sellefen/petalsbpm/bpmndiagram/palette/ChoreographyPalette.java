/*
 * Turns the process palette into a choreography one. After the superclass constructor runs, the
 * containers, activities and data groups are removed, and a Choreography group with task and
 * participant drag proxies is put first. The constructor also registers, in the shared registry,
 * the handler that creates ChoreographyTask views for ChoreographyTaskBean models.
 */
package com.sellefen.petalsbpm.bpmndiagram.palette;

import com.sellefen.geasytools.diagrameditor.impl.graphic.DiagramElementViewInstantiationHandlerRegistry;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.palette.PaletteGroup;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.choreography.ChoreographyTaskDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.choreography.ParticipantDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.choreography.ChoreographyTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.choreography.ChoreographyTaskInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyTaskBean;

/**
 * The palette of a choreography: choreography tasks and their participants, events, gateways and
 * annotations.
 */
public class ChoreographyPalette extends ProcessPalette {

	public ChoreographyPalette(IUIPanel uipanel) {
		super(uipanel);
		removeGroup(containersGroup);
		removeGroup(activitiesGroup);
		removeGroup(dataGroup);
		PaletteGroup choreographyGroup = new PaletteGroup("Choreography");
		choreographyGroup.addElement(new ChoreographyTaskDragProxy(uipanel));
		choreographyGroup.addElement(new ParticipantDragProxy(uipanel));
		// prependGroup puts this group ahead of the process groups that remain.
		prependGroup(choreographyGroup);
		DiagramElementViewInstantiationHandlerRegistry registry = DiagramElementViewInstantiationHandlerRegistry.getInstance();
		// The singleton registry receives this registration again each time a palette is built.
		registry.registerDiagramElementViewInstantiationHandler(ChoreographyTask.class, ChoreographyTaskBean.class, new ChoreographyTaskInstantiationHandler());
	}
}
