/*
 * Creates end message event views, and gives palette drags a message end event with a freshly
 * generated id.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class EndMessageEventInstantiationHandler extends CommonEventInstantiationHandler {

    @Override
    public Event getDefaultEvent(IDiagramView diagramView) {
        // The generated id is used only for new drags; loaded elements keep their model id through
        // `createElement`.
        return new EndMessageEvent((ProcessPanel)diagramView, IdGenerator.createUniqueId());
    }
}
