/*
 * Wraps a BPMN process diagram editor as a web-editor panel component and links it to the plugin's
 * event bus. The constructor builds the ProcessPanel view, a properties editor and a palette. It
 * also relays selection changes and diagram updates from the view onto the bus as content events.
 * loadProjectInstance must run before the methods that use the diagram: it creates the
 * DiagramController that ties the view, the properties editor and the instance's definitions
 * together, wires validation notifications and loads any saved diagram. getProjectInstance later
 * writes the edited definitions and diagram back into that same instance, and validate runs the
 * controller's checks.
 */
package com.sellefen.petalsbpm.client.component.bpmn;

import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramElementViewUpdateEvent;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramViewHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramViewUpdateEvent;
import com.sellefen.geasytools.diagrameditor.impl.events.validation.ShowContextualNotificationsEvent;
import com.sellefen.geasytools.diagrameditor.impl.validation.DefaultValidationNotificationHandler;
import com.sellefen.geasytools.diagrameditor.impl.validation.DiagramValidationException;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleNotificationView;
import com.sellefen.geasytools.geasyui.api.selectable.ISelectable;
import com.sellefen.geasytools.geasyui.api.uipanel.events.INewUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IRemoveUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IResizeRequestEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.ISelectedElementsEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUIPanelHandler;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUnselectedElementsEvent;
import com.sellefen.geasytools.geasyui.impl.palette.Palette;
import com.sellefen.geasytools.webeditor.api.components.IComponentDispatcherCommand;
import com.sellefen.geasytools.webeditor.api.components.menu.IMenuItem;
import com.sellefen.geasytools.webeditor.api.components.menu.IMenuItemAction;
import com.sellefen.geasytools.webeditor.api.components.menu.IMenuItemActionType;
import com.sellefen.geasytools.webeditor.api.layout.DefaultPlaceHolderPositions;
import com.sellefen.geasytools.webeditor.api.plugin.IProjectPlugin;
import com.sellefen.geasytools.webeditor.api.project.content.events.ICopyEvent;
import com.sellefen.geasytools.webeditor.api.project.content.events.IDeleteEvent;
import com.sellefen.geasytools.webeditor.api.project.content.events.IPasteEvent;
import com.sellefen.geasytools.webeditor.api.project.content.events.ISelectAllEvent;
import com.sellefen.geasytools.webeditor.api.project.content.events.IUserContentHandler;
import com.sellefen.geasytools.webeditor.impl.client.component.ComponentDispatcherCommand;
import com.sellefen.geasytools.webeditor.impl.client.component.DiagramPanelComponent;
import com.sellefen.geasytools.webeditor.impl.client.project.content.events.ContentUpdateEvent;
import com.sellefen.geasytools.webeditor.impl.client.project.content.events.SelectContentElementsEvent;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.modeleditor.template.ProcessFormTemplate;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceContentElement;
import com.sellefen.webeditor.api.domain.project.ProjectValidationException;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.gwtext.client.widgets.Panel;

import java.util.ArrayList;
import java.util.List;

public class ProcessPanelComponent extends DiagramPanelComponent {

	/**
	 * Outer panel, closable and without a header, that becomes this widget's root through
	 * initWidget.
	 */
	private Panel mainPanel = new Panel();
	private IDiagramView diagramView;
	/**
	 * Null until loadProjectInstance, so getProjectInstance, validate and the delete handler all
	 * depend on that call having run.
	 */
	private DiagramController diagramController;

	private ComponentDispatcherCommand propertiesCommand;
	private ComponentDispatcherCommand paletteCommand;

	/**
	 * Set at the end of loadProjectInstance; getProjectInstance mutates and returns this same
	 * object rather than a new one.
	 */
	private BPMNProjectInstance projectInstance;
	private DiagramModelEditorComponent diagramModelEditorComponent;

	private IProjectPlugin plugin;

	private String title;

	/**
	 * Built in loadProjectInstance, not in the constructor, because the validation view needs the
	 * controller.
	 */
	private ComponentDispatcherCommand validationCommand;

