// Stand-in for the webeditor menu api: what a menu item asks its component to do.
package com.sellefen.geasytools.webeditor.api.components.menu;

public interface IMenuItemAction {
}
