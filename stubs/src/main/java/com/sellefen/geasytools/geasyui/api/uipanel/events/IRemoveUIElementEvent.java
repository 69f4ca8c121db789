// Stand-in for geasyui's event of an element removed from a UI panel.
package com.sellefen.geasytools.geasyui.api.uipanel.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;

public interface IRemoveUIElementEvent {

	IUIElement getUIElement();
}
