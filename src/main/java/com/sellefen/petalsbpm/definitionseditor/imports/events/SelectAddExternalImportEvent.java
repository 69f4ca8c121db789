/*
 * Event carrying the import type chosen for adding an external import. Its dispatch routes it to
 * ImportPanelHandler.onSelectAddExternalImport.
 */
package com.sellefen.petalsbpm.definitionseditor.imports.events;

import com.sellefen.petalsbpm.definitionseditor.imports.IImportType;
import com.google.gwt.event.shared.GwtEvent;

public class SelectAddExternalImportEvent extends GwtEvent<ImportPanelHandler> {
	
	/**
	 * One Type instance shared by every event of this class. Handlers registered under it receive
	 * these events, and getAssociatedType returns it so they can be matched.
	 */
	public static GwtEvent.Type<ImportPanelHandler> TYPE = new GwtEvent.Type<ImportPanelHandler>();
	
	private IImportType selectedImportType;
	
	public SelectAddExternalImportEvent(IImportType selectedImportType) {
		super();
		this.selectedImportType = selectedImportType;
	}
	
	public IImportType getSelectedImportType() {
	    return selectedImportType;
    }

	@Override
	protected void dispatch(ImportPanelHandler handler) {
		handler.onSelectAddExternalImport(this);
	}

	@Override
	public Type<ImportPanelHandler> getAssociatedType() {
		return TYPE;
	}
}
