// Stand-in for the webeditor project api: the view that configures a new project; when done, it fires a
// NewProjectConfigurationCompleteEvent with the new project on its plugin's event bus.
package com.sellefen.geasytools.webeditor.api.project.configuration.view;

public interface INewProjectConfigurationView {

	void open();
}
