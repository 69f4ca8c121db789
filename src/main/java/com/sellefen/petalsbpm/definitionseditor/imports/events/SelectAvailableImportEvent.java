/*
 * Event carrying the import bean picked from the available imports. Its dispatch routes it to
 * ImportPanelHandler.onSelectAvailableImport.
 */
package com.sellefen.petalsbpm.definitionseditor.imports.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.google.gwt.event.shared.GwtEvent;

public class SelectAvailableImportEvent extends GwtEvent<ImportPanelHandler> {

	private IImportBean importBean;
	
	/**
	 * Registration key returned by getAssociatedType. It is a separate instance from
	 * SelectAddExternalImportEvent.TYPE, so the two events are matched to separate registrations.
	 */
	public static GwtEvent.Type<ImportPanelHandler> TYPE = new GwtEvent.Type<ImportPanelHandler>();
	
	public SelectAvailableImportEvent(IImportBean importBean) {
		super();
		this.importBean = importBean;
	}

	public IImportBean getImportBean() {
		return importBean;
	}
	
	@Override
	protected void dispatch(ImportPanelHandler handler) {
		handler.onSelectAvailableImport(this);
	}

	@Override
	public Type<ImportPanelHandler> getAssociatedType() {
		return TYPE;
	}

}
