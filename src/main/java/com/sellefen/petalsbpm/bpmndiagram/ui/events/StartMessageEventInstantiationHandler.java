/*
 * Supplies a new top-level start message event for a diagram view, which must be a ProcessPanel,
 * with a newly generated unique id on every call.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class StartMessageEventInstantiationHandler extends
    CommonEventInstantiationHandler {

  @Override
  public Event getDefaultEvent( IDiagramView diagramView ) {
    return new StartTopLevelMessageEvent( (ProcessPanel) diagramView,
        IdGenerator.createUniqueId() );
  }
}