	public ProcessPanelComponent(IProjectPlugin projectPlugin, boolean isExecutableProcess) {
		mainPanel.setClosable(true);
		mainPanel.setHeader(false);
		this.plugin = projectPlugin;

		// Created at 800 by 600; the inline style set below stretches its element to the full
		// width and height of its container.
		ProcessPanel definitionPanel = new ProcessPanel(800, 600, isExecutableProcess);
		this.diagramView = definitionPanel;
		definitionPanel.addUIPanelHandler(new IUIPanelHandler() {

			@Override
			public void onUnSelectUIElement(IUnselectedElementsEvent unselectedElementsEvent) {
				// Clearing the selection is reported with null rather than an empty list, so bus
				// handlers must read null as nothing selected.
				plugin.getEventBus().fireEvent((GwtEvent) new SelectContentElementsEvent(null));
			}

			@Override
			public void onSelectUIElement(ISelectedElementsEvent selectedElementsEvent) {
				// Only selected items that are also project content elements are forwarded. For
				// example, if three shapes are selected and two are content elements, the event
				// carries just those two.
				ArrayList<ISelectable> selectables = new ArrayList<ISelectable>(selectedElementsEvent.getSelectedElements().values());
				ArrayList<IProjectInstanceContentElement> bpmnelements = new ArrayList<IProjectInstanceContentElement>();
				for (ISelectable s : selectables) {
					if ((Object) s instanceof IProjectInstanceContentElement) {
						bpmnelements.add((IProjectInstanceContentElement) (Object) s);
					}
				}
				plugin.getEventBus().fireEvent((GwtEvent) new SelectContentElementsEvent(bpmnelements));
			}

			@Override
			public void onResizeRequest(IResizeRequestEvent event) {
			}

			@Override
			public void onRemoveUIElement(IRemoveUIElementEvent removeElementEvent) {
			}

			@Override
			public void onNewUIElement(INewUIElementEvent newElementEvent) {
			}
		});

		diagramModelEditorComponent = new DiagramModelEditorComponent();

		// The form template is given the same ProcessPanel instance, cast back from diagramView.
		diagramModelEditorComponent.getEditorView().setTemplate(new ProcessFormTemplate(((ProcessPanel) diagramView)));

		this.diagramView.addHandler(new IDiagramViewHandler() {

			@Override
			public void onUpdate(IDiagramViewUpdateEvent event) {
				// A whole-diagram update is sent with a null element, while an element update
				// below passes the changed element. That element is cast to a content element, so
				// one of another type would throw ClassCastException.
				ProcessPanelComponent.this.plugin.getEventBus().fireEvent(
						(GwtEvent) new ContentUpdateEvent(ProcessPanelComponent.this, null));
			}

			@Override
			public void onElementUpdate(IDiagramElementViewUpdateEvent event) {
				ProcessPanelComponent.this
						.plugin
						.getEventBus()
						.fireEvent(
								(GwtEvent) new ContentUpdateEvent(ProcessPanelComponent.this, (IProjectInstanceContentElement) (Object) event
										.getElement()));
			}

		});

		// The palette comes from the view itself, so palette actions act on this diagram.
		PaletteComponent paletteComponent = new PaletteComponent((Palette) (Object) diagramView.getPalette());
		paletteComponent.setTitle("BPMN 2.0 Palette");

		diagramModelEditorComponent.setTitle("Properties");

		// Docks the properties editor to the south and the palette to the west when the dispatcher
		// places the associated components.
		this.propertiesCommand = new ComponentDispatcherCommand(diagramModelEditorComponent, DefaultPlaceHolderPositions.SOUTH);

		this.paletteCommand = new ComponentDispatcherCommand(paletteComponent, DefaultPlaceHolderPositions.WEST);

		definitionPanel.getElement().setAttribute("style",
				"float:left;position:relative;width:100%;height:100%;overflow:auto;");

		mainPanel.add(definitionPanel);
		// Runs after definitionPanel is added so that the widget's root already contains the
		// diagram.
		initWidget(mainPanel);
	}

	/**
	 * Uses the DOM id of the root element.
	 */
	public String getId() {
		return getElement().getId();
	}

	public IDiagramView getDiagramView() {
		return diagramView;
	}

	@Override
	public List<IComponentDispatcherCommand> getAssociatedComponentsDispatcherCommands() {
		// Order is properties, palette, validation. Before loadProjectInstance the third entry is
		// null.
		ArrayList<IComponentDispatcherCommand> result = new ArrayList<IComponentDispatcherCommand>();
		result.add(propertiesCommand);
		result.add(paletteCommand);
		result.add(validationCommand);
		return result;
	}

