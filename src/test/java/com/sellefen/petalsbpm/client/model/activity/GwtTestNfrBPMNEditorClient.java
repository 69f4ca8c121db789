/*
 * Browser-side GWT tests that start the editor's entry point on a cleared page and drive it only
 * through the DOM. They click menu items and buttons found by their text, type into inputs and
 * drop palette items on the process panel, then check the page text, the widgets and the model
 * beans. Menu commands and wizards act after the current event loop, so the menu-driven tests
 * split their actions into steps that run one per deferred Scheduler turn, ending with finishTest.
 * The file-open test instead waits on two HTTP round trips and an RPC call, under its own timeout.
 */
package com.sellefen.petalsbpm.client.model.activity;

import com.google.gwt.core.client.GWT;
import com.google.gwt.http.client.Request;
import com.google.gwt.http.client.RequestBuilder;
import com.google.gwt.http.client.RequestCallback;
import com.google.gwt.http.client.Response;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.google.gwt.xhr.client.XMLHttpRequest;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.client.component.bpmn.ProcessPanelComponent;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.DescriptiveBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.process.DescriptiveBPMNPrivateProcessProjectType;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.service.project.ProjectService;
import com.sellefen.webeditor.api.service.project.ProjectServiceAsync;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.core.client.Scheduler.ScheduledCommand;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.EventListener;
import com.google.gwt.user.client.ui.RootPanel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.activity.PerformanceBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMetricValueBean;
import com.sellefen.petalsbpm.client.model.activity.ServiceTask.NfrServiceTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The editor page as its entry point builds it, driven through its menus, wizard, palette and property sheet.
 */
public class GwtTestNfrBPMNEditorClient extends GWTTestCase {

	public String getModuleName() {
		// The module whose resources the test page loads; claims.bpmn and the upload servlet are
		// both reached under its base URL.
		return "com.sellefen.petalsbpm.NfrBPMNEditor";
	}

	@Override
	protected void gwtSetUp() {
		// Clearing first leaves only this test's editor on the page; panels() and nfrPanel() count
		// every ProcessPanel on the page and would otherwise see leftovers.
		RootPanel.get().clear();
		new NfrBPMNEditorClient().onModuleLoad();
	}

	@Override
	protected void gwtTearDown() {
		// Drag proxies and the file test's content component are added straight to the root panel,
		// so they are removed here before the next test.
		RootPanel.get().clear();
	}

	public void testNewDescriptiveProjectIsNamedAndOpensWithTheNfrPalette() {
		steps(() -> menu("File", "New", "BPMN 2.0 Descriptive Process"),
				() -> button("Finish"),
				() -> {
					// Finish with no name typed must not open a panel; the next step then finds
					// this wizard's projectName input.
					assertTrue(panels().isEmpty());
					name("Order handling");
				}, () -> {
					assertTrue(text().contains("Order handling"));
					// A descriptive project opens in the NFR panel, whose palette offers the NFR
					// service task and whose accepted types include it.
					NfrProcessPanel panel = nfrPanel();
					assertTrue(panel.getPalette() instanceof NfrProcessPalette);
					assertTrue(panel.getAcceptedTypes().contains(NfrServiceTask.class));
					assertTrue(text().contains("Service Task"));
				});
	}

