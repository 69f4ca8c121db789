package com.sellefen.petalsbpm.client.plugin.bpmn.descriptive;

import com.sellefen.geasytools.webeditor.api.plugin.IProjectPlugin;
import com.sellefen.geasytools.webeditor.api.project.configuration.view.INewProjectConfigurationView;
import com.google.gwt.event.shared.EventBus;

/**
 * The plugin of a type of descriptive BPMN projects; a subclass gives the component that shows them.
 * A new project is named in the new descriptive project wizard.
 */
public abstract class DescriptiveBPMNProjectPlugin implements IProjectPlugin<DescriptiveBPMNProjectInstance> {

    /**
     * Fixed at construction; every instance this plugin creates gets this type.
     */
    private final DescriptiveBPMNProjectType projectType;
    /**
     * Null until setEventBus is called.
     */
    private EventBus eventBus;
    private NewDescriptiveBPMNProjectConfigurationView newProjectConfigurationView;

    public DescriptiveBPMNProjectPlugin(DescriptiveBPMNProjectType projectType) {
        this.projectType = projectType;
    }

    public DescriptiveBPMNProjectType getProjectType() {
        return projectType;
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Made once, at its first use: its window is hidden after use and opened again.
     */
    public INewProjectConfigurationView getNewProjectConfigurationView() {
        if (newProjectConfigurationView == null) {
            newProjectConfigurationView = new NewDescriptiveBPMNProjectConfigurationView(this);
        }
        return newProjectConfigurationView;
    }

    public DescriptiveBPMNProjectInstance createNewProjectInstance() {
        // Each call makes a new instance; nothing is cached.
        return new DescriptiveBPMNProjectInstance(projectType);
    }
}