	@Override
	public void loadProjectInstance(IProjectInstance projectInstance) {

		// Any instance that is not a BPMNProjectInstance fails here with ClassCastException.
		BPMNProjectInstance bpmnprojectInstance = (BPMNProjectInstance) projectInstance;
		// The instance's definitions become the controller's main model element, which
		// getProjectInstance later reads back.
		this.diagramController = new DiagramController(diagramView, diagramModelEditorComponent.getEditorView(),
				bpmnprojectInstance.getDefinitions());

		// One handler receives both validation and rule notifications; it is final so the click
		// handler below can hide all of them on any click in the diagram.
		final DefaultValidationNotificationHandler vnh = new DefaultValidationNotificationHandler();		
		RuleNotificationView ruleNotificationView = new RuleNotificationView(diagramView, diagramController);
		diagramController.setNotificationView(  ruleNotificationView );
		
		// The validation component shows the same rule notification view the controller reports
		// to, docked south like the properties editor.
		ValidationComponent component = new ValidationComponent( ruleNotificationView);			
		validationCommand = new ComponentDispatcherCommand(component, DefaultPlaceHolderPositions.SOUTH);
		
		diagramView.addClickHandler(new ClickHandler() {			
			@Override
			public void onClick(ClickEvent event) {
				vnh.hideAllNotifications();				
			}
		});
		
		diagramController.addValidationHandler(vnh);
		diagramController.addRuleNotificationHandler( vnh );		
		
		// With no stored diagram, nothing is loaded and the controller starts from the definitions
		// alone.
		if (bpmnprojectInstance.getBpmndiagram() != null) {
			this.diagramController.loadDiagram(bpmnprojectInstance.getBpmndiagram(), false);
		}
		this.projectInstance = bpmnprojectInstance;
	}

	@Override
	public void disableMenuItemsByType(IMenuItemActionType type) {
	}

	@Override
	public void enableMenuItemsByType(IMenuItemActionType type) {
	}

	@Override
	public List<IMenuItem> getMenuItems() {
		// Returns null instead of an empty list, so callers must check for null.
		return null;
	}

	@Override
	public void onActionRequest(IMenuItemAction action) {
	}

	@Override
	public IProjectInstance getProjectInstance() {
		try {
			// Takes a clone of the interchange model from the controller. The definitions and
			// diagram are written back before the instance is returned.
			IBPMNDiagram diagram = (IBPMNDiagram) (Object) diagramController.getDiagramInterchangeModel(true).getClone();
			projectInstance.setDefinitions((IDefinitionsBean) diagramController.getMainModelElement());
			projectInstance.setBpmndiagram(diagram);

		} catch (DiagramValidationException e) {
			// Rethrows the checked validation failure unchecked, keeping its message and cause.
			throw new IllegalStateException(e.getMessage(), e);
		}
		return projectInstance;
	}

	@Override
	public void setTitle(String title) {
		// The title is kept both on the panel and in the field; getTitle reads the field, so it
		// returns null until setTitle is called.
		mainPanel.setTitle(title);
		this.title = title;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public IUserContentHandler getUserContentHandler() {
		// A new handler is built on each call. Only delete does anything, removing whatever the
		// controller has selected.
		return new IUserContentHandler() {

			@Override
			public void onSelectAll(ISelectAllEvent event) {
			}

			@Override
			public void onPaste(IPasteEvent event) {
			}

			@Override
			public void onDelete(IDeleteEvent event) {
				diagramController.removeSelectedElements();
			}

			@Override
			public void onCopy(ICopyEvent event) {
			}
		};
	}

	@Override
	public void validate() throws ProjectValidationException {
		try {
			diagramController.validate();
		} catch (DiagramValidationException e) {
			// Only the message is carried over; the original exception is not attached as a cause.
			throw new ProjectValidationException(e.getMessage());
		} finally {
			// Fires in every case, so contextual notifications appear both after a failed check
			// and after a passing one.
			diagramController.fireEvent((GwtEvent) new ShowContextualNotificationsEvent());
		}

	}
}