	public void testPerformanceValuesAreKeptOnTheServiceTask() {
		steps(() -> menu("File", "New", "BPMN 2.0 Descriptive Process"), () -> name("Order handling"), () -> {
			NfrProcessPanel panel = nfrPanel();
			NfrServiceTask task = (NfrServiceTask) drop(panel, ((NfrProcessPalette) panel.getPalette()).nfrServiceTaskDragProxy, 200, 100);
			// The second element exists only so that selection can move off the task and back at
			// the end.
			IUIElement other = drop(panel, ((NfrProcessPalette) panel.getPalette()).nfrDefaultTaskDragProxy, 20, 100);

			DragController.select(task, false);
			// Three inputs titled Value are expected for the selected task; change() sets each one
			// and fires a change event, as typing and leaving the field would.
			List<Element> values = inputs("Value");
			assertEquals(3, values.size());
			change(values.get(0), "120");
			change(values.get(1), "99.5");
			// A non-numeric entry must not break the sheet; only the first two fields are checked
			// afterwards.
			change(values.get(2), "not a number");

			ServiceTaskBean bean = (ServiceTaskBean) task.getDiagramElement().getModelElement();
			IMetricValueBean responseTime = null;
			int performances = 0;
			// The values are kept as an object extension on the ServiceTaskBean; exactly one
			// PerformanceBean must exist, so three edits must not add three extensions.
			for (ObjectExtension ext : bean.getObjectExtensions()) {
				if (ext instanceof PerformanceBean) {
					// The first edit, 120, must land as the float of the first metric value of the
					// first response time, with unit MilliSecond.
					responseTime = ((PerformanceBean) ext).getMeasureFactor().get(0).getResponseTimes().get(0).getMetricValues().get(0);
					performances++;
				}
			}
			assertEquals(1, performances);
			assertEquals(Float.valueOf(120), responseTime.getFloatValue());
			assertEquals("MilliSecond", responseTime.getUnit());

			// Selecting the other element and then the task again rebuilds the sheet, so the
			// values read back show what the task kept.
			DragController.select(other, false);
			DragController.select(task, false);
			values = inputs("Value");
			assertEquals(120f, Float.parseFloat(values.get(0).getPropertyString("value")));
			assertEquals(99.5f, Float.parseFloat(values.get(1).getPropertyString("value")));
		});
	}

	public void testValidateShowsTheBrokenRulesAndTheDeleteKeyRemovesTheSelection() {
		// A one-slot array holds the task because lambdas capture only effectively final locals,
		// and the element is made in one step and used in later ones.
		final IUIElement[] task = new IUIElement[1];
		steps(() -> menu("File", "New", "BPMN 2.0 Descriptive Process"), () -> name("Order handling"), () -> {
			NfrProcessPanel panel = nfrPanel();
			task[0] = drop(panel, ((NfrProcessPalette) panel.getPalette()).nfrServiceTaskDragProxy, 200, 100);
			// Validate's output is read in the next step, after its menu command has run.
			menu("Project", "Validate");
		}, () -> {
			// The lone task has no sequence flows, so this rule must be reported; the page text is
			// the failure message.
			assertTrue(text(), text().contains("No incomming or outgoing Sequence Flow"));
			DragController.select(task[0], false);
			// With the task selected, a Delete key-down on the body must remove it; the removal is
			// checked one step later.
			Document.get().getBody().dispatchEvent(Document.get().createKeyDownEvent(false, false, false, false, KeyCodes.KEY_DELETE));
		}, () -> assertFalse(nfrPanel().getUIElements().containsValue(task[0])));
	}

	public void testExecutableProjectTypeIsOfferedAndOpensAProject() {
		steps(() -> menu("File", "New", "BPMN 2.0 Executable Process"), () -> {
			List<ProcessPanel> panels = panels();
			assertEquals(text(), 1, panels.size());
			// The executable type opens a plain ProcessPanel, and its palette labels the task
			// "Service task" in lower case, unlike the NFR palette's "Service Task".
			assertFalse(panels.get(0) instanceof NfrProcessPanel);
			assertTrue(text().contains("Service task"));
		});
	}

