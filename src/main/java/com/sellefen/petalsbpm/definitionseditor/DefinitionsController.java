/*
 * Wires one sub-controller to each panel of a DefinitionsEditor, registers itself as the
 * DefinitionsHandler of each, fills the panels from an IDefinitionsBean, and then applies add
 * events from the sub-controllers to that bean. The constructor must assign the editor and bean
 * before bindControllers, and call bindControllers before displayData, because displayData uses
 * controllers created there. The add handlers check contains before adding, so an equal item is
 * not added twice. onAddImport also copies the types, interfaces, messages and errors an import
 * carries into the bean and reloads the affected panels.
 */
package com.sellefen.petalsbpm.definitionseditor;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IBPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IWSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IXSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.sellefen.petalsbpm.definitionseditor.common.events.PropertyUpdateEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.DefinitionsPropertiesController;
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
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveErrorEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveEventDefinition;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveImportEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveInterfaceEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveItemDefinitionEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveMessageEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemovePartnerEntityEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemovePartnerRoleEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveSignalEvent;
import com.sellefen.petalsbpm.definitionseditor.error.ErrorController;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.conditional.ConditionalEventDefinitionController;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.message.MessageEventDefinitionController;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.signal.SignalEventDefinitionController;
import com.sellefen.petalsbpm.definitionseditor.eventdefinition.timer.TimerEventDefinitionController;
import com.sellefen.petalsbpm.definitionseditor.imports.DefinitionsAvailableImport;
import com.sellefen.petalsbpm.definitionseditor.imports.ImportController;
import com.sellefen.petalsbpm.definitionseditor.interfaces.InterfaceController;
import com.sellefen.petalsbpm.definitionseditor.itemdefinition.ItemDefinitionController;
import com.sellefen.petalsbpm.definitionseditor.message.MessageController;
import com.sellefen.petalsbpm.definitionseditor.signal.SignalController;
import com.google.gwt.event.shared.HandlerManager;

import java.util.ArrayList;

public class DefinitionsController implements DefinitionsHandler{

	private HandlerManager handlerManager;
	private IDefinitionsBean definitions;
	private DefinitionsEditor defsEditor;
	/**
	 * Kept as a field, unlike most sub-controllers, because displayData calls load on it every
	 * time the bean is shown.
	 */
	private DefinitionsPropertiesController defsPropertiesController;
	/**
	 * Kept as a field so displayData can reset its operation references from whichever bean is
	 * current.
	 */
	private MessageEventDefinitionController medController;

	/**
	 * The order of steps matters: bindControllers reads defsEditor and definitions, and
	 * displayData needs defsPropertiesController and medController, which bindControllers creates.
	 */
	public DefinitionsController(final DefinitionsEditor definitionsEditor, IDefinitionsBean definitions) {
		this.defsEditor = definitionsEditor;
		handlerManager = new HandlerManager(this);
		this.definitions = definitions;
		bindControllers();
		displayData();
	}

	/**
	 * Builds each sub-controller from its panel plus the reference lists it offers for selection,
	 * all taken from the bean current at this moment. The helper-derived qualified-name lists are
	 * computed once, here.
	 */
	private void bindControllers() {
		
		defsPropertiesController = new DefinitionsPropertiesController(defsEditor.getDefinitionsPropertiesPanel(), definitions);
		
		//add the event handler to the import panel controller
		ImportController importController = new ImportController(
					defsEditor.getImportPanel());
		importController.addDefinitionsHandler( this );
		
		ItemDefinitionController itemDefinitionController = new ItemDefinitionController(
				defsEditor.getItemDefinitionPanel(), DefinitionsHelper.getInstance().getImportedStructureRefQnames(definitions) );
		itemDefinitionController.addDefinitionsHandler(this);
		
		// Messages and errors refer to item definitions, so both controllers receive the bean's
		// item definition list.
		MessageController messageController = new MessageController(
				defsEditor.getMessagePanel(), definitions.getItemDefinitions());
		messageController.addDefinitionsHandler(this);
		
		ErrorController errorController = new ErrorController(
				defsEditor.getErrorPanel(), definitions.getItemDefinitions());
		errorController.addDefinitionsHandler(this);
		
		// Interfaces refer to messages and errors, and also receive the implementation and
		// operation references DefinitionsHelper finds in WSDL imports.
		InterfaceController interfaceController = new InterfaceController(defsEditor.getInterfacePanel(),
				this.definitions.getMessages(), this.definitions.getErrors(), 
				DefinitionsHelper.getInstance().getImportedWSDLImplementationRefQnames(definitions),DefinitionsHelper.getInstance().getImportedWSDLOperationsRefQnames(definitions) );
		interfaceController.addDefinitionsHandler(this);
		
		SignalController signalController = new SignalController(defsEditor.getSignalPanel(), definitions.getItemDefinitions());
		signalController.addDefinitionsHandler(this);
		
		ConditionalEventDefinitionController cedController = new ConditionalEventDefinitionController(defsEditor.getConditionalEventDefinitionPanel());
		cedController.addDefinitionsHandler(this);
		
		medController = new MessageEventDefinitionController(defsEditor.getMessageEventDefinitionPanel(), definitions.getOperations(), definitions.getMessages() );
		medController.addDefinitionsHandler(this);
		
		SignalEventDefinitionController sedController = new SignalEventDefinitionController(defsEditor.getSignalEventDefinitionPanel(), this.definitions.getSignals());
		sedController.addDefinitionsHandler(this);
		
		TimerEventDefinitionController tedController = new TimerEventDefinitionController(defsEditor.getTimerEventDefinintionPanel());
		tedController.addDefinitionsHandler(this);
	}

