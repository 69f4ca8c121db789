/*
 * Drives the descriptive process panel in a GWT browser test. Each test attaches a fresh panel and
 * simulates palette drops, contextual-menu drags, property-sheet edits and validation runs. It
 * then checks the canvas, the diagram interchange model and the business beans together. The drop
 * helper wraps an item in a DraggableProxy, releases it through DragController on the diagram
 * view, and returns the element that appeared. menuItem raises an element's contextual menu with a
 * synthetic mouse-over, and validate collects the names of the rules reported to a validation
 * handler.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration.panel;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.event.dom.client.DomEvent;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.impl.validation.DiagramValidationException;
import com.sellefen.geasytools.diagrameditor.impl.validation.IValidationHandler;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleNotification;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities.TaskDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.activities.TaskMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors.SequenceFlowMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.EndNoneDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.StartTopLevelNoneDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways.ExclusiveGatewayDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways.ParallelGatewayDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The jobs of the diagram editor on the descriptive process tab, as the demo page joins its
 * process panel, diagram controller and property sheet: drop, connect, edit, validate.
 */
public class DescriptiveWorkflowPanelTestGwt extends GWTTestCase {

	/**
	 * Rebuilt before each test; panel and controller are read from it, so all three refer to the
	 * same editor.
	 */
	private DescriptiveWorkflowPanel page;
	private IDiagramView panel;
	private DiagramController controller;

	public String getModuleName() {
		return "com.sellefen.petalsbpm.BPMNDiagram";
	}

	@Override
	protected void gwtSetUp() {
		page = new DescriptiveWorkflowPanel();
		RootPanel.get().add(page);
		panel = page.getDiagramView();
		controller = page.getDiagramController();
	}

	@Override
	protected void gwtTearDown() {
		// Removes the page together with any drag proxies and contextual menus added to the root
		// panel; menuItem scans the root panel's widgets, so leftovers from one test would
		// otherwise be found by the next.
		RootPanel.get().clear();
	}

	public void testDropFromPalette() {
		IUIElement task = drop(new TaskDragProxy(panel), 200, 100);

		// A palette task must come out as a DefaultTask that is registered under the interchange
		// root, is backed by a TaskBean, and is drawn inside the page's own DOM.
		assertTrue(task instanceof DefaultTask);
		IDiagramElementView view = (IDiagramElementView) task;
		assertTrue(controller.getDiagramInterchangeModel(false).getRootElement().getOwnedElements().contains(view.getDiagramElement()));
		assertTrue(view.getDiagramElement().getModelElement() instanceof TaskBean);
		assertTrue(page.getElement().isOrHasChild(((DefaultTask) task).getGroup().getElement()));
	}

	public void testConnectFromContextualMenu() {
		IUIElement start = drop(new StartTopLevelNoneDragProxy(panel), 20, 100);
		// The item comes from the start event's contextual menu, so one drop both creates the task
		// and connects the start event to it.
		IUIElement task = drop(menuItem(start, TaskMenuDragProxy.class), 200, 100);

		SequenceFlow flow = null;
		// Only one sequence flow exists at this point, so keeping the last one found selects it;
		// if none was made, flow stays null and the next line throws.
		for (IUIElement element : panel.getUIElements().values()) {
			if (element instanceof SequenceFlow) {
				flow = (SequenceFlow) element;
			}
		}
		assertSame(start, flow.getSource());
		assertSame(task, flow.getTarget());
		CollaborationBean collaboration = (CollaborationBean) controller.getDiagramSyntaxModel();
		// The flow must also exist in the business model, in the first participant's process, with
		// the same beans as the canvas elements as its source and target.
		ISequenceFlowBean bean = collaboration.getParticipants().get(0).getProcess().getSequenceFlows().get(0);
		assertSame(((IDiagramElementView) start).getDiagramElement().getModelElement(), bean.getSourceNode());
		assertSame(((IDiagramElementView) task).getDiagramElement().getModelElement(), bean.getTargetNode());

		// the menu's Sequence Flow released on an element already drawn joins the subject to it
		IUIElement other = drop(new TaskDragProxy(panel), 200, 300);
		// This proxy is released on an existing element rather than on the panel, so drop() cannot
		// be used; (10, 10) is the release position given with that target.
		DraggableProxy flowItem = new DraggableProxy(menuItem(start, SequenceFlowMenuDragProxy.class));
		RootPanel.get().add(flowItem);
		assertTrue(DragController.drop(flowItem, (IDroppableElement) other, 10, 10));
		// Exactly one incoming connector shows that the release made a single flow, running from
		// the menu's subject to the element it was dropped on.
		assertEquals(1, ((ConnectableFlowElement) other).getIncommingConnectors().size());
		IConnector joined = ((ConnectableFlowElement) other).getIncommingConnectors().iterator().next();
		assertSame(start, joined.getSource());
		assertSame(other, joined.getTarget());
	}