	/**
	 * The file goes up as the host's uploader sends it; the project service reads it with the loader its
	 * project type names, and the plugin's content component shows its elements.
	 */
	public void testABPMNFileOpensAsAProjectWithItsElements() {
		// Sixty seconds covers fetching the file, uploading it and the RPC; finishTest runs only
		// at the end of onSuccess.
		delayTestFinish(60000);
		// The RPC proxy's endpoint is set by hand: the host page base URL followed by the
		// service's PATH.
		final ProjectServiceAsync service = GWT.create(ProjectService.class);
		((ServiceDefTarget) service).setServiceEntryPoint(GWT.getHostPageBaseURL() + ProjectService.PATH);
		get(GWT.getModuleBaseURL() + "claims.bpmn", bpmn -> upload("claims.bpmn", bpmn, field -> service.openProjectFile(
				new DescriptiveBPMNPrivateProcessProjectType(), field, new AsyncCallback<List<IProjectInstance>>() {
					public void onSuccess(List<IProjectInstance> result) {
						// One file must give exactly one instance; the plugin needs an event bus
						// before it builds the component, which is attached before its elements
						// are read.
						assertEquals(1, result.size());
						NfrBPMNPrivateProcessPlugin plugin = new NfrBPMNPrivateProcessPlugin();
						plugin.setEventBus(new SimpleEventBus());
						ProcessPanelComponent component = (ProcessPanelComponent) plugin
								.getContentPanelComponent((DescriptiveBPMNProjectInstance) result.get(0));
						RootPanel.get().add(component);
						Set<String> names = new HashSet<String>();
						// For every element, flow elements add their names, and each service task
						// must be drawn by the NFR view.
						for (IUIElement element : ((ProcessPanel) component.getDiagramView()).getUIElements().values()) {
							Object model = ((IDiagramElementView) element).getDiagramElement().getModelElement();
							if (model instanceof IFlowElementBean) {
								names.add(((IFlowElementBean) model).getName());
							}
							if (model instanceof ServiceTaskBean) {
								assertTrue(element instanceof NfrServiceTask);
							}
						}
						assertTrue(names.toString(), names.contains("Score the claim"));
						assertTrue(names.toString(), names.contains("Accepted?"));
						assertTrue(names.toString(), names.contains("Claim rejected"));
						finishTest();
					}

					public void onFailure(Throwable caught) {
						fail(caught.toString());
					}
				})));
	}

	/** Names the project in the open wizard and finishes it. */
	private static void name(String name) {
		// If several inputs are named projectName the last one is used; if none is, setting its
		// value throws NullPointerException.
		Element input = null;
		NodeList<Element> all = Document.get().getElementsByTagName("input");
		for (int i = 0; i < all.getLength(); i++) {
			if ("projectName".equals(all.getItem(i).getPropertyString("name"))) {
				input = all.getItem(i);
			}
		}
		input.setPropertyString("value", name);
		button("Finish");
	}

	/**
	 * Each step runs on its own, after the commands the previous one scheduled (a menu item's command
	 * runs when the click's event loop ends).
	 */
	private void steps(ScheduledCommand... steps) {
		// The whole step chain must finish within 30 seconds, or the harness fails the test.
		delayTestFinish(30000);
		run(steps, 0);
	}

	/**
	 * The next step is scheduled only after the current one has executed. With three steps, run(0)
	 * to run(2) run steps 0 to 2, and run(3) calls finishTest.
	 */
	private void run(final ScheduledCommand[] steps, final int index) {
		Scheduler.get().scheduleDeferred(() -> {
			if (index == steps.length) {
				finishTest();
			} else {
				steps[index].execute();
				run(steps, index + 1);
			}
		});
	}

	private static String text() {
		// The body's inner text serves both for content checks and as the assertion message, so a
		// failure shows what the page held.
		return Document.get().getBody().getInnerText();
	}

	/** Clicks the menu items in turn, the last shown one of each text. */
	private static void menu(String... path) {
		for (String text : path) {
			Element found = null;
			NodeList<Element> cells = Document.get().getElementsByTagName("td");
			for (int i = 0; i < cells.getLength(); i++) {
				Element cell = cells.getItem(i);
				// Only cells whose class contains gwt-MenuItem count, and the text is trimmed
				// before the exact comparison.
				if (cell.getClassName().contains("gwt-MenuItem") && text.equals(cell.getInnerText().trim())) {
					found = cell;
				}
			}
			// A missing item fails with its text as the message.
			assertNotNull(text, found);
			click(found);
		}
	}

	private static void button(String text) {
		Element found = null;
		NodeList<Element> buttons = Document.get().getElementsByTagName("button");
		for (int i = 0; i < buttons.getLength(); i++) {
			// As in menu, the last button whose trimmed text matches exactly is clicked, and a
			// missing one fails with the text as the message.
			if (text.equals(buttons.getItem(i).getInnerText().trim())) {
				found = buttons.getItem(i);
			}
		}
		assertNotNull(text, found);
		click(found);
	}

