/*
 * Asks DefinitionsHandler listeners, through onAddImport, to add the import bean this event wraps.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.google.gwt.event.shared.GwtEvent;

public class AddImportEvent extends GwtEvent<DefinitionsHandler>{

	/**
	 * Static routing key; getAssociatedType returns it so only handlers registered for imports are
	 * invoked.
	 */
	public static Type<DefinitionsHandler> TYPE = new Type<DefinitionsHandler>();

	private IImportBean importBean;
	
	/**
	 * The import bean is held by reference and exposed through getImportBean.
	 */
	public AddImportEvent(IImportBean importBean) {
		this.importBean = importBean;
	}
	
	public IImportBean getImportBean() {
		return importBean;
	}
	
	@Override
	protected void dispatch(DefinitionsHandler handler) {
		handler.onAddImport(this);

	}

	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<DefinitionsHandler> getAssociatedType() {
		return TYPE;
	}

}
