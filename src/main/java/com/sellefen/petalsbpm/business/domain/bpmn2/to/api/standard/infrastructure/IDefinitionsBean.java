/*
 * Declares the root container of a BPMN 2.0 model. It holds the top-level definitions: imports,
 * processes, collaborations, choreographies, interfaces, item definitions, partner roles,
 * messages, signals, end points, errors, escalations and event definitions. Most of these are held
 * as lists, with single-item add and remove methods and, for most kinds, a setter that replaces
 * the whole list. Item definitions, participants, operations, processes and messages can also be
 * looked up by id. Namespace declarations from imports are kept as a set and can be found by URI
 * or by prefix. The interface also extends the diagram editor's main model element type.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithAttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IMainModelElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IEscalationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IConditionalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ISignalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IEndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;

import java.util.HashSet;
import java.util.List;

public interface IDefinitionsBean extends IMainModelElement, WithAttributeExtension, IModelElement {
	
	void addImport(IImportBean imp);
	void removeImport(IImportBean imp);
	
	void addChoreography(IChoreographyBean choreography);
	void removeChoreography(IChoreographyBean choreography);
	
	void addItemDefinition(IItemDefinitionBean item);
	void removeItemDefinition(IItemDefinitionBean item);
	/**
	 * Lookup by id string resolves the id references that BPMN 2.0 XML uses between elements. Here
	 * this is item definitions; the same holds for the other getXxxById methods.
	 */
	IItemDefinitionBean getItemDefinitionById(String id);
	
	void addCollaboration(ICollaborationBean collaboration);
	void removeCollaboration(ICollaborationBean collaboration);
	
	/**
	 * Participants and operations have getters and id lookups but no add, remove or setter in this
	 * interface. In BPMN 2.0, participants belong to collaborations and operations belong to
	 * interfaces.
	 */
	List<IParticipantBean> getParticipants();
	IParticipantBean getParticipantById(String id);
	
	void addInterface(IInterfaceBean itrf);
	void removeInterface(IInterfaceBean itrf);
	
	IOperationBean getOperationById(String id);
	
	void addProcess(IProcessBean process);
	void removeProcess(IProcessBean process);
	
	IProcessBean getProcessById(String id);
	
	void addPartnerRole(IPartnerRoleBean partner);
	void removePartnerRole(IPartnerRoleBean partner);
	
	void addMessage(IMessageBean newm);
	void removeMessage(IMessageBean m);
	
	void addSignal(ISignalBean signal);
	void removeSignal(ISignalBean signal);
	
	void addEndPoint(IEndPointBean endpoint);
	void removeEndPoint(IEndPointBean endpoint);
	
	void addError(IErrorBean error);
	void removeError(IErrorBean error);
	
	void addEscalation(IEscalationBean escalation);
	void removeEscalation(IEscalationBean escalation);
	
	void addEventDefinition(IEventDefinitionBean eventDefinition);
	void removeEventDefinition(IEventDefinitionBean eventDefinition);
	
	IMessageBean getMessageById(String id);
	
	/**
	 * Attribute extensions are XML attributes outside BPMN on the definitions element. A lookup
	 * takes both namespace and local name, so the same name under two namespaces stays two
	 * distinct entries.
	 */
	void addAttributeExtension(AttributeExtension attributeExtension);
	void removeAttributeExtension(AttributeExtension attributeExtension);
	AttributeExtension getAttributeExtension(String namespace, String name);
	
	/**
	 * Adds or removes a prefix-to-URI declaration among the import namespace declarations.
	 */
	void addImportNSDeclaration(INamespaceDeclaration nsDeclaration);
	void removeImportNSDeclaration(INamespaceDeclaration nsDeclaration);
	

	String getId();
	void setId(String id);
	String getName();
	void setName(String name);
	
	/**
	 * In BPMN 2.0, exporter and exporterVersion name the tool that wrote the model and that tool's
	 * version.
	 */
	String getExporter();
	void setExporter(String exporter);
	
	void setExporterVersion(String exporterVersion);
	String getExporterVersion();
	
	/**
	 * In BPMN 2.0, targetNamespace qualifies the ids defined here, typeLanguage names the type
	 * system used by item definitions, and expressionLanguage gives the default language for
	 * expressions; each is a URI string.
	 */
	String getTargetNamespace();
	void setTargetNamespace(String targetNamespace);
	String getExpressionLanguage();
	void setExpressionLanguage(String expressionLanguage);
	String getTypeLanguage();
	void setTypeLanguage(String typeLanguage);
	

	/**
	 * The setters replace the whole list at once, while the add and remove methods above change
	 * one entry at a time.
	 */
	List<IImportBean> getImports();
	void setImports(List<IImportBean> imports);
	
	List<ICollaborationBean> getCollaborations();
	void setCollaborations(List<ICollaborationBean> collaborations);
	
	/**
	 * Processes, interfaces, operations, partner roles and messages all have getters. Operations
	 * are the only one of these with no list setter.
	 */
	List<IProcessBean> getProcesses();
	List<IInterfaceBean> getInterfaces();
	List<IOperationBean> getOperations();
	List<IPartnerRoleBean> getPartnerRoles();
	List<IMessageBean> getMessages();
	
	void setMessages(List<IMessageBean> messages);
	void setProcesses(List<IProcessBean> processes);
	void setInterfaces(List<IInterfaceBean> interfaces);
	void setPartnerRoles(List<IPartnerRoleBean> partnerRoles);
	
	List<IItemDefinitionBean> getItemDefinitions();
	void setItemDefinitions(List<IItemDefinitionBean> itemDefinitions);
	
	List<AttributeExtension> getAttributeExtensions();
	void setAttributeExtensions(List<AttributeExtension> attributeExtensions);
	
	List<ISignalBean> getSignals();
	void setSignals(List<ISignalBean> signals);
	
	List<IChoreographyBean> getChoreographies();
	void setChoreographies(List<IChoreographyBean> choreographies);
	
	void setEndPoints(List<IEndPointBean> endpoints);
	List<IEndPointBean> getEndPoints();
	
	void setErrors(List<IErrorBean> errors);
	List<IErrorBean> getErrors();
	
	void setEscalations(List<IEscalationBean> escalations);
	List<IEscalationBean> getEscalations();
	
	void setEventDefinitions(List<IEventDefinitionBean> eventDefinitions);
	List<IEventDefinitionBean> getEventDefinitions();
	
	/**
	 * These give typed views of the event definitions by kind: conditional, message, signal and
	 * timer. Other kinds, such as error or escalation definitions, have no typed getter here.
	 */
	List<IConditionalEventDefinitionBean> getConditionalEventDefinitions();
	List<IMessageEventDefinitionBean> getMessageEventDefinitions();
	List<ISignalEventDefinitionBean> getSignalEventDefinitions();
	List<ITimerEventDefinitionBean> getTimerEventDefinitions();
	
	/**
	 * Get the set of all namespace import declarations
	 */
	HashSet<INamespaceDeclaration> getImportsNsDeclarations();
	/**
	 * Finds the single declaration bound to a namespace URI; the next method does the same by
	 * prefix. Both search the import namespace declarations, which use the same prefix-and-URI
	 * pairs.
	 */
	INamespaceDeclaration getNsDeclarationByNamespace(String namespace);
	INamespaceDeclaration getNsDeclarationByPrefix(String prefix);
	

}