	private static void click(Element element) {
		// A synthetic click with detail 1, all coordinates 0 and no modifier keys.
		element.dispatchEvent(Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false));
	}

	private static void change(Element input, String value) {
		// Setting the value fires no event, so the change event is what lets the sheet's handler
		// read it.
		input.setPropertyString("value", value);
		input.dispatchEvent(Document.get().createChangeEvent());
	}

	private static List<Element> inputs(String title) {
		List<Element> result = new ArrayList<Element>();
		NodeList<Element> all = Document.get().getElementsByTagName("input");
		for (int i = 0; i < all.getLength(); i++) {
			// Inputs are matched by their title attribute and returned in document order.
			if (title.equals(all.getItem(i).getTitle())) {
				result.add(all.getItem(i));
			}
		}
		return result;
	}

	/** The process panels on the page: the widgets of the page's elements. */
	private static List<ProcessPanel> panels() {
		List<ProcessPanel> result = new ArrayList<ProcessPanel>();
		// Every element is checked for a ProcessPanel attached as its event listener; the contains
		// check lists a panel only once.
		NodeList<Element> all = Document.get().getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			EventListener widget = DOM.getEventListener(all.getItem(i));
			if (widget instanceof ProcessPanel && !result.contains(widget)) {
				result.add((ProcessPanel) widget);
			}
		}
		return result;
	}

	private static NfrProcessPanel nfrPanel() {
		List<ProcessPanel> panels = panels();
		// Exactly one panel is required, with the page text as the message otherwise.
		assertEquals(text(), 1, panels.size());
		return (NfrProcessPanel) panels.get(0);
	}

	/** The palette item released on the panel at (x, y), as a mouse release after a drag; the element it made. */
	private static IUIElement drop(ProcessPanel panel, IHasDragProxy item, int x, int y) {
		// The proxy is shown on the root panel as in a real drag, and DragController.drop must
		// accept it at (x, y).
		DraggableProxy dragged = new DraggableProxy(item);
		RootPanel.get().add(dragged);
		// The snapshot taken before the drop lets the new element be found as the one not in it;
		// if none appears, the test fails.
		Set<IUIElement> before = new HashSet<IUIElement>(panel.getUIElements().values());
		assertTrue(DragController.drop(dragged, panel, x, y));
		for (IUIElement element : panel.getUIElements().values()) {
			if (!before.contains(element)) {
				return element;
			}
		}
		fail("nothing dropped");
		return null;
	}

	/**
	 * The callback receives the text of a finished request: the file body for get, the field name
	 * for upload.
	 */
	private interface Done {
		void done(String text);
	}

	private static void get(String url, final Done done) {
		try {
			// A non-200 status, a transport error or an exception from sendRequest fails the test.
			new RequestBuilder(RequestBuilder.GET, url).sendRequest(null, new RequestCallback() {
				public void onResponseReceived(Request request, Response response) {
					assertEquals(200, response.getStatusCode());
					done.done(response.getText());
				}

				public void onError(Request request, Throwable exception) {
					fail(exception.toString());
				}
			});
		} catch (Exception e) {
			fail(e.toString());
		}
	}

	/** The file posted to the upload servlet as a form's file field; done with the field the servlet gives it. */
	private static void upload(String fileName, String content, final Done done) {
		// The body is one multipart part under the field claimsFile with the file's name, then the
		// boundary closed with two trailing dashes.
		String boundary = "----editorTestBoundary";
		String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"claimsFile\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n" + content + "\r\n--" + boundary + "--\r\n";
		XMLHttpRequest xhr = XMLHttpRequest.create();
		xhr.open("POST", GWT.getModuleBaseURL() + "servlet.gupld");
		xhr.setRequestHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
		xhr.setOnReadyStateChange(request -> {
			// Only the DONE state is handled; earlier ready-state changes do nothing.
			if (request.getReadyState() == XMLHttpRequest.DONE) {
				String response = request.getResponseText();
				assertEquals(response, 200, request.getStatus());
				// The field name follows the marker; adding 10, the marker's length, skips past
				// it, and the name ends at the next "@@".
				String field = response.substring(response.indexOf("field^^^@@") + 10);
				done.done(field.substring(0, field.indexOf("@@")));
			}
		});
		xhr.send(body);
	}
}
