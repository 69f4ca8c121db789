// Stand-in for the webeditor project views: the base of a view that configures a project.
package com.sellefen.geasytools.webeditor.impl.client.project.configuration.view;

public abstract class ProjectConfigurationView {
}
