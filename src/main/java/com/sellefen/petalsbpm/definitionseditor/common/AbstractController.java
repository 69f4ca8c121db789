/*
 * Gives each panel controller its own event bus. Handlers registered through addDefinitionsHandler
 * receive the add, remove and property-update events that the controller later passes to
 * fireEvent. The bus is a GWT HandlerManager whose source is the controller, so fired events
 * report the controller as their source. A handler must be added before an event is fired to
 * receive it, because HandlerManager delivers only to handlers it already holds.
 */
package com.sellefen.petalsbpm.definitionseditor.common;

import com.sellefen.petalsbpm.definitionseditor.common.events.PropertyUpdateEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddErrorEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddEventDefinition;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddImportEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddInterfaceEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddItemDefinitionEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddMessageEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddPartnerEntityEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddPartnerRoleEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddSignalEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.DefinitionsHandler;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveEventDefinition;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveImportEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveInterfaceEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveItemDefinitionEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemovePartnerEntityEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemovePartnerRoleEvent;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;

/**
 * Base of the panel controllers: the events they fire reach the definitions handlers added here.
 */
public abstract class AbstractController {

	/**
	 * Each controller instance has its own manager, so handlers added to one controller never hear
	 * events fired by another.
	 */
	private HandlerManager handlerManager = new HandlerManager(this);

	/**
	 * Registers the one handler under sixteen event types. The registrations returned by
	 * addHandler are not kept, and nothing here checks whether the same handler was registered
	 * earlier.
	 */
	public void addDefinitionsHandler(DefinitionsHandler handler) {
		handlerManager.addHandler(AddImportEvent.TYPE, handler);
		handlerManager.addHandler(RemoveImportEvent.TYPE, handler);
		handlerManager.addHandler(AddItemDefinitionEvent.TYPE, handler);
		handlerManager.addHandler(RemoveItemDefinitionEvent.TYPE, handler);
		handlerManager.addHandler(AddErrorEvent.TYPE, handler);
		handlerManager.addHandler(AddMessageEvent.TYPE, handler);
		handlerManager.addHandler(AddSignalEvent.TYPE, handler);
		handlerManager.addHandler(AddInterfaceEvent.TYPE, handler);
		handlerManager.addHandler(RemoveInterfaceEvent.TYPE, handler);
		handlerManager.addHandler(AddPartnerRoleEvent.TYPE, handler);
		handlerManager.addHandler(RemovePartnerRoleEvent.TYPE, handler);
		handlerManager.addHandler(AddPartnerEntityEvent.TYPE, handler);
		handlerManager.addHandler(RemovePartnerEntityEvent.TYPE, handler);
		handlerManager.addHandler(AddEventDefinition.TYPE, handler);
		handlerManager.addHandler(RemoveEventDefinition.TYPE, handler);
		handlerManager.addHandler(PropertyUpdateEvent.TYPE, handler);
	}

	/**
	 * Dispatches synchronously to every handler registered for the event's type. An event of a
	 * type not listed in addDefinitionsHandler reaches no definitions handler.
	 */
	public void fireEvent(GwtEvent<?> event) {
		handlerManager.fireEvent(event);
	}
}
