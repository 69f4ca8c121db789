// Stand-in for the webeditor menu api: a menu item that a content component adds to the editor's menu.
package com.sellefen.geasytools.webeditor.api.components.menu;

public interface IMenuItem {

	String getLabel();

	IMenuItemAction getAction();
}
