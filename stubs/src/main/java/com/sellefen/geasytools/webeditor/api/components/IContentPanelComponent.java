// Stand-in for the webeditor components api: the component that shows a project in the main content
// place holder; it comes with its associated components, its menu items and the handler of the user's
// content actions, gives back its project and validates it.
package com.sellefen.geasytools.webeditor.api.components;

import com.sellefen.geasytools.webeditor.api.components.menu.IMenuItem;
import com.sellefen.geasytools.webeditor.api.components.menu.IMenuItemAction;
import com.sellefen.geasytools.webeditor.api.components.menu.IMenuItemActionType;
import com.sellefen.geasytools.webeditor.api.project.content.events.IUserContentHandler;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.ProjectValidationException;

import java.util.List;

public interface IContentPanelComponent extends IComponent {

	List<IComponentDispatcherCommand> getAssociatedComponentsDispatcherCommands();

	/** Its own menu items, or null. */
	List<IMenuItem> getMenuItems();

	void enableMenuItemsByType(IMenuItemActionType type);

	void disableMenuItemsByType(IMenuItemActionType type);

	void onActionRequest(IMenuItemAction action);

	void loadProjectInstance(IProjectInstance projectInstance);

	IProjectInstance getProjectInstance();

	void setTitle(String title);

	String getTitle();

	IUserContentHandler getUserContentHandler();

	void validate() throws ProjectValidationException;
}
