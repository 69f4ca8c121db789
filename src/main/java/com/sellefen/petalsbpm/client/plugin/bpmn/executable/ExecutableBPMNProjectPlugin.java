package com.sellefen.petalsbpm.client.plugin.bpmn.executable;

import com.sellefen.geasytools.webeditor.api.plugin.IProjectPlugin;
import com.sellefen.geasytools.webeditor.api.project.configuration.view.INewProjectConfigurationView;
import com.google.gwt.event.shared.EventBus;

/**
 * The plugin of a type of executable BPMN projects; a subclass gives the component that shows them.
 * A new project is made at once, named after its type.
 */
public abstract class ExecutableBPMNProjectPlugin implements IProjectPlugin<ExecutableBPMNProjectInstance> {

	private final ExecutableBPMNProjectType projectType;
	private EventBus eventBus;

	public ExecutableBPMNProjectPlugin(ExecutableBPMNProjectType projectType) {
		this.projectType = projectType;
	}

	public ExecutableBPMNProjectType getProjectType() {
		return projectType;
	}

	public EventBus getEventBus() {
		return eventBus;
	}

	public void setEventBus(EventBus eventBus) {
		this.eventBus = eventBus;
	}

	public INewProjectConfigurationView getNewProjectConfigurationView() {
		// Always null: this plugin has no configuration view, unlike the descriptive plugin, which
		// builds one.
		return null;
	}

	public ExecutableBPMNProjectInstance createNewProjectInstance() {
		// A new instance on each call, each with its own empty collaboration diagram.
		return new ExecutableBPMNProjectInstance(projectType);
	}
}
