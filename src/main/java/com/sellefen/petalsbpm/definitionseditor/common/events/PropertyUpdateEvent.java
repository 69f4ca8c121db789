/*
 * Reports a property change to CommonHandler listeners on a GWT event bus. The change is about
 * either a single base element or a whole definitions bean. Which one it is depends on the
 * constructor used.
 */
package com.sellefen.petalsbpm.definitionseditor.common.events;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.google.gwt.event.shared.GwtEvent;

public class PropertyUpdateEvent extends GwtEvent<CommonHandler>{

	/**
	 * Shared static key: handlers registered under it receive every PropertyUpdateEvent, and
	 * getAssociatedType returns it so the bus can route the event.
	 */
	public static Type<CommonHandler> TYPE = new Type<CommonHandler>();

	private IBaseElementBean baseElement ;
	private IDefinitionsBean definitions;
	
	/**
	 * Sets only baseElement, so getDefinitions returns null for events built this way.
	 */
	public PropertyUpdateEvent(IBaseElementBean element) {
		baseElement = element;
		
	}
	
	/**
	 * Sets only definitions, so getBaseElement returns null here; listeners should check which
	 * getter is non-null.
	 */
	public PropertyUpdateEvent(IDefinitionsBean defs) {
		definitions = defs;
		
	}
	
	public IDefinitionsBean getDefinitions() {
		return definitions;
	}

	@Override
	protected void dispatch(CommonHandler handler) {
		handler.onPropertyUpdate(this);
	}

	public IBaseElementBean getBaseElement() {
		return baseElement;
	}
	
	@Override
	public com.google.gwt.event.shared.GwtEvent.Type<CommonHandler> getAssociatedType() {
		return TYPE;
	}

}