	public void testNameEditedInPropertySheetShowsOnCanvas() {
		DefaultTask task = (DefaultTask) drop(new TaskDragProxy(panel), 200, 100);
		DragController.select(task, false);

		// Selecting the task fills the property sheet; the test takes the sheet's first input
		// element to be the name field.
		Element name = page.getEditorView().getElement().getElementsByTagName("input").getItem(0);
		name.setPropertyString("value", "Write idea");
		// Setting the value property alone raises no DOM event, so a change event is dispatched by
		// hand to make the sheet push the value into the bean.
		name.dispatchEvent(Document.get().createChangeEvent());

		assertEquals("Write idea", ((TaskBean) task.getDiagramElement().getModelElement()).getName());
		// The task's group can hold several text elements, so a match in any one of them counts.
		NodeList<Element> texts = task.getGroup().getElement().getElementsByTagName("text");
		boolean shown = false;
		for (int i = 0; i < texts.getLength(); i++) {
			shown |= "Write idea".equals(texts.getItem(i).getInnerText());
		}
		assertTrue(shown);
	}

	/**
	 * One broken rule of each family: the process, an event, an activity, a gateway, a connector.
	 */
	public void testValidateShowsBrokenRules() {
		// An empty diagram already fails validation, with the empty-process rule among the broken
		// ones.
		assertTrue(validate().contains("Process cannot be empty"));

		drop(new EndNoneDragProxy(panel), 400, 100);
		drop(new TaskDragProxy(panel), 200, 200);
		drop(new ExclusiveGatewayDragProxy(panel), 200, 300);
		IUIElement start = drop(new StartTopLevelNoneDragProxy(panel), 20, 100);
		// The menu's sequence flow released on empty canvas leaves a connector with a source but
		// no target, which breaks the connector rule.
		IConnector loose = (IConnector) drop(menuItem(start, SequenceFlowMenuDragProxy.class), 100, 400);
		assertNull(loose.getTarget());

		Set<String> broken = validate();
		assertTrue(broken.toString(), broken.contains("Incomming Sequence Flow Required"));
		assertTrue(broken.toString(), broken.contains("No incomming or outgoing Sequence Flow"));
		assertTrue(broken.toString(), broken.contains("Gateway must split or join Sequence Flows"));
		assertTrue(broken.toString(), broken.contains("Connector source and target required"));
		// Once elements are on the canvas, the empty-process rule no longer fires, even though
		// errors remain.
		assertFalse(broken.contains("Process cannot be empty"));
	}

	public void testAParallelGatewayKeepsTheGatewayRules() {
		// A lone parallel gateway neither splits nor joins flows, so it breaks the same gateway
		// rule as the exclusive one.
		drop(new ParallelGatewayDragProxy(panel), 200, 300);
		assertTrue(validate().contains("Gateway must split or join Sequence Flows"));
	}

	/**
	 * The item released on the panel at (x, y), as a mouse release after a drag does; the element
	 * it made.
	 */
	private IUIElement drop(IHasDragProxy item, int x, int y) {
		DraggableProxy dragged = new DraggableProxy(item);
		RootPanel.get().add(dragged);
		// A copy of the elements present before the drop; the loop below treats anything outside
		// it as made by this drop.
		Set<IUIElement> before = new HashSet<IUIElement>(panel.getUIElements().values());
		assertTrue(DragController.drop(dragged, panel, x, y));
		IUIElement made = null;
		for (IUIElement element : panel.getUIElements().values()) {
			// The first new element is kept until a new element whose class equals the item's
			// element type replaces it. So when one drop makes both a node and a connector, the
			// one of the item's type is returned. If several match, the last one wins, and the
			// result is null if nothing new appeared.
			if (!before.contains(element) && (made == null || element.getClass() == item.getIUIElementType())) {
				made = element;
			}
		}
		return made;
	}

	/**
	 * The item of the element's contextual menu, which shows while the mouse is over it.
	 */
	private IHasDragProxy menuItem(IUIElement element, Class<?> type) {
		// A native mouse-over, with all coordinates zero and no modifier keys, fired on the
		// element's widget makes its contextual menu appear.
		DomEvent.fireNativeEvent(Document.get().createMouseOverEvent(0, 0, 0, 0, 0, false, false, false, false, 0, null), (Widget) element);
		// The menu is sought among FlowPanels placed directly in the root panel, and items are
		// matched by exact class, so a subclass of the wanted type is not returned.
		for (Widget widget : RootPanel.get()) {
			if (widget instanceof FlowPanel) {
				for (Widget item : (FlowPanel) widget) {
					if (item.getClass() == type) {
						return (IHasDragProxy) item;
					}
				}
			}
		}
		fail("no " + type.getName() + " in the contextual menu");
		return null;
	}

	/**
	 * The names of the rules broken by a validation; it throws when one is an error.
	 */
	private Set<String> validate() {
		final Set<String> broken = new HashSet<String>();
		// Each call registers another handler; earlier ones stay registered and keep filling the
		// sets of earlier calls, which this call ignores.
		controller.addValidationHandler(new IValidationHandler() {
			public void onValidation(List<RuleNotification> notifications) {
				// Clearing first keeps only the rules of the latest notification if the handler is
				// told more than once.
				broken.clear();
				for (RuleNotification notification : notifications) {
					broken.add(notification.getRule().getRuleName());
				}
			}
		});
		try {
			controller.validate();
			// Reaching this line means validate() returned normally, so every caller expects at
			// least one error; the rule names come from the handler's set, not from the exception.
			fail("errors expected");
		} catch (DiagramValidationException e) {
			// the broken error rules
		}
		return broken;
	}
}
