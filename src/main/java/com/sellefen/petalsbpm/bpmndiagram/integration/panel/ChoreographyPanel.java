/*
 * Assembles a choreography editor: a palette column, the choreography diagram view and a property
 * editor side by side, with a rule-notification view below, all driven by one DiagramController.
 * The panel is also its own monitoring handler: it registers for notification, start and stop
 * events, and a MonitoringController is built around it. When a choreography-task notification
 * arrives, onNotification pins an info bubble above each diagram element whose model id matches
 * the task. Clicking the diagram hides all validation bubbles.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration.panel;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringController;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStartEvent;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStopEvent;
import com.sellefen.geasytools.client.monitoring.impl.MonitoringController;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringStartEvent;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringStopEvent;
import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.impl.modeleditor.EditorView;
import com.sellefen.geasytools.diagrameditor.impl.validation.ContextualNotificationBubble;
import com.sellefen.geasytools.diagrameditor.impl.validation.DefaultValidationNotificationHandler;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleNotificationView;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.impl.palette.Palette;
import com.sellefen.geasytools.widgets.ext.impl.notification.MessageType;
import com.sellefen.petalsbpm.bpmndiagram.integration.IDiagramPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.events.ChoreographyTaskNotificationEvent;
import com.sellefen.petalsbpm.bpmndiagram.model.builder.ChoreographyBuilder;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyDiagram;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.AbsolutePanel;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.UIObject;
import com.google.gwt.user.client.ui.VerticalPanel;

import java.util.HashMap;

/**
 * Choreography panel
 * 
 */
public class ChoreographyPanel extends Composite implements IDiagramPanel, IMonitoringHandler {

	private IDiagramView diagramView;

	private EditorView editorView;

	private Palette palette;

	private DiagramController controller;
	
	private HorizontalPanel mainPanel;
	
	/**
	 * Field initialisers run before the constructor body, so the controller receives this panel
	 * before any of its widgets exist.
	 */
	private IMonitoringController monitoringController = new MonitoringController(this);

