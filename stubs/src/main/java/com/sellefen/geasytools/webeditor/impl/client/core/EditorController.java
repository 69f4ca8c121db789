// Stand-in for the webeditor controller: gives the plugins its event bus, offers their project types
// (File > New, File > Open...), shows a new or opened project in the main content place holder with the
// components its content component brings (dispatched to their place holders while it is the selected
// tab), and routes Save, the user's content actions (Edit, the Delete key), Validate and the content
// component's menu items to the selected content component. Files are opened, and projects saved, by
// the project service on the server.
package com.sellefen.geasytools.webeditor.impl.client.core;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.sellefen.geasytools.webeditor.api.components.IComponentDispatcherCommand;
import com.sellefen.geasytools.webeditor.api.components.IContentPanelComponent;
import com.sellefen.geasytools.webeditor.api.components.menu.IMenuItem;
import com.sellefen.geasytools.webeditor.api.plugin.IPlugin;
import com.sellefen.geasytools.webeditor.api.plugin.IProjectPlugin;
import com.sellefen.geasytools.webeditor.api.project.configuration.view.INewProjectConfigurationView;
import com.sellefen.geasytools.webeditor.api.project.content.events.ICopyEvent;
import com.sellefen.geasytools.webeditor.api.project.content.events.IDeleteEvent;
import com.sellefen.geasytools.webeditor.api.project.content.events.IPasteEvent;
import com.sellefen.geasytools.webeditor.api.project.content.events.ISelectAllEvent;
import com.sellefen.geasytools.webeditor.impl.client.project.configuration.events.NewProjectConfigurationCompleteEvent;
import com.sellefen.geasytools.webeditor.impl.client.project.content.events.ContentUpdateEvent;
import com.sellefen.geasytools.webeditor.ui.core.ContentPlaceHolder;
import com.sellefen.geasytools.webeditor.ui.core.EditorView;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.ProjectValidationException;
import com.sellefen.webeditor.api.service.project.ProjectService;
import com.sellefen.webeditor.api.service.project.ProjectServiceAsync;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.MenuBar;
import com.gwtext.client.widgets.MessageBox;
import com.gwtext.client.widgets.Window;

