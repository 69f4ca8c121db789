/*
 * Starts the example page. It registers two imports in the shared list of available imports,
 * builds the editor, hands it with the mock example definitions to a controller, and adds it to
 * the page. schemaImport builds a schema import with two elements. wsdlImport builds a WSDL
 * import, fills its item definitions and messages through message, and then ties them into an
 * error, an operation and an interface, so the import already carries the beans the editor can
 * offer once it is added.
 */
package com.sellefen.petalsbpm.definitionseditor.example;

import com.sellefen.geasyschema.domain.impl.Element;
import com.sellefen.geasyschema.domain.impl.Schema;
import com.sellefen.geasywsdl.domain.impl.Definitions;
import com.sellefen.geasywsdl.domain.impl.Operation;
import com.sellefen.geasywsdl.domain.impl.PortType;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.NamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;
import com.sellefen.petalsbpm.definitionseditor.DefinitionsController;
import com.sellefen.petalsbpm.definitionseditor.DefinitionsEditor;
import com.sellefen.petalsbpm.definitionseditor.imports.DefinitionsAvailableImport;
import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootPanel;

/**
 * Example page of the definitions editor: the single example definitions, with a schema and a WSDL
 * description available to import.
 */
public class DefinitionsEditorExample implements EntryPoint {

	@Override
	public void onModuleLoad() {
		// The imports go into the singleton that ImportPanel copies on each refresh, so they
		// appear among the available imports.
		DefinitionsAvailableImport.getInstance().addImport(schemaImport());
		DefinitionsAvailableImport.getInstance().addImport(wsdlImport());
		DefinitionsEditor editor = new DefinitionsEditor();
		new DefinitionsController(editor, MockDefinitionsDB.getSingleExample());
		RootPanel.get().add(editor);
	}

	/** A schema of two elements, Payment and Receipt. */
	private static XSDImportBean schemaImport() {
		Schema schema = new Schema();
		schema.getElements().add(new Element("Payment"));
		schema.getElements().add(new Element("Receipt"));
		// The import binds the prefix "pay" to the payment namespace, and its location is a
		// relative file name.
		XSDImportBean xsd = new XSDImportBean(new NamespaceDeclaration("pay", "http://example.org/payment"), schema);
		xsd.setLocation("payment.xsd");
		return xsd;
	}

	/**
	 * A description with one port type, Shipping, whose operation ship takes a shipRequest message
	 * and answers a shipResponse message, or a noCarrier fault.
	 */
	private static WSDLImportBean wsdlImport() {
		Definitions description = new Definitions();
		PortType portType = new PortType("Shipping");
		portType.getOperations().add(new Operation("ship"));
		description.getPortTypes().add(portType);
		WSDLImportBean wsdl = new WSDLImportBean(new NamespaceDeclaration("ship", "http://example.org/shipping"),
				description);
		wsdl.setLocation("shipping.wsdl");
		wsdl.setImportType("http://schemas.xmlsoap.org/wsdl/");
		// Each call adds one item definition and one message to the import. For example,
		// "shipRequest" yields an item definition with id "shipRequestItem" and structure ref
		// "ship:ShipRequest", and a message whose id and name are both "shipRequest".
		MessageBean request = message(wsdl, "shipRequest", "ship:ShipRequest");
		MessageBean response = message(wsdl, "shipResponse", "ship:ShipResponse");
		ErrorBean noCarrier = new ErrorBean("noCarrierError");
		noCarrier.setName("noCarrier");
		// The error's structure is the item definition of a third message, noCarrierFault, which
		// this call also adds to the import's messages and item definitions.
		noCarrier.setStructureRef(message(wsdl, "noCarrierFault", "ship:NoCarrier").getItemDefinition());
		wsdl.getErrors().add(noCarrier);
		InterfaceBean shipping = new InterfaceBean("shippingInterface");
		shipping.setName("Shipping");
		// The implementation refs are qualified names that use the prefix "ship" declared on this
		// import, naming the Shipping port type and its ship operation.
		shipping.setWsdlImplementationRef("ship:Shipping");
		OperationBean ship = new OperationBean("shipOperation");
		ship.setName("ship");
		ship.setWsdlImplementationRef("ship:ship");
		ship.setMessageIn(request);
		ship.setMessageOut(response);
		// The operation refers to the same error bean that was added to the import's errors.
		ship.addError(noCarrier);
		shipping.addOperation(ship);
		wsdl.getInterfaces().add(shipping);
		return wsdl;
	}

	/**
	 * Builds one message with its item definition and registers both on the import. The message's
	 * id and name are the given name, and the item definition's id is that name followed by
	 * "Item".
	 */
	private static MessageBean message(WSDLImportBean wsdl, String name, String structureRef) {
		ItemDefinitionBean item = new ItemDefinitionBean(name + "Item");
		// Every item definition built here is of kind INFORMATION.
		item.setItemKind(Constants.ItemKind.INFORMATION);
		item.setStructureRef(structureRef);
		wsdl.getItemDefinitions().add(item);
		MessageBean message = new MessageBean(name);
		message.setName(name);
		message.setItemDefinition(item);
		wsdl.getMessages().add(message);
		return message;
	}
}
