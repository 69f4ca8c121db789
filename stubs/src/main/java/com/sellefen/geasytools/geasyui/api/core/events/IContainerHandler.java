// Stand-in for geasyui's container handler: told when a child is added to or removed from a container.
package com.sellefen.geasytools.geasyui.api.core.events;

import com.google.gwt.event.shared.EventHandler;

public interface IContainerHandler extends EventHandler {

	void onAddUIElement(IAddUIElementEvent event);

	void onRemoveUIElement(IRemoveUIElementEvent event);
}
