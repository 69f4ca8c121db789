/*
 * Three static methods each wrap one imported document in a bean. The bean's namespace declaration
 * pairs the caller's prefix with the document's target namespace, and the bean takes the caller's
 * location. The WSDL path runs in a fixed order: messages and their item definitions are added to
 * the bean first, then port types, whose operations and faults find those messages by local name.
 * Every message, item definition, interface, operation and error bean takes a fresh id from
 * IdGenerator. The BPMN path hands the whole definitions to ServerToClient.adapt with the same
 * declaration.
 */
package com.sellefen.petalsbpm.server.service.bpmn2.serverToClient;

import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20.api.element.Schema;
import com.sellefen.easywsdl11.api.element.Fault;
import com.sellefen.easywsdl11.api.element.Message;
import com.sellefen.easywsdl11.api.element.Operation;
import com.sellefen.easywsdl11.api.element.Part;
import com.sellefen.easywsdl11.api.element.PortType;
import com.sellefen.geasyschema.domain.impl.Element;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.NamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.BPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;

import javax.xml.namespace.QName;

/**
 * Turns the documents that a BPMN file imports into import beans: a schema gives its top-level
 * elements, a WSDL description its port types (interfaces and operations), messages (with the item
 * definitions of their parts) and faults (errors), and a BPMN document its definitions, all of
 * whose beans carry the import's namespace declaration.
 */
public class ImportAdapter {

	/**
	 * Import type set on WSDL import beans; the constant below plays the same part for BPMN
	 * imports.
	 */
	private static final String WSDL11 = "http://schemas.xmlsoap.org/wsdl/";
	private static final String BPMN20 = "http://www.omg.org/spec/BPMN/20100524/MODEL";

	/**
	 * Only the local name of each top-level element is kept: a QName in any namespace with local
	 * part Order becomes Element Order, and the namespace is carried by the declaration instead.
	 * The imports copied over are the keys of the schema's import map.
	 */
	public static XSDImportBean adaptSchemaImport(String prefix, String location, Schema schema) {
		com.sellefen.geasyschema.domain.impl.Schema result = new com.sellefen.geasyschema.domain.impl.Schema();
		for (QName element : schema.getElements()) {
			result.getElements().add(new Element(element.getLocalPart()));
		}
		result.getImports().addAll(schema.getImports().keySet());
		XSDImportBean bean = new XSDImportBean(new NamespaceDeclaration(prefix, schema.getTargetNamespace()), result);
		bean.setLocation(location);
		return bean;
	}

	public static WSDLImportBean adaptWSDLImport(String prefix, String location,
			com.sellefen.easywsdl11.api.element.Definitions wsdl) {
		com.sellefen.geasywsdl.domain.impl.Definitions description = new com.sellefen.geasywsdl.domain.impl.Definitions();
		WSDLImportBean bean = new WSDLImportBean(new NamespaceDeclaration(prefix, wsdl.getTargetNamespace()),
				description);
		bean.setLocation(location);
		bean.setImportType(WSDL11);
		// Messages are adapted first so that the lookups by name in the port-type loop below run
		// against messages already in the bean.
		for (Message message : wsdl.getMessages()) {
			MessageBean messageBean = new MessageBean(IdGenerator.createUniqueId());
			messageBean.setName(message.getName());
			for (Part part : message.getParts()) {
				// An element reference wins over a type; a part with neither gets a null structure
				// ref.
				QName structure = part.getElement() != null ? part.getElement() : part.getType();
				ItemDefinitionBean item = new ItemDefinitionBean(IdGenerator.createUniqueId());
				item.setItemKind(Constants.ItemKind.INFORMATION);
				// The prefix comes from the import, not from the QName: prefix tns and a part
				// element with local part OrderRequest give tns:OrderRequest.
				item.setStructureRef(structure == null ? null : prefix + ":" + structure.getLocalPart());
				bean.getItemDefinitions().add(item);
				// Each part replaces the message's item definition, so a message with parts a then
				// b ends up referring to b's item, while both items stay in the bean's list.
				messageBean.setItemDefinition(item);
			}
			bean.getMessages().add(messageBean);
		}
		for (PortType portType : wsdl.getPortTypes()) {
			com.sellefen.geasywsdl.domain.impl.PortType pt = new com.sellefen.geasywsdl.domain.impl.PortType(
					portType.getName());
			description.getPortTypes().add(pt);
			InterfaceBean itf = new InterfaceBean(IdGenerator.createUniqueId());
			itf.setName(portType.getName());
			itf.setWsdlImplementationRef(prefix + ":" + portType.getName());
			for (Operation operation : portType.getOperations()) {
				pt.getOperations().add(new com.sellefen.geasywsdl.domain.impl.Operation(operation.getName()));
				OperationBean op = new OperationBean(IdGenerator.createUniqueId());
				op.setName(operation.getName());
				op.setWsdlImplementationRef(prefix + ":" + operation.getName());
				if (operation.getInput() != null) {
					// Lookups use only the local part of the message QName, so the message's
					// namespace is never compared.
					op.setMessageIn(bean.getMessageByName(operation.getInput().getMessage().getLocalPart()));
				}
				if (operation.getOutput() != null) {
					op.setMessageOut(bean.getMessageByName(operation.getOutput().getMessage().getLocalPart()));
				}
				for (Fault fault : operation.getFaults()) {
					ErrorBean error = new ErrorBean(IdGenerator.createUniqueId());
					error.setName(fault.getName());
					MessageBean content = (MessageBean) bean.getMessageByName(fault.getMessage().getLocalPart());
					// When the lookup gives null, the error keeps no structure ref; otherwise it
					// points to the item definition of that message's last part.
					if (content != null) {
						error.setStructureRef(content.getItemDefinition());
					}
					bean.getErrors().add(error);
					op.addError(error);
				}
				itf.addOperation(op);
			}
			bean.getInterfaces().add(itf);
		}
		return bean;
	}

	/**
	 * The same declaration object goes to ServerToClient.adapt and to the bean; a BPMNException
	 * from adapt reaches the caller.
	 */
	public static BPMN20ImportBean adaptBPMNImport(String prefix, String location, Definitions definitions)
			throws BPMNException {
		NamespaceDeclaration declaration = new NamespaceDeclaration(prefix, definitions.getTargetNamespace());
		BPMN20ImportBean bean = new BPMN20ImportBean(declaration, ServerToClient.adapt(definitions, declaration));
		bean.setLocation(location);
		bean.setImportType(BPMN20);
		return bean;
	}
}
