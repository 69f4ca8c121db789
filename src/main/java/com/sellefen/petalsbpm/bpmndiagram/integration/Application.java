/*
 * Starts the client. It builds a use-case picker, a tab panel of five diagram panels and a
 * toolbar, and wires the toolbar and tabs together through a Controller. It then adds the picker,
 * toolbar and tabs to the page in that order.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration;

import com.sellefen.petalsbpm.bpmndiagram.integration.panel.ChoreographyPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.DescriptiveCollaborationPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.DescriptiveWorkflowPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.ExecutableCollaborationPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.ExecutableWorkflowPanel;
import com.sellefen.petalsbpm.bpmndiagram.usecase.descriptiveprocess.DescriptiveProcessRulesTest;
import com.sellefen.petalsbpm.bpmndiagram.usecase.descriptiveprocess.DescriptiveProcessSimpleUseCase;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootPanel;

public class Application implements EntryPoint {

	public void onModuleLoad() {
		UseCasePicker picker = new UseCasePicker();
		RootPanel.get().add(picker);
		
		DiagramTab diTab = new DiagramTab();
		Toolbar toolBar = new Toolbar();
		// The Controller is made before any panel is added. Each addPanel selects its tab, and the
		// Controller's selection handler then refills the toolbar's use-case list. After the last
		// add, the Choreography tab is the selected one.
		new Controller(diTab, toolBar);

		DescriptiveWorkflowPanel descWorkflowPanel = new DescriptiveWorkflowPanel();
		DescriptiveCollaborationPanel descCollaborationPanel = new DescriptiveCollaborationPanel();
		
		ExecutableWorkflowPanel execWorkflowPanel = new ExecutableWorkflowPanel();
		ExecutableCollaborationPanel execCollaobrationPanel = new ExecutableCollaborationPanel();
		
		ChoreographyPanel choreoPanel = new ChoreographyPanel();
	
		diTab.addPanel(descWorkflowPanel, "Descriptive Process");
		diTab.addPanel(execWorkflowPanel, "Executable Process");
		diTab.addPanel(descCollaborationPanel, "Descriptive Collaboration");
		diTab.addPanel(execCollaobrationPanel, "Executable Collaboration");
		diTab.addPanel(choreoPanel, "Choreography");
		
		// Both picker use cases drive the descriptive process panel's diagram controller,
		// whichever tab is selected.
		picker.addUseCase("Simple Use Case", new DescriptiveProcessSimpleUseCase(
				descWorkflowPanel.getDiagramController()));
		picker.addUseCase("Descriptive Process Rules Test", new DescriptiveProcessRulesTest(
				descWorkflowPanel.getDiagramController()));
	
	
		RootPanel.get().add(toolBar);
		RootPanel.get().add(diTab);
		
	}

}