	/**
	 * Pushes each collection of the current bean into its panel. It runs once from the constructor
	 * and again on every load.
	 */
	private void displayData() {
		
		defsPropertiesController.load(this.definitions);
		
		defsEditor.getImportPanel().load(
				definitions.getImports());
		
		// The namespace declarations are copied into a new ArrayList before the panel gets them;
		// onAddImport makes the same copy when it reloads this panel.
		ArrayList<INamespaceDeclaration > namespaces = new ArrayList<INamespaceDeclaration>(definitions.getImportsNsDeclarations());
		
		defsEditor.getImportNSPanel().load(namespaces);

		defsEditor.getItemDefinitionPanel().load(definitions.getItemDefinitions());
		
		defsEditor.getMessagePanel().load(definitions.getMessages());
		
		defsEditor.getErrorPanel().load(definitions.getErrors());
		
		defsEditor.getInterfacePanel().load(definitions.getInterfaces());

		defsEditor.getSignalPanel().load(definitions.getSignals());
		
		defsEditor.getConditionalEventDefinitionPanel().load(definitions.getConditionalEventDefinitions());

		// The operations are set before the message event definition panel loads, so that after a
		// load the controller refers to the new bean's operations rather than those given at
		// construction.
		medController.setOperationRefs(definitions.getOperations());
		defsEditor.getMessageEventDefinitionPanel().load(definitions.getMessageEventDefinitions());
		
		defsEditor.getSignalEventDefinitionPanel().load(definitions.getSignalEventDefinitions());
		defsEditor.getTimerEventDefinintionPanel().load(definitions.getTimerEventDefinitions());
	}



	/**
	 * Replaces the bean and redraws every panel. bindControllers is not run again, so the only
	 * sub-controller input taken from the new bean is medController's operation references, reset
	 * in displayData.
	 */
	public void load(IDefinitionsBean defs) {
		this.definitions = defs;
		displayData();
	}


	@Override
	public void onAddEventDefinition(AddEventDefinition event) {
		// The contains test relies on the bean's equality, so an event carrying an equal
		// definition a second time leaves the bean unchanged. The message below is printed either
		// way.
		if(!definitions.getEventDefinitions().contains(event.getEventDefinition())){
			definitions.addEventDefinition(event.getEventDefinition());
		}
		System.out.println("event def just added");
	}

