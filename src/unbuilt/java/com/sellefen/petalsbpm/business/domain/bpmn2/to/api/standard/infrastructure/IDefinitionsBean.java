/*
 * Contract for the root object of a BPMN model that holds its top-level elements: imports,
 * choreographies, collaborations, processes, interfaces, partner roles, messages, signals, end
 * points, errors, escalations, item definitions and event definitions. Most kinds can be changed
 * one at a time through add and remove methods, or all at once through a list setter, and a few
 * can be looked up by id. Event definitions are also exposed as lists narrowed to conditional,
 * message, signal and timer kinds, and namespace declarations can be fetched by namespace or by
 * prefix. It declares no behaviour itself, so how a lookup treats an unknown id is left to
 * implementations.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure;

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

import java.util.Collection;
import java.util.List;

/**
 * Unlike IBaseElementBean, it does not extend WithObjectExtension or IBPMNElementBean, so only
 * attribute extensions are declared for the root.
 */
public interface IDefinitionsBean extends IMainModelElement, WithAttributeExtension, IModelElement  {

	void addImport(IImportBean importToAdd);
	void removeImport(IImportBean importToRemove);

	void addChoreography (IChoreographyBean choreographyToAdd);
	void removeChoreography (IChoreographyBean choreographyToRemove);
	
	void addItemDefinition (IItemDefinitionBean itemDef);
	void removeItemDefinition (IItemDefinitionBean itemDef);
	
	/**
	 * Item definitions, participants, operations, processes and messages are the only kinds with
	 * an id lookup here; the rest must be found by walking their lists.
	 */
	IItemDefinitionBean getItemDefinitionById(String id);
	
	void addCollaboration(ICollaborationBean collaborationToAdd);
	void removeCollaboration(ICollaborationBean collaborationToRemove);
	
	/**
	 * Participants and operations can be read and searched here but have no add, remove or setter,
	 * so they cannot be changed through this interface.
	 */
	List<IParticipantBean> getParticipants();

	IParticipantBean getParticipantById(String id);

	void addInterface(IInterfaceBean interfaceToAdd);
	void removeInterface(IInterfaceBean interfaceToRemove);
	IOperationBean getOperationById(String id);
	
	void addProcess(IProcessBean processToAdd);
	void removeProcess(IProcessBean processToRemove);
	
	IProcessBean getProcessById(String id);
	
	void addPartnerRole(IPartnerRoleBean partnerRoleToAdd);
	void removePartnerRole(IPartnerRoleBean partnerRoleToRemove);
	
	void addMessage(IMessageBean messageToAdd);
	void removeMessage(IMessageBean messageToRemove);
	
	void addSignal(ISignalBean signalToAdd);
	void removeSignal(ISignalBean signalToRemove);
	
	void addEndPoint(IEndPointBean endPointToAdd);
	void removeEndPoint(IEndPointBean endPointToRemove);
	
	public void addError(IErrorBean errorToAdd);
	public void removeError(IErrorBean errorToRemove);
	

	public void addEscalation(IEscalationBean escalationToAdd);
	public void removeEscalation(IEscalationBean escalationToRemove);

	/**
	 * Only this general list has add, remove and a setter; the typed event definition lists
	 * further down have getters only.
	 */
	public void addEventDefinition(IEventDefinitionBean eventDefinitionToAdd);
	public void removeEventDefinition(IEventDefinitionBean eventDefinitionToRemove);
	
	public IMessageBean getMessageById(String id);
	
	
	
	/* Getters and Setters */
	String getId();
	void setId(final String id);

	String getName();
	void setName(final String name);
	
	String getExporter();
	void setExporter(String exporter);

	void setExporterVersion(String exporterVersion);
	String getExporterVersion();

	String getTargetNamespace();
	void setTargetNamespace(String targetNamespace);

	String getExpressionLanguage();
	void setExpressionLanguage(String expressionLanguage);

	String getTypeLanguage();
	void setTypeLanguage(String typeLanguage);

	/**
	 * Imports can be changed either through this setter or one by one with addImport and
	 * removeImport; most kinds below offer the same two routes.
	 */
	List<IImportBean> getImports();
	void setImports(List<IImportBean> imports);

	List<ICollaborationBean> getCollaborations();
	void setCollaborations(List<ICollaborationBean> collaborations);

	/**
	 * Processes, interfaces, partner roles and messages have their getters grouped here and their
	 * setters just below; operations have a getter only.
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
	
	List<ISignalBean> getSignals();

	void setSignals(List<ISignalBean> signals);

	List<IChoreographyBean> getChoreographies();
	void setChoreographies(List<IChoreographyBean> choreographies);
	
	public void setEndPoints(List<IEndPointBean> endPoints);
	public List<IEndPointBean> getEndPoints();
	
	public void setErrors(List<IErrorBean> errors);
	public List<IErrorBean> getErrors();
	
	public void setEscalations(List<IEscalationBean> escalations);
	public List<IEscalationBean> getEscalations();
	
	public void setEventDefinitions(List<IEventDefinitionBean> events);
	public List<IEventDefinitionBean> getEventDefinitions();

	public List<IConditionalEventDefinitionBean> getConditionalEventDefinitions();
	public List<IMessageEventDefinitionBean> getMessageEventDefinitions();
	public List<ISignalEventDefinitionBean> getSignalEventDefinitions();
	public List<ITimerEventDefinitionBean> getTimerEventDefinitions();
	
	/**
	 * Returned as a Collection rather than a List, so callers should not rely on order or index.
	 */
	public Collection<INamespaceDeclaration> getImportsNsDeclarations();
	
	/**
	 * Both lookups search declarations by one half of the prefix and URI pair held by
	 * INamespaceDeclaration.
	 */
	public INamespaceDeclaration getNsDeclarationByNamespace(String namespace);
	public INamespaceDeclaration getNsDeclarationByPrefix(String prefix);
}
