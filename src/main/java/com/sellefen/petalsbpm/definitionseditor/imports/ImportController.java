/*
 * Listens to the import panel and forwards an available import the user picks as an AddImportEvent
 * that carries that import bean; a request for an external import gets no handling.
 */
package com.sellefen.petalsbpm.definitionseditor.imports;

import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddImportEvent;
import com.sellefen.petalsbpm.definitionseditor.imports.events.ImportPanelHandler;
import com.sellefen.petalsbpm.definitionseditor.imports.events.SelectAddExternalImportEvent;
import com.sellefen.petalsbpm.definitionseditor.imports.events.SelectAvailableImportEvent;

/**
 * Turns an import chosen on the import panel into an import of the definitions.
 */
public class ImportController extends AbstractController implements ImportPanelHandler {

	public ImportController(ImportPanel importPanel) {
		super();
		// Registering in the constructor means the controller receives panel events as soon as it
		// exists.
		importPanel.addHandler(this);
	}

	@Override
	public void onSelectAvailableImport(SelectAvailableImportEvent event) {
		// The bean taken from the selection event is the one handed to the AddImportEvent.
		fireEvent(new AddImportEvent(event.getImportBean()));
	}

	@Override
	public void onSelectAddExternalImport(SelectAddExternalImportEvent event) {
	}
}
