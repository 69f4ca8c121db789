/*
 * Drives a non-executable process diagram through a fixed series of drops and deletions, and after
 * each change asserts whether one of the descriptive-process validation rules holds. Everything
 * runs in the constructor, and the steps are order-dependent: each assertion relies on exactly
 * which elements the earlier steps left on the diagram. Every added element is deleted again, so
 * the run starts and ends on an empty diagram.
 */
package com.sellefen.petalsbpm.bpmndiagram.usecase.descriptiveprocess;

import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.helper.designer.DiagramDesigner;
import com.sellefen.geasytools.diagrameditor.helper.designer.DiagramElementProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Pool;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.DescriptiveProcessRules;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelNoneEvent;

/**
 * Some tests on Descriptive Process validation rules ({@link DescriptiveProcessRules}). <br/>
 * Also shows some examples of use of {@link DiagramDesigner} and {@link DiagramElementProxy} helper objects. <br/>
 */
public class DescriptiveProcessRulesTest extends DiagramDesigner {

	public DescriptiveProcessRulesTest(DiagramController design) {
		super(design);
		// Java only evaluates this assert when assertions are enabled; the cast still requires the
		// view to be a ProcessPanel.
		assert !((ProcessPanel) design.getDiagramView()).isExecutableProcess() : "Use case is only for non-executable process";
		
		//DescriptiveProcess end validation rules :
		assertDiagramIsNotConformToRule(DescriptiveProcessRules.ProcessCannotBeEmpty.class);
		// A single start event is enough to make the diagram non-empty.
		DiagramElementProxy<?> start = dropElement(StartTopLevelNoneEvent.class, 10, 10);
		assertDiagramIsConformToRule(DescriptiveProcessRules.ProcessCannotBeEmpty.class);
		
		assertDiagramIsConformToRule(DescriptiveProcessRules.HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel.class);
		DiagramElementProxy<?> poolElement = dropElement(Pool.class, 100, 100);
		assertDiagramIsNotConformToRule(DescriptiveProcessRules.HavingExpandedProcessExcludeHavingFlowNodesOnProcessPanel.class);
		// Deleting the pool leaves only the start event, which is why the count is 1.
		delete(poolElement); //we keep design clean
		assertDiagramElementsCount(1); //shows how it is possible to assert design as well
		
		// The start event is still present and no end event has been added, so this rule fails.
		assertDiagramIsNotConformToRule(DescriptiveProcessRules.ProcessWithStartEventMustHaveAEndEvent.class);
		delete(start); //we keep design clean
		assertDiagramElementsCount(0);
		DiagramElementProxy<?> end = dropElement(EndNoneEvent.class, 100, 100);
		// An end event with no start event breaks the opposite rule.
		assertDiagramIsNotConformToRule(DescriptiveProcessRules.ProcessWithEndEventMustHaveAStartEvent.class);
		DiagramElementProxy<?> start2 = dropElement(StartTopLevelNoneEvent.class, 10, 10);
		assertDiagramIsConformToRule(DescriptiveProcessRules.ProcessWithStartEventMustHaveAEndEvent.class);
		assertDiagramIsConformToRule(DescriptiveProcessRules.ProcessWithEndEventMustHaveAStartEvent.class);
		
		assertDiagramIsConformToRule(DescriptiveProcessRules.ProcessShouldStartWithStartEvent.class);
		assertDiagramIsConformToRule(DescriptiveProcessRules.ProcessShouldEndWithEndEvent.class);
		// Deleting start2 leaves only the end event, so the next start-event rule is expected to
		// fail.
		delete(start2); //we keep design clean
		assertDiagramElementsCount(1);
		assertDiagramIsNotConformToRule(DescriptiveProcessRules.ProcessShouldStartWithStartEvent.class);
		delete(end); //we keep design clean
		assertDiagramElementsCount(0);
		assertDiagramIsNotConformToRule(DescriptiveProcessRules.ProcessShouldEndWithEndEvent.class);
		
		// With both events gone, the diagram is back to the empty state tested at the beginning.
		assertDiagramIsNotConformToRule(DescriptiveProcessRules.ProcessCannotBeEmpty.class);
	}
	
}
