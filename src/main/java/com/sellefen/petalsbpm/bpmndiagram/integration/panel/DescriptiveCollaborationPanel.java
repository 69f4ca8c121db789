/*
 * Assembles a collaboration diagram editor: a palette column, a CollaborationPanel view and a
 * property editor in a row, with rule notifications beneath, tied together by one
 * DiagramController. The public constructor builds the descriptive variant. The protected
 * constructor takes a flag that only the view receives, so a subclass can build an executable one.
 * This panel has no monitoring: the use-case map and the monitoring controller come back null, and
 * addHanlder does nothing, so callers must check for null.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration.panel;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringController;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.impl.modeleditor.EditorView;
import com.sellefen.geasytools.diagrameditor.impl.validation.DefaultValidationNotificationHandler;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleNotificationView;
import com.sellefen.geasytools.geasyui.impl.palette.Palette;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.PoolEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.integration.IDiagramPanel;
import com.sellefen.petalsbpm.bpmndiagram.model.builder.CollaborationBuilder;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.CollaborationPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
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
 * Descriptive Collaboration panel
 * 
 */
public class DescriptiveCollaborationPanel extends Composite implements IDiagramPanel {

	private IDiagramView diagramView;

	private EditorView editorView;

	private Palette palette;

	private DiagramController controller;

	private HorizontalPanel mainPanel;

	public DescriptiveCollaborationPanel() {
		// Passes false so the view is built for a descriptive diagram.
		this(false);
	}

	/**
	 * The panel on a descriptive or, for the executable panel, an executable diagram.
	 */
	protected DescriptiveCollaborationPanel(boolean executable) {

		AbsolutePanel leftMenu = new AbsolutePanel();
		leftMenu.setPixelSize(350, 600);

		// This style string replaces the inline size set just above, so the menu's effective width
		// is 300px.
		leftMenu.getElement().setAttribute("style", "float:left;border:1px solid black;width:300px;position:relative;");

		AbsolutePanel editorViewPanel = new AbsolutePanel();
		editorViewPanel.setPixelSize(500, 600);
		editorViewPanel.getElement().setAttribute("style",
				"float:left;border:1px solid black;width:400px;height:600px;position:relative;");

		// The executable flag is used only here, by the view.
		diagramView = new CollaborationPanel(800, 600, executable);
		((UIObject) diagramView).getElement().setAttribute("style",
				"float:left;border:1px solid black;position:relative;width:800px;height:600px;overflow:auto;");

		editorView = new EditorView();

		controller = new DiagramController(
				diagramView, new BPMNCollaborationDiagram(), editorView,
				new DefinitionsBean(DOM.createUniqueId()));

		// Must follow the view's creation, because the builder takes the diagram root and the
		// editor model from the view. The cast throws ClassCastException if the view's editor
		// model is not a PoolEditorModel.
		controller.setSyntaxModelBuilder(new CollaborationBuilder(
				diagramView.getDiagram().getRootElement(),
				(PoolEditorModel) diagramView.getEditorModel()));

		RuleNotificationView ruleNotificationView = new RuleNotificationView(diagramView, controller);
		controller.setNotificationView(ruleNotificationView);
		ruleNotificationView.getElement().setAttribute("style", "border:1px solid black;clear:both;");

		// Final so the click handler below can capture it. One object receives both validation
		// results and rule notifications.
		final DefaultValidationNotificationHandler vnh = new DefaultValidationNotificationHandler();
		controller.addValidationHandler(vnh);
		controller.addRuleNotificationHandler(vnh);
		// Any click on the diagram hides every notification bubble that handler shows.
		diagramView.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				vnh.hideAllNotifications();
			}
		});

		mainPanel = new HorizontalPanel();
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
	 * @return the diagramView.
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

	public HashMap<String, String> getNameValueUseCasePairs() {
		// Returns null rather than an empty map, so callers that iterate the result must check for
		// null first.
		return null;
	}

	@Override
	public IMonitoringController getMonitoringController() {
		return null;
	}

	public void addHanlder(IMonitoringHandler handler) {
		// nothing
	}
}
