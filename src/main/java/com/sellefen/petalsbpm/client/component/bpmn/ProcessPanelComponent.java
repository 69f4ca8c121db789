/*
 * Hosts a BPMN process diagram editor in a closable panel and links it to the project plugin's
 * event bus. The constructor turns the diagram view's selection and update callbacks into bus
 * events and builds dispatcher commands for the palette and properties side components.
 * loadProjectInstance then creates the DiagramController, the validation view and its command, and
 * loads a proxied copy of the stored diagram. getProjectInstance writes the edited model back into
 * that same project instance, and validate runs the controller's checks. Members that read
 * diagramController or projectInstance need loadProjectInstance to have run first.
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
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.ICloneableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.detachable.IDetachableProxy;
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
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.PoolEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.model.builder.CollaborationBuilder;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceContentElement;
import com.sellefen.webeditor.api.domain.project.ProjectValidationException;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.gwtext.client.widgets.Panel;

import java.util.ArrayList;
import java.util.List;

public class ProcessPanelComponent extends DiagramPanelComponent
{

	private Panel mainPanel;
	private IDiagramView diagramView;
	/**
	 * Created in initializeDiagramController for each loaded project, and null until then.
	 */
	protected DiagramController diagramController;
	private ComponentDispatcherCommand propertiesDispatcherCommand;
	private ComponentDispatcherCommand paletteDispatcherCommand;
	/**
	 * Only assigned in loadProjectInstance, while the constructor builds the other two commands.
	 */
	private ComponentDispatcherCommand validationDispatcherCommand;
	protected BPMNProjectInstance projectInstance;
	/**
	 * Its editor view is handed to the DiagramController in initializeDiagramController, so it
	 * must exist before that method runs.
	 */
	protected DiagramModelEditorComponent diagramModelEditorComponent;
	private IProjectPlugin<?> plugin;
	/**
	 * getTitle returns this field, not the panel's title, so setTitle keeps the two in step.
	 */
	private String title;

	@SuppressWarnings("unchecked")
	public ProcessPanelComponent(final IProjectPlugin<?> projectPlugin, ProcessPanel definitionPanel) {
		this.mainPanel = new Panel();
		mainPanel.setClosable(true);
		mainPanel.setHeader(false);
		this.plugin = projectPlugin;
		this.diagramView = definitionPanel;
		// Turns panel selection changes into SelectContentElementsEvent on the plugin bus; remove,
		// add and resize notifications are ignored.
		definitionPanel.addUIPanelHandler(new IUIPanelHandler() {

			@Override
			public void onUnSelectUIElement(
					IUnselectedElementsEvent unselectedElementsEvent) {
				// A null element list tells listeners that nothing is selected.
				plugin.getEventBus().fireEvent(new SelectContentElementsEvent(null));
			}

			@Override
			public void onSelectUIElement(
					ISelectedElementsEvent selectedElementsEvent) {
				ArrayList<ISelectable> selectables = new ArrayList<ISelectable>(selectedElementsEvent.getSelectedElements().values());
				ArrayList<IProjectInstanceContentElement> bpmnelements = new ArrayList<IProjectInstanceContentElement>();
				// Keeps only selections that are project content elements. For example, three
				// selected items of which one is not a content element give a two-element list,
				// and if none qualify an empty list is sent, not null.
				for(ISelectable s : selectables){
					if(s instanceof IProjectInstanceContentElement)
						bpmnelements.add((IProjectInstanceContentElement)s);
				}
				plugin.getEventBus().fireEvent(new SelectContentElementsEvent(bpmnelements));
			}

			@Override
			public void onRemoveUIElement(IRemoveUIElementEvent removeElementEvent) {

			}

			@Override
			public void onNewUIElement(INewUIElementEvent newElementEvent) {

			}

			@Override
			public void onResizeRequest(IResizeRequestEvent event) {
			}

		});

		diagramModelEditorComponent = new DiagramModelEditorComponent();
		// Every diagram change becomes a ContentUpdateEvent naming this component. Whole-diagram
		// updates carry no element, and element updates carry the changed element.
		diagramView.addHandler(new IDiagramViewHandler() {

			@Override
			public void onUpdate(IDiagramViewUpdateEvent event) {
				plugin.getEventBus().fireEvent(new ContentUpdateEvent(ProcessPanelComponent.this,null));
			}

			@Override
			public void onElementUpdate(IDiagramElementViewUpdateEvent event) {
				// Expects every updated element to be a project content element; any other type
				// makes this cast throw ClassCastException.
				plugin.getEventBus().fireEvent(new ContentUpdateEvent(ProcessPanelComponent.this,(IProjectInstanceContentElement) event.getElement()));
			}

		});

		// The cast requires the view's palette to be a Palette widget.
		PaletteComponent paletteComponent = new PaletteComponent((Palette)diagramView.getPalette());
		paletteComponent.setTitle("BPMN 2.0 Palette");

		diagramModelEditorComponent.setTitle("Properties");
		// Properties go to the south slot and the palette to the west slot; the validation
		// component built later also targets the south slot.
		propertiesDispatcherCommand = new ComponentDispatcherCommand(
				diagramModelEditorComponent, DefaultPlaceHolderPositions.SOUTH);

		paletteDispatcherCommand = new ComponentDispatcherCommand(paletteComponent,
				DefaultPlaceHolderPositions.WEST);

		// The inline style makes the diagram fill the main panel and scroll inside it.
		definitionPanel
				.getElement()
				.setAttribute("style","float:left;position:relative;width:100%;height:100%;overflow:auto;");
		mainPanel.add(definitionPanel);
		this.initWidget(mainPanel);
	}

	public ProcessPanelComponent(IProjectPlugin<?> projectPlugin, boolean isExecutableProcess) {
		// Builds the ProcessPanel itself, passing 800, 600 and the executable flag, then runs the
		// full constructor.
		this(projectPlugin, new ProcessPanel(800, 600, isExecutableProcess));
	}

	public String getId() {
		return this.getElement().getId();
	}
	
	public IDiagramView getDiagramView() {
		return diagramView;
	}
	@Override
	public List<IComponentDispatcherCommand> getAssociatedComponentsDispatcherCommands() {
		// Order is properties, palette, validation. Before loadProjectInstance the validation
		// command is still null, so the third element is null.
		ArrayList<IComponentDispatcherCommand> result = new ArrayList<IComponentDispatcherCommand>();
		result.add(propertiesDispatcherCommand);
		result.add(paletteDispatcherCommand);
		result.add(validationDispatcherCommand);
		return result;
	}


	public void loadProjectInstance(IProjectInstance projectInstance) {
		BPMNProjectInstance bpmnprojectInstance = (BPMNProjectInstance) projectInstance;
		// Must come first, because the notification view and the handlers below all use the
		// controller this creates.
		initializeDiagramController(bpmnprojectInstance);
		// One handler receives both validation and rule notifications, and the click handler below
		// also uses it to clear them.
		final DefaultValidationNotificationHandler vnh = new DefaultValidationNotificationHandler();
		RuleNotificationView ruleNotificationView = new RuleNotificationView(diagramView,diagramController);
		diagramController.setNotificationView(ruleNotificationView);
		
		ValidationComponent component = new ValidationComponent(ruleNotificationView);
		validationDispatcherCommand = new ComponentDispatcherCommand(
				component, DefaultPlaceHolderPositions.SOUTH);
		
		// A click anywhere on the diagram hides all notifications currently shown.
		diagramView.addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				vnh.hideAllNotifications();

			}
		});
		diagramController.addValidationHandler(vnh);
		diagramController.addRuleNotificationHandler(vnh);
		
		// load a proxied copy of the stored diagram
		IBPMNDiagram diagramToload = null;
		// Only collaboration and choreography diagrams are copied. For any other type, or no
		// diagram, diagramToload stays null, the instance's diagram is set to null and nothing is
		// loaded.
		if(bpmnprojectInstance.getBpmndiagram() instanceof BPMNCollaborationDiagram){
			// GWT.create gives the proxied implementation, and copy fills it from the stored
			// diagram; the line after this branch then replaces the stored diagram with the copy.
			diagramToload = GWT.create(BPMNCollaborationDiagram.class);
			((ICloneableProxy)diagramToload).copy(((BPMNCollaborationDiagram)bpmnprojectInstance.getBpmndiagram()));
		}else if(bpmnprojectInstance.getBpmndiagram() instanceof BPMNChoreographyDiagram){
			diagramToload = GWT.create(BPMNChoreographyDiagram.class);
			((ICloneableProxy)diagramToload).copy(((BPMNChoreographyDiagram)bpmnprojectInstance.getBpmndiagram()));
		}
		bpmnprojectInstance.setBpmndiagram(diagramToload);
		if(bpmnprojectInstance.getBpmndiagram() != null)
		diagramController.loadDiagram(diagramToload, false);
		
		// Kept so that getProjectInstance writes the edited definitions and diagram back into this
		// same object.
		this.projectInstance = bpmnprojectInstance;
	}


	/**
	 * Protected and overridable. It starts the controller from an empty BPMNCollaborationDiagram
	 * and the project's definitions, and the syntax builder requires the view's editor model to be
	 * a PoolEditorModel.
	 */
	protected void initializeDiagramController(IProjectInstance projectInstance) {
		BPMNProjectInstance bpmnprojectInstance = (BPMNProjectInstance) projectInstance;
		diagramController = new DiagramController(diagramView,
				new BPMNCollaborationDiagram(),
				diagramModelEditorComponent.getEditorView(),
				bpmnprojectInstance.getDefinitions());

		diagramController.setSyntaxModelBuilder(new CollaborationBuilder(diagramView.getDiagram().getRootElement(),(PoolEditorModel)diagramView.getEditorModel()));	
	}

	@Override
	public void disableMenuItemsByType(IMenuItemActionType type) {

	}

	@Override
	public void enableMenuItemsByType(IMenuItemActionType type) {

	}

	@Override
	public List<IMenuItem> getMenuItems() {
		return null;
	}

	@Override
	public void onActionRequest(IMenuItemAction action) {
		
	}

	@Override
	public IProjectInstance getProjectInstance() {
		// Rebuilds the instance from the controller's state: the main model element is taken as
		// the definitions, and the current syntax model is added to them as a collaboration. Both
		// casts expect a controller set up for BPMN collaborations.
		IDefinitionsBean defs = (IDefinitionsBean) diagramController
				.getMainModelElement();
		ICollaborationBean collaborationBean = (ICollaborationBean) diagramController
				.getDiagramSyntaxModel();
		defs.addCollaboration(collaborationBean);
		projectInstance.setDefinitions(defs);
		// The interchange model comes back as a detachable proxy and is unwrapped, so the instance
		// stores the detached model rather than the proxy used while editing.
		projectInstance.setBpmndiagram(((IBPMNDiagram)((IDetachableProxy)diagramController.getDiagramInterchangeModel(true)).getDetachedModel()));
		return projectInstance;
	}

	@Override
	public void setTitle(String title) {
		mainPanel.setTitle(title);
		this.title = title;
	}

	@Override
	public String getTitle() {
		return this.title;
	}
	
	@Override
	public IUserContentHandler getUserContentHandler() {
		// Each call returns a new handler. Only delete does anything, removing the controller's
		// current selection; copy, paste and select-all do nothing.
		return new IUserContentHandler () {

			@Override
			public void onDelete (final IDeleteEvent event) {
				diagramController.removeSelectedElements();
			}
			
			@Override
			public void onCopy(final ICopyEvent event) {
				
			}

			@Override
			public void onPaste(final IPasteEvent event) {
			}

			@Override
			public void onSelectAll(final ISelectAllEvent event) {
			}
		};
	}

	@Override
	public void validate() throws ProjectValidationException {
		try {
			// Diagram-level failures are rethrown as ProjectValidationException with only the
			// message carried over.
			this.diagramController.validate();
		} catch (DiagramValidationException e) {
			throw new ProjectValidationException(e.getMessage());
		} finally {
			// Runs whether validation passes or fails, so contextual notifications are shown after
			// every validation attempt.
			diagramController.fireEvent(new ShowContextualNotificationsEvent());
				
		}
		
	}

}