	@Override
	public void onAddImport(AddImportEvent event) {
		// Data flows in three steps: the import's namespace declaration is registered first, then
		// the definitions it carries are copied into the bean according to its import type, and
		// the import itself is recorded last.
		IImportBean importBean = event.getImportBean();
		
		// This namespace declaration is added with no contains check, unlike the import itself at
		// the end of this method.
		definitions.addImportNSDeclaration(importBean.getNSDeclaration());
		defsEditor.getImportNSPanel().load(new ArrayList<INamespaceDeclaration>(definitions.getImportsNsDeclarations()));		
		
		if(importBean instanceof IXSDImportBean){
			IXSDImportBean xsdImport = (IXSDImportBean) importBean;
			
			// An XSD import contributes only item definitions. Each one is passed to
			// addItemDefinition without a contains check, so any de-duplication is left to the
			// bean.
			for(IItemDefinitionBean item : xsdImport.getItemDefinitions()){
				definitions.addItemDefinition(item);
			}
			defsEditor.getItemDefinitionPanel().load(definitions.getItemDefinitions());
		}
		else if(importBean instanceof IWSDLImportBean){
			// A WSDL import contributes interfaces, messages, errors and item definitions. Each
			// panel is reloaded right after its list in the bean is extended.
			IWSDLImportBean wsdlImport = (IWSDLImportBean) importBean;
			
			for(IInterfaceBean i : wsdlImport.getInterfaces()){
				definitions.addInterface(i);
			}
			defsEditor.getInterfacePanel().load(definitions.getInterfaces());
			
			for(IMessageBean msg : wsdlImport.getMessages()){
				definitions.addMessage(msg);
			}
			defsEditor.getMessagePanel().load(definitions.getMessages());
			
			for(IErrorBean msg : wsdlImport.getErrors()){
				definitions.addError(msg);
			}
			defsEditor.getErrorPanel().load(definitions.getErrors());
			
			for(IItemDefinitionBean i : wsdlImport.getItemDefinitions()){
				definitions.addItemDefinition(i);
			}
			defsEditor.getItemDefinitionPanel().load(definitions.getItemDefinitions());
		}
		else if(importBean instanceof IBPMN20ImportBean){
			
		}
		
		// The import is recorded only if an equal one is not already present. Its contents above
		// are copied even when it is.
		if(!definitions.getImports().contains(importBean)){
			definitions.addImport(importBean);
			
		}
		//remove the import from the available imports
		DefinitionsAvailableImport.getInstance().removeImport(importBean);
	}

	@Override
	public void onAddInterface(AddInterfaceEvent event) {
		// Unlike the other add handlers, this one prints only when the interface was actually
		// added.
		if(!definitions.getInterfaces().contains(event.getInterfaceBean())){
			definitions.addInterface(event.getInterfaceBean());
			System.out.println("interface just added");
		}
	}

	@Override
	public void onAddItemDefinition(AddItemDefinitionEvent event) {
		if(!definitions.getItemDefinitions().contains(event.getItemDefinition())){
			definitions.addItemDefinition(event.getItemDefinition());
		}
		System.out.println("item def just added");
	}

	@Override
	public void onAddParnterRole(AddPartnerRoleEvent event) {
		
	}

	@Override
	public void onAddPartnerEntity(AddPartnerEntityEvent event) {
		
	}

	@Override
	public void onRemoveEventDefinition(RemoveEventDefinition event) {
		
	}

	@Override
	public void onRemoveImport(RemoveImportEvent event) {
		
		
	}

	@Override
	public void onRemoveInterface(RemoveInterfaceEvent event) {
		
	}

	@Override
	public void onRemoveItemDefinition(RemoveItemDefinitionEvent event) {
		
	}

	@Override
	public void onRemoveParnterEntity(RemovePartnerEntityEvent event) {
		
	}

	@Override
	public void onRemovePartnerRole(RemovePartnerRoleEvent event) {
		
	}

	@Override
	public void onPropertyUpdate(PropertyUpdateEvent event) {
	
	}

	@Override
	public void onAddError(AddErrorEvent event) {
		// Errors follow the same rule: add only if absent. The print below runs even for a
		// duplicate.
		if(!definitions.getErrors().contains(event.getError())){
			definitions.addError(event.getError());
		}
		System.out.println("Just added error:"+event.getError());
		
	}

	@Override
	public void onAddMessage(AddMessageEvent event) {
		// Messages are compared by the bean's contains, so an equal message sent again is ignored,
		// though it is still printed.
		if(!definitions.getMessages().contains(event.getMsgBean())){
			definitions.addMessage(event.getMsgBean());
		}
		System.out.println("Just added message:"+event.getMsgBean());
		
	}

	@Override
	public void onRemoveError(RemoveErrorEvent event) {
		
		
	}

	@Override
	public void onRemoveMessage(RemoveMessageEvent event) {
	
	}

	@Override
	public void onAddSignal(AddSignalEvent event) {
		// Signals are likewise kept free of equal duplicates before the confirmation is printed.
		if(!definitions.getSignals().contains(event.getSignal())){
			definitions.addSignal(event.getSignal());
		}
		System.out.println("Just added signal:"+event.getSignal());
	}

	@Override
	public void onRemoveSignal(RemoveSignalEvent event) {
		
		
	}

}
