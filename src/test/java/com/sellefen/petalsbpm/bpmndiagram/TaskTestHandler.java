/*
 * Designer event handler that a GWT test uses to check task edits: on each property change whose
 * syntax model is a task bean, it prints the event's value and the bean's name, then asserts
 * through the wrapped test case that they are equal. Start and complete events are ignored.
 */
package com.sellefen.petalsbpm.bpmndiagram;

import com.sellefen.geasytools.diagrameditor.helper.designer.event.DesignerCompleteEvent;
import com.sellefen.geasytools.diagrameditor.helper.designer.event.DesignerStartEvent;
import com.sellefen.geasytools.diagrameditor.helper.designer.event.DiagramElementPropertyChangeEvent;
import com.sellefen.geasytools.diagrameditor.helper.designer.event.IDiagramDesignerHandler;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.DefaultTaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.google.gwt.junit.client.GWTTestCase;

/**
 * A TestHandler for testing Task diagram (use of GWTTestCase with event from
 * designer)
 * 
 */
public class TaskTestHandler implements IDiagramDesignerHandler {

	/**
	 * Test case used only to report the assertion; a null one fails as soon as a task property
	 * change arrives.
	 */
	private GWTTestCase gwtTestCase;

	public TaskTestHandler(GWTTestCase testCase) {
		this.gwtTestCase = testCase;
	}

	@Override
	public void onStart(DesignerStartEvent event) {
	}

	@Override
	public void onDiagramElementPropertyChange(
			DiagramElementPropertyChangeEvent event) {
		if (event.getSyntaxModel() instanceof ITaskBean) {
			// Assumes that any event with a task syntax model carries a DefaultTaskEditorModel;
			// any other editor model throws ClassCastException here.
			DefaultTaskEditorModel taskEditorModel = (DefaultTaskEditorModel) event
					.getEditorModel();
			TaskBean taskBean = ((TaskBean) event.getSyntaxModel());
			System.out.println("Testing task");
			System.out.println("set value:" + event.getValue());
			System.out.println("bean value:" + taskBean.getName());
			// The event's value is the expected side, so a mismatch reports the value the designer
			// set against the name the bean holds.
			gwtTestCase.assertEquals(event.getValue(), taskBean.getName());
		}

	}

	@Override
	public void onComplete(DesignerCompleteEvent event) {
	}

}
