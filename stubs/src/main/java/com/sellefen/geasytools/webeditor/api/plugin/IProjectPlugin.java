// Stand-in for the webeditor plugin api: a plugin of one project type: its new-project view, new
// projects, and the content component that shows one of its projects.
package com.sellefen.geasytools.webeditor.api.plugin;

import com.sellefen.geasytools.webeditor.api.components.IContentPanelComponent;
import com.sellefen.geasytools.webeditor.api.project.configuration.view.INewProjectConfigurationView;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectType;

public interface IProjectPlugin<T extends IProjectInstance> extends IPlugin {

	IProjectType getProjectType();

	/** The view that configures a new project, or null: the editor then makes it at once. */
	INewProjectConfigurationView getNewProjectConfigurationView();

	T createNewProjectInstance();

	IContentPanelComponent getContentPanelComponent(T projectInstance);
}