import gwtupload.client.IUploadStatus.Status;
import gwtupload.client.IUploader;
import gwtupload.client.SingleUploader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EditorController {

	private final EventBus eventBus = new SimpleEventBus();
	private final List<IProjectPlugin<?>> plugins = new ArrayList<IProjectPlugin<?>>();
	private final ContentPlaceHolder mainContent;
	private final EditorView view;
	private final MenuBar projectMenu = new MenuBar(true);
	private final ProjectServiceAsync service = GWT.create(ProjectService.class);
	private IContentPanelComponent active;

	public EditorController(EditorView view, Set<IPlugin> plugins) {
		this.view = view;
		this.mainContent = view.getLayout().getMainContentPanelPlaceHolder();
		((ServiceDefTarget) service).setServiceEntryPoint(GWT.getHostPageBaseURL() + ProjectService.PATH);
		MenuBar newMenu = new MenuBar(true);
		for (IPlugin plugin : plugins) {
			plugin.setEventBus(eventBus);
			if (plugin instanceof IProjectPlugin) {
				final IProjectPlugin<?> projectPlugin = (IProjectPlugin<?>) plugin;
				this.plugins.add(projectPlugin);
				newMenu.addItem(projectPlugin.getProjectType().getName(), () -> newProject(projectPlugin))
						.setTitle(projectPlugin.getProjectType().getDescription());
			}
		}
		MenuBar fileMenu = new MenuBar(true);
		fileMenu.addItem("New", newMenu);
		fileMenu.addItem("Open...", () -> openProject());
		fileMenu.addItem("Save", () -> save());
		MenuBar editMenu = new MenuBar(true);
		editMenu.addItem("Delete", () -> delete());
		editMenu.addItem("Select all", () -> {
			if (active != null) {
				active.getUserContentHandler().onSelectAll(new ISelectAllEvent() {});
			}
		});
		editMenu.addItem("Copy", () -> {
			if (active != null) {
				active.getUserContentHandler().onCopy(new ICopyEvent() {});
			}
		});
		editMenu.addItem("Paste", () -> {
			if (active != null) {
				active.getUserContentHandler().onPaste(new IPasteEvent() {});
			}
		});
		view.getMenuBar().addItem("File", fileMenu);
		view.getMenuBar().addItem("Edit", editMenu);
		view.getMenuBar().addItem("Project", projectMenu);
		fillProjectMenu();

		eventBus.addHandler(NewProjectConfigurationCompleteEvent.TYPE,
				event -> showProjectInstance(event.getProjectInstance()));
		eventBus.addHandler(ContentUpdateEvent.TYPE,
				event -> mainContent.setLabel(event.getComponent(), "*" + event.getComponent().getTitle()));
		mainContent.addSelectionHandler(event -> activate(mainContent.getSelectedComponent()));
		// the Delete key, outside the text fields, deletes in the content shown
		Event.addNativePreviewHandler(event -> {
			NativeEvent e = event.getNativeEvent();
			if (event.getTypeInt() == Event.ONKEYDOWN && e.getKeyCode() == KeyCodes.KEY_DELETE
					&& Element.is(e.getEventTarget())) {
				String tag = Element.as(e.getEventTarget()).getTagName();
				if (!tag.equalsIgnoreCase("input") && !tag.equalsIgnoreCase("textarea")) {
					delete();
				}
			}
		});
	}

	public EventBus getEventBus() {
		return eventBus;
	}

	private void newProject(IProjectPlugin<?> plugin) {
		INewProjectConfigurationView configurationView = plugin.getNewProjectConfigurationView();
		if (configurationView != null) {
			configurationView.open();
		} else {
			IProjectInstance instance = plugin.createNewProjectInstance();
			instance.setName(plugin.getProjectType().getName());
			eventBus.fireEvent(new NewProjectConfigurationCompleteEvent(instance));
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void showProjectInstance(IProjectInstance instance) {
		for (IProjectPlugin plugin : plugins) {
			if (plugin.getProjectType().getId().equals(instance.getProjectType().getId())) {
				IContentPanelComponent component = plugin.getContentPanelComponent(instance);
				component.setTitle(instance.getName());
				mainContent.addComponent(component);
				return;
			}
		}
		MessageBox.alert("Open", "No plugin opens projects of the type " + instance.getProjectType().getName());
	}

	/** The selected tab's component becomes the active one: its associated components are shown, the others hidden. */
	private void activate(IComponent selected) {
		if (selected == active) {
			return;
		}
		if (active != null) {
			for (IComponentDispatcherCommand command : active.getAssociatedComponentsDispatcherCommands()) {
				if (command != null) {
					command.getComponent().hide();
				}
			}
		}
		active = selected instanceof IContentPanelComponent ? (IContentPanelComponent) selected : null;
		if (active != null) {
			for (IComponentDispatcherCommand command : active.getAssociatedComponentsDispatcherCommands()) {
				if (command != null) {
					if (command.getComponent().getPlaceHolder() == null) {
						view.getLayout().getPlaceHolder(command.getPosition()).addComponent(command.getComponent());
					}
					command.getComponent().show();
				}
			}
		}
		fillProjectMenu();
	}

	private void fillProjectMenu() {
		projectMenu.clearItems();
		projectMenu.addItem("Validate", () -> validate());
		List<IMenuItem> items = active == null ? null : active.getMenuItems();
		if (items != null) {
			final IContentPanelComponent component = active;
			for (final IMenuItem item : items) {
				projectMenu.addItem(item.getLabel(), () -> component.onActionRequest(item.getAction()));
			}
		}
	}

	private void delete() {
		if (active != null) {
			active.getUserContentHandler().onDelete(new IDeleteEvent() {});
		}
	}

	private void validate() {
		if (active == null) {
			return;
		}
		try {
			active.validate();
			MessageBox.alert("Validation", "The project " + active.getTitle() + " is valid.");
		} catch (ProjectValidationException e) {
			MessageBox.alert("Validation", e.getMessage());
		}
	}

	private void save() {
		if (active == null) {
			return;
		}
		final IContentPanelComponent component = active;
		final IProjectInstance instance = component.getProjectInstance();
		service.saveProjectInstance(instance, new Callback<Void>() {
			public void onSuccess(Void result) {
				mainContent.setLabel(component, component.getTitle());
				MessageBox.alert("Save", "The project " + instance.getName() + " is saved.");
			}
		});
	}

	/** A window to upload a file as a project of a chosen type, or to open a saved project again. */
	private void openProject() {
		final Window window = new Window("Open a project");
		window.setModal(true);
		final ListBox types = new ListBox();
		for (IProjectPlugin<?> plugin : plugins) {
			types.addItem(plugin.getProjectType().getName());
		}
		SingleUploader uploader = new SingleUploader();
		uploader.addOnFinishUploadHandler(new IUploader.OnFinishUploaderHandler() {
			public void onFinish(IUploader uploader) {
				if (uploader.getStatus() != Status.SUCCESS) {
					return;
				}
				IProjectPlugin<?> plugin = plugins.get(types.getSelectedIndex());
				service.openProjectFile(plugin.getProjectType(), uploader.getServerInfo().getField(),
						new Callback<List<IProjectInstance>>() {
							public void onSuccess(List<IProjectInstance> result) {
								window.close();
								for (IProjectInstance instance : result) {
									showProjectInstance(instance);
								}
							}
						});
			}
		});
		final FlowPanel saved = new FlowPanel();
		window.add(new Label("Project type of the file:"));
		window.add(types);
		window.add(uploader);
		window.add(new Label("Saved projects:"));
		window.add(saved);
		service.getSavedProjectInstances(new Callback<List<IProjectInstance>>() {
			public void onSuccess(List<IProjectInstance> result) {
				for (final IProjectInstance instance : result) {
					saved.add(new Button(instance.getName(), (ClickHandler) event -> {
						window.close();
						showProjectInstance(instance);
					}));
				}
			}
		});
		window.show();
	}

	private abstract static class Callback<T> implements AsyncCallback<T> {
		public void onFailure(Throwable caught) {
			MessageBox.alert("Error", caught.getMessage());
		}
	}
}
