// Stand-in for geasytools' diagram editor api: told when a diagram view or one of its element views changes.
package com.sellefen.geasytools.diagrameditor.api.graphic.events;

import com.google.gwt.event.shared.EventHandler;

public interface IDiagramViewHandler extends EventHandler {

	void onUpdate(IDiagramViewUpdateEvent event);

	void onElementUpdate(IDiagramElementViewUpdateEvent event);
}
