/*
 * Event instantiation handler whose getDefaultEvent returns a new TerminateEvent with a freshly
 * generated id. The view is cast to ProcessPanel.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class TerminateEventInstantiationHandler extends CommonEventInstantiationHandler {

    @Override
    public Event getDefaultEvent(IDiagramView diagramView) {
        return new TerminateEvent((ProcessPanel) diagramView, IdGenerator.createUniqueId());
    }
}
