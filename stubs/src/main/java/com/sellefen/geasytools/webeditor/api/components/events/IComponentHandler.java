// Stand-in for the webeditor components api: hears a component's events.
package com.sellefen.geasytools.webeditor.api.components.events;

import com.google.gwt.event.shared.EventHandler;

public interface IComponentHandler extends EventHandler {
}
