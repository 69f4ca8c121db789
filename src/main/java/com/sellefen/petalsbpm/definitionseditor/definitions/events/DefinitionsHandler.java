/*
 * Listener contract for the definitions editor's add and remove events. Because it extends
 * CommonHandler, any implementor must also handle onPropertyUpdate. Each event class calls exactly
 * one of these methods from its dispatch, and the bus routes that event only to handlers
 * registered under its own TYPE. An implementation can therefore rely on each callback receiving
 * only its matching event.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

import com.sellefen.petalsbpm.definitionseditor.common.events.CommonHandler;

public interface DefinitionsHandler extends CommonHandler{
	
	/**
	 * Called with an event whose getImportBean supplies the bean to add.
	 */
	public void onAddImport(AddImportEvent importEvent);
	
	/**
	 * The event carries only a string id, so the implementation must find the import to remove by
	 * that id.
	 */
	public void onRemoveImport(RemoveImportEvent removeImportEvent);
	
	public void onAddItemDefinition(AddItemDefinitionEvent addItemDefinitionEvent);
	
	public void onAddError(AddErrorEvent addErrorEvent);
	
	public void onAddMessage(AddMessageEvent addMessageEvent);
	
	public void onAddSignal(AddSignalEvent addSignalEvent);
	
	public void onRemoveSignal(RemoveSignalEvent removeSignalEvent);
	
	public void onRemoveError(RemoveErrorEvent removeErrorEvent);
	
	public void onRemoveMessage(RemoveMessageEvent removeMessageEvent);
	
	public void onRemoveItemDefinition(RemoveItemDefinitionEvent removeItemDefinitionEvent);
	
	public void onAddInterface(AddInterfaceEvent addInterfaceEvent);
	
	public void onRemoveInterface(RemoveInterfaceEvent removeInterfaceEvent);
	
	public void onAddParnterRole(AddPartnerRoleEvent addPartnerRoleEvent);
	
	public void onRemovePartnerRole(RemovePartnerRoleEvent removePartnerRoleEvent);
	
	/**
	 * The matching event carries no payload, so the implementation cannot learn from it which
	 * partner entity to add.
	 */
	public void onAddPartnerEntity(AddPartnerEntityEvent addPartnerEntityEvent);
	
	public void onRemoveParnterEntity(RemovePartnerEntityEvent removePartnerEntityEvent);
	
	public void onAddEventDefinition(AddEventDefinition addEventDefinition);
	
	/**
	 * Receives only the id of the event definition to remove, read through getId.
	 */
	public void onRemoveEventDefinition(RemoveEventDefinition removeEventDefinition);
}
