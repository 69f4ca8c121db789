/*
 * Receives both import-panel selection events; each event's dispatch calls one of these methods.
 */
package com.sellefen.petalsbpm.definitionseditor.imports.events;

import com.google.gwt.event.shared.EventHandler;

public interface ImportPanelHandler extends EventHandler {

	void onSelectAvailableImport(SelectAvailableImportEvent event);
	void onSelectAddExternalImport(SelectAddExternalImportEvent event);
}
