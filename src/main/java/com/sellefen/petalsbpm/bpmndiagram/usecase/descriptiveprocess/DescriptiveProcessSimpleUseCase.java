/*
 * Builds a minimal descriptive workflow of start event, task and end event, asserting the
 * validation state after each step. The constructor runs every step in order, because each check
 * depends on what is already on the diagram. The start event breaks its outgoing-flow rule until
 * it is connected to the task. A Lane drop is expected to be refused. Full validation passes only
 * once the task is connected to the end event.
 */
package com.sellefen.petalsbpm.bpmndiagram.usecase.descriptiveprocess;

import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.helper.designer.DiagramDesigner;
import com.sellefen.geasytools.diagrameditor.helper.designer.DiagramElementProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Lane;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.DescriptiveProcessEventValidationRules;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelNoneEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;

/**
 * Simple Use Case of a descriptive workflow : <br/>
 * Start Event -> (Implicit) Sequence Flow -> Task -> (Implicit) Sequence Flow -> End Event <br/>
 */
public class DescriptiveProcessSimpleUseCase extends DiagramDesigner {

	public DescriptiveProcessSimpleUseCase(DiagramController designer) {
		super(designer);
		// The cast requires the view to be a ProcessPanel; the check itself only runs when
		// assertions are enabled.
		assert !((ProcessPanel) designer.getDiagramView()).isExecutableProcess() : "Use case is only for non-executable process";
		
		DiagramElementProxy<?> start = dropElement(StartTopLevelNoneEvent.class, 15, 100);
		
		assertPreviousDropWasAccepted();
		
		// The start event has no outgoing sequence flow yet, so it is expected to fail this rule.
		start.assertIsNotConformToRule(DescriptiveProcessEventValidationRules.StartEventMustHave1OutgoingSeqFlowAtLeast.class);
		DiagramElementProxy<TaskBean> task = dropElement(DefaultTask.class, 200, 100);
		task.changePropertyValue("name", "My Task");
		
		// Validation still fails here, at least because the start event is not yet connected.
		assertValidationFails();
		connectElements(start, task, SequenceFlow.class);
		
		start.assertIsConformToRule(DescriptiveProcessEventValidationRules.StartEventMustHave1OutgoingSeqFlowAtLeast.class);
		
		// The returned proxy is not kept, because this drop is expected to be refused.
		dropElement(Lane.class, 10, 10);
		assertPreviousDropWasRefused();
		
		DiagramElementProxy<?> end = dropElement(EndNoneEvent.class, 350, 100);
		connectElements(task, end, SequenceFlow.class);
		
		assertValidationDoesNotFail(); //because every elements but Lane are conform to validation rules
	}
	
}
