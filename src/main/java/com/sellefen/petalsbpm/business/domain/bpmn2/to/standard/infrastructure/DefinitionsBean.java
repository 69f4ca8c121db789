/*
 * Holds the root attributes of a BPMN document, one list per kind of root element, and a set of
 * namespace declarations for its imports. Most lists are plain add/remove collections that their
 * getters return live. Participants, operations and the four typed event-definition lists are
 * instead rebuilt on every call by walking collaborations, interfaces or eventDefinitions, so they
 * follow the current content, and editing them changes nothing here. Lookups by id share one
 * linear search, and namespace lookups scan the declaration set.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IEscalationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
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
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Root of a BPMN 2.0 document: its attributes, its root elements and the namespace declarations of
 * its imports. Participants, operations and the typed event-definition lists are derived from the
 * collaborations, interfaces and event definitions.
 */
public class DefinitionsBean extends BaseElementBean implements IDefinitionsBean {

	/**
	 * Document attributes are all null until set, and nothing here checks or defaults them.
	 */
	private String name;
	private String exporter;
	private String exporterVersion;
	private String targetNamespace;
	private String expressionLanguage;
	private String typeLanguage;
	/**
	 * The root-element lists start empty, keep insertion order and accept duplicates; each remove
	 * method drops only the first element equal to its argument.
	 */
	private List<IImportBean> imports = new ArrayList<IImportBean>();
	private List<ICollaborationBean> collaborations = new ArrayList<ICollaborationBean>();
	private List<IChoreographyBean> choreographies = new ArrayList<IChoreographyBean>();
	private List<IProcessBean> processes = new ArrayList<IProcessBean>();
	private List<IInterfaceBean> interfaces = new ArrayList<IInterfaceBean>();
	private List<IPartnerRoleBean> partnerRoles = new ArrayList<IPartnerRoleBean>();
	private List<IMessageBean> messages = new ArrayList<IMessageBean>();
	private List<IItemDefinitionBean> itemDefinitions = new ArrayList<IItemDefinitionBean>();
	private List<ISignalBean> signals = new ArrayList<ISignalBean>();
	private List<IEndPointBean> endPoints = new ArrayList<IEndPointBean>();
	private List<IErrorBean> errors = new ArrayList<IErrorBean>();
	private List<IEscalationBean> escalations = new ArrayList<IEscalationBean>();
	private List<IEventDefinitionBean> eventDefinitions = new ArrayList<IEventDefinitionBean>();
	/**
	 * A HashSet, so duplicates are dropped as the declarations' equals and hashCode decide, and
	 * iteration order is not defined.
	 */
	private HashSet<INamespaceDeclaration> importsNsDeclarations = new HashSet<INamespaceDeclaration>();

	public DefinitionsBean() {
	}

	public DefinitionsBean(String id) {
		super(id);
	}

