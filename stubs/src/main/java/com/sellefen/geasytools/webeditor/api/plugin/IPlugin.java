// Stand-in for the webeditor plugin api: a plugin of the editor, given the editor's event bus.
package com.sellefen.geasytools.webeditor.api.plugin;

import com.google.gwt.event.shared.EventBus;

public interface IPlugin {

	EventBus getEventBus();

	void setEventBus(EventBus eventBus);
}
