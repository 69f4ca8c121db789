// Stand-in for the webeditor menu api: a kind of menu item action.
package com.sellefen.geasytools.webeditor.api.components.menu;

public interface IMenuItemActionType {
}