	/**
	 * Linear search that returns the first element whose id equals the given id, or null. A null
	 * id never matches, even an element whose id is null. Elements themselves must not be null,
	 * since getId is called on each. For ids [a, b, a] and id a, the first a is returned.
	 */
	private static <T extends IBaseElementBean> T byId(List<? extends T> elements, String id) {
		for (T element : elements) {
			if (id != null && id.equals(element.getId())) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Imports are kept as given. Adding one does not record its namespace declaration in the
	 * import declaration set, which is filled only through addImportNSDeclaration.
	 */
	public void addImport(IImportBean imp) {
		imports.add(imp);
	}

	public void removeImport(IImportBean imp) {
		imports.remove(imp);
	}

	public void addChoreography(IChoreographyBean choreography) {
		choreographies.add(choreography);
	}

	public void removeChoreography(IChoreographyBean choreography) {
		choreographies.remove(choreography);
	}

	public void addItemDefinition(IItemDefinitionBean item) {
		itemDefinitions.add(item);
	}

	public void removeItemDefinition(IItemDefinitionBean item) {
		itemDefinitions.remove(item);
	}

	public IItemDefinitionBean getItemDefinitionById(String id) {
		return byId(itemDefinitions, id);
	}

	public void addCollaboration(ICollaborationBean collaboration) {
		collaborations.add(collaboration);
	}

	public void removeCollaboration(ICollaborationBean collaboration) {
		collaborations.remove(collaboration);
	}

	/**
	 * Concatenates each collaboration's participants, in collaboration order, into a new list.
	 * Adding to or removing from the result does not touch any collaboration. With collaborations
	 * holding [p1, p2] and [p3], the result is [p1, p2, p3].
	 */
	public List<IParticipantBean> getParticipants() {
		List<IParticipantBean> result = new ArrayList<IParticipantBean>();
		for (ICollaborationBean collaboration : collaborations) {
			result.addAll(collaboration.getParticipants());
		}
		return result;
	}

	/**
	 * Rebuilds the participant list on each call before searching, so the participant found is the
	 * first with that id across all collaborations.
	 */
	public IParticipantBean getParticipantById(String id) {
		return byId(getParticipants(), id);
	}

	public void addInterface(IInterfaceBean itrf) {
		interfaces.add(itrf);
	}

	public void removeInterface(IInterfaceBean itrf) {
		interfaces.remove(itrf);
	}

	/**
	 * Searches the operations of every interface, flattened in interface order by getOperations,
	 * so only operations reached through the interfaces list are found.
	 */
	public IOperationBean getOperationById(String id) {
		return byId(getOperations(), id);
	}

	public void addProcess(IProcessBean process) {
		processes.add(process);
	}

	public void removeProcess(IProcessBean process) {
		processes.remove(process);
	}

	/**
	 * Finds only processes in this document's own list.
	 */
	public IProcessBean getProcessById(String id) {
		return byId(processes, id);
	}

	public void addPartnerRole(IPartnerRoleBean partner) {
		partnerRoles.add(partner);
	}

	public void removePartnerRole(IPartnerRoleBean partner) {
		partnerRoles.remove(partner);
	}

	public void addMessage(IMessageBean newm) {
		messages.add(newm);
	}

	public void removeMessage(IMessageBean m) {
		messages.remove(m);
	}

	public void addSignal(ISignalBean signal) {
		signals.add(signal);
	}

	public void removeSignal(ISignalBean signal) {
		signals.remove(signal);
	}

	public void addEndPoint(IEndPointBean endpoint) {
		endPoints.add(endpoint);
	}

	public void removeEndPoint(IEndPointBean endpoint) {
		endPoints.remove(endpoint);
	}

	public void addError(IErrorBean error) {
		errors.add(error);
	}

	public void removeError(IErrorBean error) {
		errors.remove(error);
	}

	public void addEscalation(IEscalationBean escalation) {
		escalations.add(escalation);
	}

	public void removeEscalation(IEscalationBean escalation) {
		escalations.remove(escalation);
	}

	public void addEventDefinition(IEventDefinitionBean eventDefinition) {
		eventDefinitions.add(eventDefinition);
	}

	public void removeEventDefinition(IEventDefinitionBean eventDefinition) {
		eventDefinitions.remove(eventDefinition);
	}

	/**
	 * Searches only messages added to this document, not those held in a WSDL import's own message
	 * list.
	 */
	public IMessageBean getMessageById(String id) {
		return byId(messages, id);
	}

	/**
	 * Removes the first equal entry from the inherited live list.
	 */
	public void removeAttributeExtension(AttributeExtension attributeExtension) {
		getAttributeExtensions().remove(attributeExtension);
	}

	/**
	 * Returns the first extension whose namespace and local part both equal the arguments, or
	 * null. Both arguments must be non-null because equals is called on them, and an extension
	 * with a null namespace or local part never matches.
	 */
	public AttributeExtension getAttributeExtension(String namespace, String name) {
		for (AttributeExtension att : getAttributeExtensions()) {
			if (namespace.equals(att.getAttributeQNameNS()) && name.equals(att.getAttributeQNameLocalPart())) {
				return att;
			}
		}
		return null;
	}

	/**
	 * Copies the argument before clearing, so that passing the list returned by
	 * getAttributeExtensions keeps its entries; clearing first would empty the argument too and
	 * leave nothing to add back. The inherited list instance is kept, so references to it stay
	 * current. A null argument throws NullPointerException from the copy.
	 */
	public void setAttributeExtensions(List<AttributeExtension> attributeExtensions) {
		List<AttributeExtension> copy = new ArrayList<AttributeExtension>(attributeExtensions);
		getAttributeExtensions().clear();
		getAttributeExtensions().addAll(copy);
	}

	/**
	 * Adding a declaration equal to one already present leaves the set unchanged.
	 */
	public void addImportNSDeclaration(INamespaceDeclaration nsDeclaration) {
		importsNsDeclarations.add(nsDeclaration);
	}

	public void removeImportNSDeclaration(INamespaceDeclaration nsDeclaration) {
		importsNsDeclarations.remove(nsDeclaration);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExporter() {
		return exporter;
	}

	public void setExporter(String exporter) {
		this.exporter = exporter;
	}

	public String getExporterVersion() {
		return exporterVersion;
	}

	public void setExporterVersion(String exporterVersion) {
		this.exporterVersion = exporterVersion;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setTargetNamespace(String targetNamespace) {
		this.targetNamespace = targetNamespace;
	}

	public String getExpressionLanguage() {
		return expressionLanguage;
	}

	public void setExpressionLanguage(String expressionLanguage) {
		this.expressionLanguage = expressionLanguage;
	}

	public String getTypeLanguage() {
		return typeLanguage;
	}

	public void setTypeLanguage(String typeLanguage) {
		this.typeLanguage = typeLanguage;
	}

	public List<IImportBean> getImports() {
		return imports;
	}

	/**
	 * Like the other list setters, this keeps the caller's list itself. Later adds and removes go
	 * into that list, and a null list makes them throw.
	 */
	public void setImports(List<IImportBean> imports) {
		this.imports = imports;
	}

	public List<ICollaborationBean> getCollaborations() {
		return collaborations;
	}

	public void setCollaborations(List<ICollaborationBean> collaborations) {
		this.collaborations = collaborations;
	}

	public List<IProcessBean> getProcesses() {
		return processes;
	}

	public void setProcesses(List<IProcessBean> processes) {
		this.processes = processes;
	}

	public List<IInterfaceBean> getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(List<IInterfaceBean> interfaces) {
		this.interfaces = interfaces;
	}

	/**
	 * Builds a new list of every interface's operations in interface order; editing it does not
	 * change any interface.
	 */
	public List<IOperationBean> getOperations() {
		List<IOperationBean> result = new ArrayList<IOperationBean>();
		for (IInterfaceBean itf : interfaces) {
			result.addAll(itf.getOperations());
		}
		return result;
	}

	public List<IPartnerRoleBean> getPartnerRoles() {
		return partnerRoles;
	}

	public void setPartnerRoles(List<IPartnerRoleBean> partnerRoles) {
		this.partnerRoles = partnerRoles;
	}

	public List<IMessageBean> getMessages() {
		return messages;
	}

	public void setMessages(List<IMessageBean> messages) {
		this.messages = messages;
	}

	public List<IItemDefinitionBean> getItemDefinitions() {
		return itemDefinitions;
	}

	public void setItemDefinitions(List<IItemDefinitionBean> itemDefinitions) {
		this.itemDefinitions = itemDefinitions;
	}

	public List<ISignalBean> getSignals() {
		return signals;
	}

	public void setSignals(List<ISignalBean> signals) {
		this.signals = signals;
	}

	public List<IChoreographyBean> getChoreographies() {
		return choreographies;
	}

	public void setChoreographies(List<IChoreographyBean> choreographies) {
		this.choreographies = choreographies;
	}

	public List<IEndPointBean> getEndPoints() {
		return endPoints;
	}

	public void setEndPoints(List<IEndPointBean> endpoints) {
		this.endPoints = endpoints;
	}

	public List<IErrorBean> getErrors() {
		return errors;
	}

	public void setErrors(List<IErrorBean> errors) {
		this.errors = errors;
	}

	public List<IEscalationBean> getEscalations() {
		return escalations;
	}

	public void setEscalations(List<IEscalationBean> escalations) {
		this.escalations = escalations;
	}

	public List<IEventDefinitionBean> getEventDefinitions() {
		return eventDefinitions;
	}

	public void setEventDefinitions(List<IEventDefinitionBean> eventDefinitions) {
		this.eventDefinitions = eventDefinitions;
	}

	/**
	 * Selects the event definitions that implement the conditional interface, in list order, into
	 * a new list. A definition that implements several of these interfaces shows up in each
	 * matching typed list.
	 */
	public List<IConditionalEventDefinitionBean> getConditionalEventDefinitions() {
		List<IConditionalEventDefinitionBean> result = new ArrayList<IConditionalEventDefinitionBean>();
		for (IEventDefinitionBean ed : eventDefinitions) {
			if (ed instanceof IConditionalEventDefinitionBean) {
				result.add((IConditionalEventDefinitionBean) ed);
			}
		}
		return result;
	}

	/**
	 * Same filter for message event definitions. Adding to the result does not register a
	 * definition; addEventDefinition does.
	 */
	public List<IMessageEventDefinitionBean> getMessageEventDefinitions() {
		List<IMessageEventDefinitionBean> result = new ArrayList<IMessageEventDefinitionBean>();
		for (IEventDefinitionBean ed : eventDefinitions) {
			if (ed instanceof IMessageEventDefinitionBean) {
				result.add((IMessageEventDefinitionBean) ed);
			}
		}
		return result;
	}

	/**
	 * Same filter for signal event definitions, rebuilt on each call.
	 */
	public List<ISignalEventDefinitionBean> getSignalEventDefinitions() {
		List<ISignalEventDefinitionBean> result = new ArrayList<ISignalEventDefinitionBean>();
		for (IEventDefinitionBean ed : eventDefinitions) {
			if (ed instanceof ISignalEventDefinitionBean) {
				result.add((ISignalEventDefinitionBean) ed);
			}
		}
		return result;
	}

	/**
	 * Same filter for timer event definitions, rebuilt on each call.
	 */
	public List<ITimerEventDefinitionBean> getTimerEventDefinitions() {
		List<ITimerEventDefinitionBean> result = new ArrayList<ITimerEventDefinitionBean>();
		for (IEventDefinitionBean ed : eventDefinitions) {
			if (ed instanceof ITimerEventDefinitionBean) {
				result.add((ITimerEventDefinitionBean) ed);
			}
		}
		return result;
	}

	/**
	 * Returns the live set, so changes made through it affect the two lookups below.
	 */
	public HashSet<INamespaceDeclaration> getImportsNsDeclarations() {
		return importsNsDeclarations;
	}

	/**
	 * Returns a declaration whose URI equals the namespace, or null. Declarations without a URI
	 * are skipped, and a null namespace never matches. If several declarations share the URI, the
	 * one returned depends on the set's iteration order.
	 */
	public INamespaceDeclaration getNsDeclarationByNamespace(String namespace) {
		for (INamespaceDeclaration ns : importsNsDeclarations) {
			if (ns.getURI() != null && ns.getURI().equals(namespace)) {
				return ns;
			}
		}
		return null;
	}

	/**
	 * Same search by prefix, with the same rules for null prefixes and for ties.
	 */
	public INamespaceDeclaration getNsDeclarationByPrefix(String prefix) {
		for (INamespaceDeclaration ns : importsNsDeclarations) {
			if (ns.getPrefix() != null && ns.getPrefix().equals(prefix)) {
				return ns;
			}
		}
		return null;
	}
}
