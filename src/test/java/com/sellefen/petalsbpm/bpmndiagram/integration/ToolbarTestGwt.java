/*
 * Builds the demo page afresh before every test through Application.onModuleLoad and takes the
 * toolbar and diagram tab from fixed positions in the root panel. Each test then clicks buttons
 * and counts what the canvas holds. Browser alerts are caught into a static field, and
 * asynchronous steps are polled with timers under a 30 s limit. Small helpers list a view's
 * diagram elements, the sorted positions of its participant bands, and the dialog box added last.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextArea;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.choreography.ChoreographyTaskDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.choreography.Participant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each toolbar button and the use-case picker on the demo page as Application joins them; Load and
 * Get Syntax Model call the integration service.
 */
public class ToolbarTestGwt extends GWTTestCase {

	/**
	 * Static so the JSNI alert function, which holds no test instance, can assign it.
	 */
	private static String alerted;

	private Toolbar toolbar;
	private DiagramTab tab;

	public String getModuleName() {
		return "com.sellefen.petalsbpm.BPMNDiagram";
	}

	@Override
	protected void gwtSetUp() {
		new Application().onModuleLoad();
		// Positions follow the order in which Application adds its widgets: 1 is the toolbar, 2
		// the tab, and 0 is used below as the use-case picker.
		toolbar = (Toolbar) RootPanel.get().getWidget(1);
		tab = (DiagramTab) RootPanel.get().getWidget(2);
		alerted = null;
		catchAlerts();
	}

	@Override
	protected void gwtTearDown() {
		// Clearing keeps the positions above valid, since each setup adds the page's widgets
		// again.
		RootPanel.get().clear();
	}

	/**
	 * Replaces the page's alert so that each message is stored, the latest one winning, instead of
	 * opening a blocking dialog.
	 */
	private static native void catchAlerts() /*-{
		$wnd.alert = function(message) {
			@com.sellefen.petalsbpm.bpmndiagram.integration.ToolbarTestGwt::alerted = message;
		};
	}-*/;

	public void testClear() {
		tab.selectTab(0);
		toolbar.getController().loadSample();
		// Checked first so that an empty canvas after Clear proves a change.
		assertFalse(elements(canvas()).isEmpty());

		toolbar.getClearBtn().click();

		assertTrue(elements(canvas()).isEmpty());
	}

	public void testDeleteRemovesTheSelection() {
		tab.selectTab(0);
		toolbar.getController().loadSample();
		IDiagramElementView selected = elements(canvas()).get(0);
		DragController.select(selected, false);

		toolbar.getDeleteBtn().click();

		List<IDiagramElementView> after = elements(canvas());
		assertFalse(after.contains(selected));
		// Delete must take only the selected element; the rest of the sample stays.
		assertFalse(after.isEmpty());
	}

	public void testValidateAlertsTheErrorsAndShowsTheRules() {
		tab.selectTab(0);

		toolbar.getValidateBtn().click();

		// The whole text is compared, trailing newline included.
		assertEquals("Actual process contains some errors:\nProcess cannot be empty\n", alerted);
		assertTrue(((Widget) tab.getSelectedPanel()).getElement().getInnerText().contains("Process cannot be empty"));
	}

	public void testUseCaseExecutedFromThePicker() {
		Element execute = RootPanel.get().getWidget(0).getElement().getElementsByTagName("button").getItem(0);
		execute.dispatchEvent(Document.get().createClickEvent(0, 0, 0, 0, 0, false, false, false, false));

		assertEquals(5, elements(tab.getPanels().get(0).getDiagramView()).size());
	}

	public void testLoadProcessAndGetItsSyntaxModel() {
		tab.selectTab(0);
		toolbar.getLoadUsecase().click();
		delayTestFinish(30000);
		// Runs in two steps. Once the loaded process shows 5 elements, it clicks Get Syntax Model
		// a single time, guarded by asked. It then waits for the latest dialog to hold a TextArea,
		// rescheduling itself every 100 ms until finishTest.
		new Timer() {
			private boolean asked;

			@Override
			public void run() {
				if (!asked && elements(canvas()).size() == 5) {
					toolbar.getGetSyntaxModelBtn().click();
					asked = true;
				} else if (asked && dialog() != null && dialog().getWidget() instanceof TextArea) {
					String text = ((TextArea) dialog().getWidget()).getValue();
					assertTrue(text, text.contains("<name>Do the work</name>"));
					finishTest();
					return;
				}
				schedule(100);
			}
		}.schedule(100);
	}

	/**
	 * The choreography sample loaded and a task dropped beside it, then both rebuilt from the DI in
	 * the dialog: each task keeps its two participant bands, at its top and at its bottom.
	 */
	public void testLoadChoreographyAndRebuildItFromItsDI() {
		toolbar.getLoadUsecase().click();
		delayTestFinish(30000);
		new Timer() {
			@Override
			public void run() {
				// Waits until the loaded choreography shows at least 7 elements.
				if (elements(canvas()).size() < 7) {
					schedule(100);
					return;
				}
				// Sorted relative Y of the bands: one at the task's top, 0, and one at 85.
				assertEquals("[0, 85]", bands(canvas()).toString());
				DraggableProxy task = new DraggableProxy(new ChoreographyTaskDragProxy(canvas()));
				RootPanel.get().add(task);
				assertTrue(DragController.drop(task, canvas(), 200, 300));

				toolbar.getGetDIModelAndLoadItBtn().click();

				IDiagramView copy = (IDiagramView) ((HorizontalPanel) dialog().getWidget()).getWidget(1);
				assertEquals(10, elements(copy).size());
				// Two tasks now, each with bands at 0 and 85.
				assertEquals("[0, 0, 85, 85]", bands(copy).toString());
				finishTest();
			}
		}.schedule(100);
	}

	private IDiagramView canvas() {
		return tab.getSelectedPanel().getDiagramView();
	}

	private static List<IDiagramElementView> elements(IDiagramView view) {
		List<IDiagramElementView> result = new ArrayList<IDiagramElementView>();
		// Order follows getUIElements().values(); only diagram element views are kept.
		for (IUIElement element : view.getUIElements().values()) {
			if (element instanceof IDiagramElementView) {
				result.add((IDiagramElementView) element);
			}
		}
		return result;
	}

	/**
	 * The positions of the participant bands in their choreography task.
	 */
	private static List<Integer> bands(IDiagramView view) {
		List<Integer> result = new ArrayList<Integer>();
		for (IUIElement element : view.getUIElements().values()) {
			if (element instanceof Participant) {
				// The cast truncates any fraction, e.g. 85.6 reads 85.
				result.add((int) ((Participant) element).getRelativeY());
			}
		}
		Collections.sort(result);
		return result;
	}

	private static DialogBox dialog() {
		// Keeps overwriting, so the result is the last DialogBox in the root panel's order, or
		// null when none is open.
		DialogBox last = null;
		for (Widget widget : RootPanel.get()) {
			if (widget instanceof DialogBox) {
				last = (DialogBox) widget;
			}
		}
		return last;
	}
}
