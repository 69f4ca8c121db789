// Stand-in for geasyui's event of a child added to a container.
package com.sellefen.geasytools.geasyui.api.core.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;

public interface IAddUIElementEvent {

	IUIElement getUIElement();
}