	public ChoreographyPanel() {
		// Registers this panel for the three monitoring event types, so events of those types
		// fired on this widget reach onNotification, onStart and onStop.
		addHanlder(this);
		
		AbsolutePanel leftMenu = new AbsolutePanel();
		leftMenu.setPixelSize(350, 600);

		// Setting the whole style attribute replaces the inline size that setPixelSize wrote, so
		// the effective width is the 300px in this string, not 350. The same holds for the editor
		// panel below, which ends up 400px wide.
		leftMenu.getElement().setAttribute("style", "float:left;border:1px solid black;width:300px;position:relative;");

		AbsolutePanel editorViewPanel = new AbsolutePanel();
		editorViewPanel.setPixelSize(500, 600);
		editorViewPanel.getElement().setAttribute("style",
				"float:left;border:1px solid black;width:400px;height:600px;position:relative;");

		// The fully qualified name is needed because the view class shares the simple name
		// ChoreographyPanel with this class.
		diagramView = new com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ChoreographyPanel(800, 600);
		((UIObject) diagramView).getElement().setAttribute("style",
				"float:left;border:1px solid black;position:relative;width:800px;height:600px;overflow:auto;");

		editorView = new EditorView();

		// DOM.createUniqueId gives each panel instance definitions with a fresh id.
		controller = new DiagramController(diagramView, new BPMNChoreographyDiagram(), editorView,
				new DefinitionsBean(DOM.createUniqueId()));

		controller.setSyntaxModelBuilder(new ChoreographyBuilder());

		// The notification view needs both the diagram and the controller, and is then set back on
		// the controller.
		RuleNotificationView ruleNotificationView = new RuleNotificationView(diagramView, controller);
		controller.setNotificationView(ruleNotificationView);
		ruleNotificationView.getElement().setAttribute("style", "border:1px solid black;clear:both;");

		// Declared final so the anonymous click handler can capture it. The same object is
		// registered for both validation results and rule notifications.
		final DefaultValidationNotificationHandler vnh = new DefaultValidationNotificationHandler();
		controller.addValidationHandler(vnh);
		controller.addRuleNotificationHandler(vnh);
		diagramView.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				vnh.hideAllNotifications();
			}
		});

		mainPanel = new HorizontalPanel();
		// The palette comes from the diagram view itself and is placed in the left column.
		leftMenu.add(diagramView.getPalette());
		editorViewPanel.add(editorView);
		mainPanel.add(leftMenu);
		mainPanel.add(diagramView);
		mainPanel.add(editorViewPanel);

		// Stacks the editor row above the rule-notification view.
		VerticalPanel vp = new VerticalPanel();
		vp.add(mainPanel);
		vp.add(ruleNotificationView);
		initWidget(vp);
	}

	/**
	 * @return the diagramView
	 */
	public IDiagramView getDiagramView() {
		return diagramView;
	}

	/**
	 * @return the editorView
	 */
	public EditorView getEditorView() {
		return editorView;
	}

	/**
	 * @return the palette
	 */
	public Palette getPalette() {
		return palette;
	}

	/**
	 * @return the controller
	 */
	public DiagramController getDiagramController() {
		return controller;
	}

	/**
	 * Maps a display name to a resource path; this panel offers a single use case.
	 */
	public HashMap<String, String> getNameValueUseCasePairs() {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Simple choreo", "/bpmn/choreo/simple_choreo.bpmn");
		return result;
	}

	public IMonitoringController getMonitoringController() {
		return monitoringController;
	}
	
	/**
	 * Registers the given handler for notification, start and stop events on this widget.
	 */
	public void addHanlder(IMonitoringHandler handler)
	{
		addHandler(handler, MonitoringNotificationEvent.TYPE);
		addHandler(handler, MonitoringStartEvent.TYPE);
		addHandler(handler, MonitoringStopEvent.TYPE);
	}
	
	/**
	 * Other notification types are ignored. Every UI element is cast to IDiagramElementView, so
	 * any element of another type throws ClassCastException. A bubble is shown for each element
	 * whose model has the task's id (the task arrives as a copy).
	 */
	public void onNotification(IMonitoringNotificationEvent event) {
		if (event instanceof ChoreographyTaskNotificationEvent)
		{
			ChoreographyTaskNotificationEvent cte = (ChoreographyTaskNotificationEvent) event;
			for (IUIElement el : diagramView.getUIElements().values())
			{
				IDiagramElementView dev = (IDiagramElementView)el;
				// getId on the task is called before equals, so a task with a null id throws
				// NullPointerException.
				if (cte.getChoreotaskBean().getId().equals(dev.getDiagramElement().getModelElement().getId()))
				{
					ContextualNotificationBubble b = new ContextualNotificationBubble();
					b.setTitle("Notif received");
					b.setMessageType(MessageType.INFO);
					b.setMessage("I've been notified dude !! with message:"+Math.random());
					// Converts page coordinates into coordinates inside the scrolled diagram. For
					// example, an element at page x 420, diagram at 100 and scroll 50 gives x =
					// 370. The top is raised by the bubble's height so the bubble sits above the
					// element: top 300, diagram top 100, height 40, no scroll gives y = 160.
					diagramView.setContextualNotification(dev.getAbsoluteLeft() - diagramView.getAbsoluteLeft() + diagramView.getScrollLeft(), dev.getAbsoluteTop()-diagramView.getAbsoluteTop()-b.getOffsetHeight() + diagramView.getScrollTop(), b);
				}
			}
		}
	}
	
	@Override
	public void onStart(IMonitoringStartEvent event) {
		// Only logs to standard output; a start event changes no panel state.
		System.out.println("Monitoring started");
	}

	@Override
	public void onStop(IMonitoringStopEvent event) {
		System.out.println("Monitoring stoped");
	}
}
