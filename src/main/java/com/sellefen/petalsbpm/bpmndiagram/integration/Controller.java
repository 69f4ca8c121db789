/*
 * Connects the toolbar buttons and the tab panel to the currently selected diagram panel, and to a
 * server-side integration service reached by asynchronous RPC. Every action calls
 * diagramTab.getSelectedPanel() when it runs, so it acts on whichever tab is selected at that
 * moment. Loading a use case and printing the syntax model go through the service. Clearing,
 * deleting, validating, monitoring and the copy-view dialog work on the panel's own view and
 * controllers.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration;

import com.sellefen.geasytools.client.monitoring.api.service.MonitoringServiceException;
import com.sellefen.geasytools.client.monitoring.impl.MonitoringConfiguration;
import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagram;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.diagrameditor.impl.events.validation.ShowContextualNotificationsEvent;
import com.sellefen.geasytools.diagrameditor.impl.validation.DiagramValidationException;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.ChoreographyMonitoringContext;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.ChoreographyPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.DescriptiveCollaborationPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.DescriptiveWorkflowPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.ExecutableCollaborationPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.ExecutableWorkflowPanel;
import com.sellefen.petalsbpm.bpmndiagram.integration.rpc.IBPMNDiagramIntegrationService;
import com.sellefen.petalsbpm.bpmndiagram.integration.rpc.IBPMNDiagramIntegrationServiceAsync;
import com.sellefen.petalsbpm.business.domain.di.impl.mock.BPMNDIMockDB;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.CollaborationPanel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.AbsolutePanel;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.TextArea;

import java.util.HashMap;

public class Controller {
	
	private DiagramTab diagramTab;
	/**
	 * Client proxy for the integration service, created with GWT.create in the constructor.
	 */
	private IBPMNDiagramIntegrationServiceAsync service;
	private Toolbar toolbar;
	
	public Controller(DiagramTab diagramTab, Toolbar toolbar) {
		this.diagramTab = diagramTab;
		toolbar.setController(this);
		service = GWT.create(IBPMNDiagramIntegrationService.class);
		
		// The toolbar field must be set before bindToolbarEvents runs, because its handlers read
		// this field.
		this.toolbar = toolbar;
		
		bindToolbarEvents();
	}

	private void bindToolbarEvents() {
		// Each tab change empties the toolbar's use-case list and refills it with the names of the
		// newly selected panel's use cases. A panel whose map is null leaves the list empty. The
		// list order follows HashMap iteration, which has no defined order.
		diagramTab.addSelectionHandler(new SelectionHandler<Integer>() {

			@Override
			public void onSelection(SelectionEvent<Integer> event) {
				HashMap<String, String> usecases = diagramTab.getSelectedPanel().getNameValueUseCasePairs();
				toolbar.getUsecases().clear();
				if (usecases != null)
					for(String name : usecases.keySet()) {
						toolbar.getUsecases().addItem(name);
					}
			}
		});
		
		toolbar.getLoadUsecase().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				// The selected list entry is a use-case name. Its mapped value is what the service
				// receives to choose the diagram to load.
				String value = diagramTab.getSelectedPanel().getNameValueUseCasePairs().get(toolbar.getUsecases().getValue(toolbar.getUsecases().getSelectedIndex()));
				final DialogBox db = new DialogBox();
				db.setText("Loading diagram, please wait ...");
				db.center();
				// The dialog stays open until loading finishes, whether it succeeds or fails.
				db.setModal(true);
				db.show();
				service.loadDiagram(value, new AsyncCallback<IBPMNDiagram>() {

					@Override
					public void onSuccess(IBPMNDiagram result) {
						// The panel is looked up again when the reply arrives. The diagram
						// therefore goes to whichever tab is selected at that point, not
						// necessarily the tab the click came from.
						diagramTab.getSelectedPanel().getDiagramController().loadDiagram(result, false);
						db.hide();
					}

					@Override
					public void onFailure(Throwable caught) {
						db.hide();
						Window.alert("An error occured while loading use case");
					}
				});
			}
			
		});
		
		toolbar.getGetDIModelAndLoadItBtn().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				getActualDIAndLoadIt();
			}
		});
		
		toolbar.getClearBtn().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				clear();
			}
		});
		
		toolbar.getValidateBtn().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				validate();
			}
		});
		
		toolbar.getGetSyntaxModelBtn().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				getSyntaxModel();
			}
		});
		
		toolbar.getDeleteBtn().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				delete();
			}
		});
		
		toolbar.getStartMonitoring().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				try {
					// Precondition: the selected panel's syntax model must be a ChoreographyBean,
					// as the cast requires. The engine is named by its fully qualified class name
					// and receives that model wrapped in a monitoring context.
					ChoreographyMonitoringContext context = new ChoreographyMonitoringContext((ChoreographyBean)diagramTab.getSelectedPanel().getDiagramController().getDiagramSyntaxModel());
 					diagramTab.getSelectedPanel().getMonitoringController()
							.start(new MonitoringConfiguration("com.sellefen.petalsbpm."
									+ "bpmndiagram.server.monitoring.ChoreographyMonitoringEngine", 
									context));
				} catch (MonitoringServiceException e) {
					// A monitoring service error is only printed; the user sees no message.
					e.printStackTrace();
				}
			}
			
		});
		
		toolbar.getStopMonitoring().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				try {
					diagramTab.getSelectedPanel().getMonitoringController().stop();
				} catch (MonitoringServiceException e) {
					e.printStackTrace();
				}
			}
			
		});
		
	}

	public void clear() {
		// Clear removes every element from the selected panel's view, while delete removes only
		// the selected ones.
		diagramTab.getSelectedPanel().getDiagramView().removeAllElements();
	}
	
	public void delete() {
		diagramTab.getSelectedPanel().getDiagramView().removeSelectedElements();
	}
	
	public void loadSample() {
		// Loads a fixed private-process diagram from the mock database into the selected panel.
		diagramTab.getSelectedPanel().getDiagramController().loadDiagram(BPMNDIMockDB.getPrivateProcessDI1(), false);
	}

	public void showContextualValidation() {
		// Fires an event on the selected panel's diagram controller asking for contextual
		// notifications to be shown.
		diagramTab.getSelectedPanel().getDiagramController().fireEvent(new ShowContextualNotificationsEvent());
	}
	
	@SuppressWarnings("rawtypes")
	public void getActualDIAndLoadIt() {
		// Copies the selected diagram into a new view shown in a dialog. The interchange model is
		// taken from the current panel and loaded into a newly made controller. The dialog is
		// created as auto-hiding and modal.
		DialogBox diBox = new DialogBox(true, true);
		diBox.setAnimationEnabled(true);
		IDiagramView diagramView = null;
		DiagramController diagramController = null;
		// A matching view type and diagram type are picked for each panel class (an executable panel,
		// a descriptive one too, first); an unknown panel leaves both null and fails further down.
		if (diagramTab.getSelectedPanel() instanceof ExecutableWorkflowPanel) {
			diagramView = new ProcessPanel(800, 600, true);
			diagramController = new DiagramController(diagramView, new BPMNCollaborationDiagram(),
					new DefinitionsBean(IdGenerator.createUniqueId()));
		} else if (diagramTab.getSelectedPanel() instanceof DescriptiveWorkflowPanel) {
			diagramView = new ProcessPanel(800, 600, false);
			diagramController = new DiagramController(diagramView, new BPMNCollaborationDiagram(),
					new DefinitionsBean(IdGenerator.createUniqueId()));
		} else if (diagramTab.getSelectedPanel() instanceof ExecutableCollaborationPanel) {
			diagramView = new CollaborationPanel(800, 600, true);
			diagramController = new DiagramController(diagramView, new BPMNCollaborationDiagram(),
					new DefinitionsBean(IdGenerator.createUniqueId()));
		} else if (diagramTab.getSelectedPanel() instanceof DescriptiveCollaborationPanel) {
			diagramView = new CollaborationPanel(800, 600, false);
			diagramController = new DiagramController(diagramView, new BPMNCollaborationDiagram(),
					new DefinitionsBean(IdGenerator.createUniqueId()));			
		} else if (diagramTab.getSelectedPanel() instanceof ChoreographyPanel) {
			diagramView = new com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ChoreographyPanel(800, 600);
			diagramController = new DiagramController(diagramView, new BPMNChoreographyDiagram(),
					new DefinitionsBean(IdGenerator.createUniqueId()));
		}
		HorizontalPanel ap = new HorizontalPanel();
		AbsolutePanel header = new AbsolutePanel();
		header.setPixelSize(800, 50);
		header.getElement().setAttribute("style", "1px solid black;width:50px;height:600px;");
		ap.add(header);
		ap.add(diagramView);
		diBox.add(ap);
		diBox.show();
		diBox.center();
		// The dialog is shown before the diagram is loaded, so the new view is already attached to
		// the page when loadDiagram fills it.
		IDiagram di = diagramTab.getSelectedPanel().getDiagramController().getDiagramInterchangeModel(true);
		diagramController.loadDiagram(di, false);
	}

	public void validate() {
		try {
			// Validation errors arrive as a DiagramValidationException and are shown in an alert.
			// Contextual notifications are requested afterwards, whether or not validation failed.
			diagramTab.getSelectedPanel().getDiagramController().validate();
			
		} catch (DiagramValidationException e) {
			Window.alert("Actual process contains some errors:\n" + e.getMessage());
		}
		showContextualValidation();
	}

	public void getSyntaxModel() {
		IModelElement modeleElement = diagramTab.getSelectedPanel().getDiagramController().getDiagramSyntaxModel();
		// The server turns the syntax model into text, which is shown in an 800 by 600 text area
		// inside an auto-hiding modal dialog. On failure, only the error message is alerted.
		service.print(modeleElement, new AsyncCallback<String>() {

			@Override
			public void onSuccess(String result) {
				DialogBox box = new DialogBox(true, true);
				TextArea txtArea = new TextArea();
				txtArea.setValue(result);
				txtArea.setPixelSize(800, 600);
				box.add(txtArea);
				box.center();
				box.show();
				
			}

			@Override
			public void onFailure(Throwable caught) {
				Window.alert(caught.getMessage());
			}
		});
	
	}

}
