// Stand-in for the geasytools model manager: told when a field of a property form is about to be shown and is shown.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events;

import com.google.gwt.event.shared.EventHandler;

public interface IUIFieldHandler extends EventHandler {

	void onBeforeDiplay(BeforeDisplayEvent event);

	void onDisplay(DisplayEvent event);
}
