/*
 * Turns a client DefinitionsBean into an easybpmn Definitions in two passes. The first pass writes
 * the root lists in a fixed order and makes one element per bean through create, which records the
 * pair in made and the bean in order. Before any process is written, countHolders counts the
 * events that use each event definition, so that adaptEventDefinitions can choose between an
 * inline definition and a reference. The second pass runs finish over order and sets what needs
 * every element to exist: defaults, data association ends and assignments, then documentation and
 * extensions. An imported BPMN document is converted by a separate instance that shares the
 * context.
 */
package com.sellefen.petalsbpm.server.service.bpmn2.clientToServer;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.XmlObjectFactory;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Activity;
import com.sellefen.easybpmn.bpmn20.api.element.Assignment;
import com.sellefen.easybpmn.bpmn20.api.element.Association;
import com.sellefen.easybpmn.bpmn20.api.element.BaseElement;
import com.sellefen.easybpmn.bpmn20.api.element.BusinessRuleTask;
import com.sellefen.easybpmn.bpmn20.api.element.CallActivity;
import com.sellefen.easybpmn.bpmn20.api.element.CatchEvent;
import com.sellefen.easybpmn.bpmn20.api.element.Choreography;
import com.sellefen.easybpmn.bpmn20.api.element.ChoreographyTask;
import com.sellefen.easybpmn.bpmn20.api.element.Collaboration;
import com.sellefen.easybpmn.bpmn20.api.element.ConditionalEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.DataInput;
import com.sellefen.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.sellefen.easybpmn.bpmn20.api.element.DataObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataOutput;
import com.sellefen.easybpmn.bpmn20.api.element.DataOutputAssociation;
import com.sellefen.easybpmn.bpmn20.api.element.DataState;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20.api.element.Documentation;
import com.sellefen.easybpmn.bpmn20.api.element.EndEvent;
import com.sellefen.easybpmn.bpmn20.api.element.EndPoint;
import com.sellefen.easybpmn.bpmn20.api.element.Escalation;
import com.sellefen.easybpmn.bpmn20.api.element.EventBasedGateway;
import com.sellefen.easybpmn.bpmn20.api.element.EventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.ExclusiveGateway;
import com.sellefen.easybpmn.bpmn20.api.element.Expression;
import com.sellefen.easybpmn.bpmn20.api.element.ExtensionElements;
import com.sellefen.easybpmn.bpmn20.api.element.FlowElement;
import com.sellefen.easybpmn.bpmn20.api.element.FlowNode;
import com.sellefen.easybpmn.bpmn20.api.element.Import;
import com.sellefen.easybpmn.bpmn20.api.element.InputOutputBinding;
import com.sellefen.easybpmn.bpmn20.api.element.InputOutputSpecification;
import com.sellefen.easybpmn.bpmn20.api.element.Interface;
import com.sellefen.easybpmn.bpmn20.api.element.IntermediateCatchEvent;
import com.sellefen.easybpmn.bpmn20.api.element.IntermediateThrowEvent;
import com.sellefen.easybpmn.bpmn20.api.element.ItemDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.Lane;
import com.sellefen.easybpmn.bpmn20.api.element.LaneSet;
import com.sellefen.easybpmn.bpmn20.api.element.ManualTask;
import com.sellefen.easybpmn.bpmn20.api.element.Message;
import com.sellefen.easybpmn.bpmn20.api.element.MessageEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.MessageFlow;
import com.sellefen.easybpmn.bpmn20.api.element.Operation;
import com.sellefen.easybpmn.bpmn20.api.element.ParallelGateway;
import com.sellefen.easybpmn.bpmn20.api.element.Participant;
import com.sellefen.easybpmn.bpmn20.api.element.PartnerRole;
import com.sellefen.easybpmn.bpmn20.api.element.ReceiveTask;
import com.sellefen.easybpmn.bpmn20.api.element.ScriptTask;
import com.sellefen.easybpmn.bpmn20.api.element.SendTask;
import com.sellefen.easybpmn.bpmn20.api.element.SequenceFlow;
import com.sellefen.easybpmn.bpmn20.api.element.ServiceTask;
import com.sellefen.easybpmn.bpmn20.api.element.Signal;
import com.sellefen.easybpmn.bpmn20.api.element.StartEvent;
import com.sellefen.easybpmn.bpmn20.api.element.SubChoreography;
import com.sellefen.easybpmn.bpmn20.api.element.SubProcess;
import com.sellefen.easybpmn.bpmn20.api.element.Task;
import com.sellefen.easybpmn.bpmn20.api.element.TerminateEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.TextAnnotation;
import com.sellefen.easybpmn.bpmn20.api.element.ThrowEvent;
import com.sellefen.easybpmn.bpmn20.api.element.TimerEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.UserTask;
import com.sellefen.easybpmn.bpmn20.api.type.TAssociationDirection;
import com.sellefen.easybpmn.bpmn20.api.type.TChoreographyLoopType;
import com.sellefen.easybpmn.bpmn20.api.type.TEventBasedGatewayType;
import com.sellefen.easybpmn.bpmn20.api.type.TItemKind;
import com.sellefen.easybpmn.bpmn20.api.type.TProcessType;
import com.sellefen.easybpmn.bpmn20.api.with.ItemAwareElement;
import com.sellefen.easybpmn.bpmn20.api.with.WithArtifact;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataInput;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataInputAssociation;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataOutput;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataOutputAssociation;
import com.sellefen.easybpmn.bpmn20.api.with.WithFlowElements;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithDefaultSequenceFlow;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowNodesBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithSequenceFlowsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.ISubChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.WithChoreographyFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IEscalationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.ITextAnnotationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IBPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IWSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IXSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IManualTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ISubProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IAssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IIOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IInputOutputBinding;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ICatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ISignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IConditionalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITerminateEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IEventBasedGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IParallelGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IEndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.BusinessRuleTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ScriptTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.UserTaskBean;
import com.sellefen.petalsbpm.server.service.extension.ExtensionBindingManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

/**
 * Converts the bean-based client model of a BPMN 2.0 definitions back into an easybpmn definitions
 * (server side): the inverse of ServerToClient. Every bean becomes the element it was read from,
 * with the same id, kind, attributes and references, in one connected tree made from one
 * XmlContext (the result's). Flow nodes, data and sequence flows refer to each other as objects;
 * every other reference is a QName of the referenced bean's id, in the namespace of the import the
 * bean comes from, if any. Beans of an imported document are never written as root elements.
 * <p>
 * An inline event definition held by no event or by several events is written at the root and
 * referenced by those events. Bean kinds the model has no element for (a signal event definition,
 * for one) make it throw an IllegalArgumentException.
 * <p>
 * All working state belongs to one conversion, so conversions may run concurrently.
 */
public class ClientToServer {

	/**
	 * Used as the import type of a BPMN import bean that gives none.
	 */
	private static final String BPMN20 = "http://www.omg.org/spec/BPMN/20100524/MODEL";
	/**
	 * Used as the import type of a WSDL import bean that gives none.
	 */
	private static final String WSDL11 = "http://schemas.xmlsoap.org/wsdl/";

	private final XmlContext context;
	private final XmlObjectFactory factory;
	/**
	 * Turns each object extension into an XML object in finish; a null result is skipped.
	 */
	private final ExtensionBindingManager bindingManager = new ExtensionBindingManager();
	/**
	 * The definitions being converted; isImported compares bean namespaces with its target
	 * namespace, so it is set before any root list is filtered.
	 */
	private DefinitionsBean bean;
	/**
	 * Set by definitions before any createRoot, declare or qname call, all of which write into it.
	 */
	private Definitions root;
	/** The element made for each bean (by identity). */
	private final Map<Object, BaseElement> made = new IdentityHashMap<Object, BaseElement>();
	/** The beans in the order their elements were made, finished once the whole tree exists. */
	private final List<IBaseElementBean> order = new ArrayList<IBaseElementBean>();
	/** How many events hold each event definition. */
	private final Map<Object, Integer> holders = new IdentityHashMap<Object, Integer>();

	/**
	 * Private: instances come only from adapt or from adaptImport, and each is used for a single
	 * definitions call, since its maps are never cleared.
	 */
	private ClientToServer(XmlContext context) {
		this.context = context;
		this.factory = context.getXmlObjectFactory();
	}

	/**
	 * Converts a definitions bean into a new easybpmn definitions.
	 * @param defs the definitions bean (client side)
	 * @return the BPMN20 definitions, whose XmlContext made all its elements
	 */
	public static Definitions adapt(DefinitionsBean defs) throws BPMNException {
		// Each call has its own context and instance, so nothing made by one conversion is seen by
		// another.
		return new ClientToServer(new XmlContextFactory().newContext()).definitions(defs);
	}

	private Definitions definitions(DefinitionsBean defs) {
		bean = defs;
		// create also puts the definitions bean into order, so finish later adds its documentation
		// and extensions to the root like any other element.
		root = create(Definitions.class, defs);
		root.setTargetNamespace(defs.getTargetNamespace());
		root.setExpressionLanguage(defs.getExpressionLanguage());
		root.setTypeLanguage(defs.getTypeLanguage());
		// The bean's own declarations come before those of the imports; declare keeps the first
		// URI given for a prefix, so these win when a prefix is declared twice.
		for (INamespaceDeclaration nsd : defs.getImportsNsDeclarations()) {
			declare(nsd);
		}
		for (IImportBean ib : defs.getImports()) {
			declare(ib.getNSDeclaration());
			root.addImport(adaptImport(ib));
		}

		// roots drops nulls, beans already made and beans from an imported document, so an
		// imported item definition is referred to but never written here.
		for (IItemDefinitionBean idb : roots(defs.getItemDefinitions())) {
			ItemDefinition id = createRoot(ItemDefinition.class, idb);
			id.setIsCollection(idb.getCollection());
			id.setItemKind(en(TItemKind.class, idb.getItemKind()));
			// The structure ref is a "prefix:local" string resolved by qname, whereas signals,
			// errors and escalations below point to an item definition bean through ref.
			id.setStructureRef(qname(idb.getStructureRef()));
		}
		for (ISignalBean sb : roots(defs.getSignals())) {
			Signal s = createRoot(Signal.class, sb);
			s.setName(sb.getName());
			s.setStructureRef(ref(sb.getStructureRef()));
		}
		for (IErrorBean eb : roots(defs.getErrors())) {
			com.sellefen.easybpmn.bpmn20.api.element.Error e = createRoot(com.sellefen.easybpmn.bpmn20.api.element.Error.class, eb);
			e.setName(eb.getName());
			e.setErrorCode(eb.getErrorCode());
			e.setStructureRef(ref(eb.getStructureRef()));
		}
		for (IEscalationBean eb : roots(defs.getEscalations())) {
			Escalation e = createRoot(Escalation.class, eb);
			e.setName(eb.getName());
			e.setEscalationCode(eb.getEscalationCode());
			e.setStructureRef(ref(eb.getStructureRef()));
		}
		for (IEndPointBean epb : roots(defs.getEndPoints())) {
			// The endpoint holds only its WSDL implementation reference, resolved by qname like a
			// structure ref.
			createRoot(EndPoint.class, epb).setEndPointRef(qname(epb.getWsdlImplementationRef()));
		}
		for (IMessageBean mb : roots(defs.getMessages())) {
			Message m = createRoot(Message.class, mb);
			m.setName(mb.getName());
			m.setItemRef(ref(mb.getItemDefinition()));
		}
		for (IInterfaceBean ib : roots(defs.getInterfaces())) {
			adaptInterface(ib);
		}

		// Event definitions held by exactly one event are written inline, the others at the root
		for (IProcessBean pb : defs.getProcesses()) {
			countHolders(pb);
		}
		for (IChoreographyBean cb : defs.getChoreographies()) {
			countHolders(cb);
		}
		for (IEventDefinitionBean edb : roots(defs.getEventDefinitions())) {
			// For example, a root event definition used by no event or by two events is written
			// here as a root element, while one used by exactly one event is skipped and later
			// written inline inside that event.
			if (holders(edb) != 1 && !made.containsKey(edb)) {
				root.addRootElement(eventDefinition(edb));
			}
		}

		// Processes are written after every event definition at the root is in place, so
		// adaptEventDefinitions only has to add root elements for shared definitions missing from
		// the root list.
		for (IProcessBean pb : roots(defs.getProcesses())) {
			adaptProcess(pb);
		}
		for (ICollaborationBean cb : roots(defs.getCollaborations())) {
			adaptCollaboration(cb);
		}
		// Choreographies go through adaptCollaboration as well, which picks the Choreography
		// element and adds their flow elements.
		for (IChoreographyBean cb : roots(defs.getChoreographies())) {
			adaptCollaboration(cb);
		}
		for (IPartnerRoleBean prb : roots(defs.getPartnerRoles())) {
			PartnerRole pr = createRoot(PartnerRole.class, prb);
			pr.setName(prb.getName());
			for (QName q : refs(prb.getParticipants())) {
				pr.addParticipantRef(q);
			}
		}

		// Links that need every element, then documentation and extensions. Finishing a bean may
		// make new ones (assignments), which are finished in turn.
		for (int i = 0; i < order.size(); i++) {
			finish(order.get(i), made.get(order.get(i)));
		}
		return root;
	}

	private Import adaptImport(IImportBean ib) {
		// The import is made by the factory directly, not by create, so it gets no id and is never
		// in made or order, and finish never visits it.
		Import i = factory.create(Import.class);
		i.setNamespace(ib.getNamespace());
		i.setLocation(ib.getLocation());
		String type = ib.getImportType();
		// For example, a WSDL import bean without a type gets WSDL11; a bean of another kind
		// without a type keeps a null type.
		if (type == null) {
			type = ib instanceof IXSDImportBean ? XMLConstants.W3C_XML_SCHEMA_NS_URI
					: ib instanceof IWSDLImportBean ? WSDL11 : ib instanceof IBPMN20ImportBean ? BPMN20 : null;
		}
		i.setImportType(type);
		// An imported BPMN document is converted too, so that reading the import needs no file
		if (ib instanceof IBPMN20ImportBean && ((IBPMN20ImportBean) ib).getBPMN20Definitions() != null) {
			// The nested instance has its own made, order and holders, so the imported beans are
			// not counted as made here and their references stay qualified; it shares the context,
			// so its elements come from the same factory.
			i.setImportContent(new ClientToServer(context).definitions((DefinitionsBean) ((IBPMN20ImportBean) ib).getBPMN20Definitions()));
		}
		return i;
	}

	private void adaptInterface(IInterfaceBean ib) {
		// The interface is a root element, but its operations are children made with create, so
		// they are finished later too.
		Interface itf = createRoot(Interface.class, ib);
		itf.setName(ib.getName());
		itf.setImplementationRef(qname(ib.getWsdlImplementationRef()));
		for (IOperationBean ob : ib.getOperations()) {
			Operation op = create(Operation.class, ob);
			itf.addOperation(op);
			op.setName(ob.getName());
			op.setInMessageRef(ref(ob.getMessageIn()));
			op.setOutMessageRef(ref(ob.getMessageOut()));
			for (QName q : refs(ob.getErrors())) {
				op.addErrorRef(q);
			}
			op.setImplementationRef(qname(ob.getWsdlImplementationRef()));
		}
	}

	private void adaptProcess(IProcessBean pb) {
		com.sellefen.easybpmn.bpmn20.api.element.Process p = createRoot(com.sellefen.easybpmn.bpmn20.api.element.Process.class, pb);
		p.setName(pb.getName());
		p.setIsExecutable(pb.isExecutable());
		p.setProcessType(en(TProcessType.class, pb.getType()));
		p.setIsClosed(pb.isClosed());
		// ioSpecification returns null for the empty placeholder, so a process without inputs or
		// outputs gets no specification element.
		p.setIoSpecification(ioSpecification(pb.getIoSpecification()));
		for (QName q : refs(pb.getSupportedIntefaces())) {
			p.addSupportedInterfaceRef(q);
		}
		p.setDefinitionalCollaborationRef(ref(pb.getDefinitionalCollaboration()));
		adaptFlowElements(pb, p);
		for (ILaneSetBean lsb : pb.getLaneSets()) {
			p.addLaneSet(laneSet(lsb));
		}
		for (IInputOutputBinding iobb : pb.getIOBindings()) {
			InputOutputBinding iob = create(InputOutputBinding.class, iobb);
			p.addIoBinding(iob);
			iob.setOperationRef(ref(iobb.getOperation()));
			// The data input and output are looked up in made, and they exist here because the
			// specification above was built first; a bean that was never made gives a null
			// reference.
			iob.setInputDataRef((DataInput) made.get(iobb.getInputData()));
			iob.setOutputDataRef((DataOutput) made.get(iobb.getOutputData()));
		}
	}

	/** A collaboration, or a choreography with its flow elements. */
	private void adaptCollaboration(ICollaborationBean cb) {
		// A choreography bean is also a collaboration bean, so one method handles both and only
		// the element kind and the last step differ.
		Class<? extends Collaboration> kind = cb instanceof IChoreographyBean ? Choreography.class : Collaboration.class;
		Collaboration c = createRoot(kind, cb);
		c.setName(cb.getName());
		c.setIsClosed(cb.isClosed());
		for (IParticipantBean pb : cb.getParticipants()) {
			Participant p = create(Participant.class, pb);
			c.addParticipant(p);
			p.setName(pb.getName());
			for (QName q : refs(pb.getInterfaces())) {
				p.addInterfaceRef(q);
			}
			for (QName q : refs(pb.getEndPoints())) {
				p.addEndPointRef(q);
			}
			// Participants name their process by QName, so the process need not be made yet.
			p.setProcessRef(ref(pb.getProcess()));
		}
		for (IMessageFlowBean mfb : cb.getMessageFlows()) {
			MessageFlow mf = create(MessageFlow.class, mfb);
			c.addMessageFlow(mf);
			mf.setName(mfb.getName());
			mf.setMessageRef(ref(mfb.getMessage()));
			mf.setSourceRef(ref(mfb.getSource()));
			mf.setTargetRef(ref(mfb.getTarget()));
		}
		// A choreography gets its flow nodes, sequence flows and artifacts; a plain collaboration
		// gets only its artifacts.
		if (cb instanceof IChoreographyBean) {
			adaptFlowElements(cb, (Choreography) c);
		} else {
			adaptArtifacts(cb, c);
		}
	}

	/** The flow nodes, data objects, sequence flows and artifacts of a container bean. */
	private void adaptFlowElements(Object container, WithFlowElements parent) {
		// Nodes come first because the sequence flows below find their source and target elements
		// in made; a flow whose node was never made gets a null end.
		for (IFlowElementBean n : nodes(container)) {
			adaptFlowNode(n, parent);
		}
		for (ISequenceFlowBean sfb : ((WithSequenceFlowsBean) container).getSequenceFlows()) {
			SequenceFlow sf = add(SequenceFlow.class, sfb, parent);
			sf.setConditionExpression(expression(sfb.getExpression()));
			sf.setSourceRef(flowNode(sfb.getSourceNode()));
			sf.setTargetRef(flowNode(sfb.getTargetNode()));
		}
		// The casts require the container to hold artifacts and the parent to accept them, which
		// holds for the process, sub-process and choreography containers passed here.
		adaptArtifacts((WithArtifactsBean) container, (WithArtifact) parent);
	}

	/** The nodes of a process, sub-process, choreography or sub-choreography, kind by kind. */
	private static List<IFlowElementBean> nodes(Object container) {
		// The written nodes follow this kind-by-kind order, not the order they had in the document
		// that was read.
		List<IFlowElementBean> res = new ArrayList<IFlowElementBean>();
		if (container instanceof WithFlowNodesBean) {
			WithFlowNodesBean c = (WithFlowNodesBean) container;
			res.addAll(c.getStartEvents());
			res.addAll(c.getIntermediateCatchEvents());
			res.addAll(c.getIntermediateThrowEvents());
			res.addAll(c.getEndEvents());
			res.addAll(c.getTasks());
			res.addAll(c.getSubprocesses());
			res.addAll(c.getCallActivities());
			res.addAll(c.getGateways());
			res.addAll(c.getDataObjects());
		} else {
			// Any container that is not a WithFlowNodesBean is taken to be a choreography
			// container; any other type fails on this cast.
			WithChoreographyFlowElementsBean c = (WithChoreographyFlowElementsBean) container;
			res.addAll(c.getStartEvents());
			res.addAll(c.getIntermediateCatchEvents());
			res.addAll(c.getIntermediateThrowEvents());
			res.addAll(c.getEndEvents());
			res.addAll(c.getGateways());
			res.addAll(c.getChoreographyTasks());
			res.addAll(c.getSubChoreographies());
		}
		return res;
	}

	private void adaptFlowNode(IFlowElementBean n, WithFlowElements parent) {
		// Events are tested first; a start event bean becomes a StartEvent and any other catch
		// event an IntermediateCatchEvent.
		if (n instanceof ICatchEventBean) {
			ICatchEventBean ceb = (ICatchEventBean) n;
			Class<? extends CatchEvent> kind = n instanceof IStartEventBean ? StartEvent.class : IntermediateCatchEvent.class;
			CatchEvent ce = add(kind, n, parent);
			adaptEventDefinitions(ceb.getTriggers(), ce);
			dataOutputs(ceb.getDataOutputs(), ce);
			// Catch events carry outputs and output associations, throw events carry inputs and
			// input associations.
			dataAssociations(ceb.getDataOutputAssociations(), ce, false);
		} else if (n instanceof IThrowEventBean) {
			IThrowEventBean teb = (IThrowEventBean) n;
			// An end event bean becomes an EndEvent and any other throw event an
			// IntermediateThrowEvent.
			Class<? extends ThrowEvent> kind = n instanceof IEndEventBean ? EndEvent.class : IntermediateThrowEvent.class;
			ThrowEvent te = add(kind, n, parent);
			adaptEventDefinitions(teb.getResults(), te);
			dataInputs(teb.getDataInputs(), te);
			dataAssociations(teb.getDataInputAssociations(), te, true);
		} else if (n instanceof ITaskBean) {
			adaptTask((ITaskBean) n, parent);
		} else if (n instanceof ICallActivityBean) {
			CallActivity ca = add(CallActivity.class, n, parent);
			// The call activity's called element is a QName reference, so the called process need
			// not be made yet.
			adaptActivity((IActivityBean) n, ca);
			ca.setCalledElement(ref(((ICallActivityBean) n).getCalledElement()));
		} else if (n instanceof ISubProcessBean) {
			SubProcess sp = add(SubProcess.class, n, parent);
			adaptActivity((IActivityBean) n, sp);
			// A sub-process recurses: its nodes, flows and artifacts become its own children, and
			// its lane sets follow once those nodes exist.
			adaptFlowElements(n, sp);
			for (ILaneSetBean lsb : ((ISubProcessBean) n).getLaneSets()) {
				sp.addLaneSet(laneSet(lsb));
			}
		} else if (n instanceof IDataObjectBean) {
			// Data objects are added as flow elements of the container like the nodes, which is
			// why lanes must skip them.
			itemAware((IDataObjectBean) n, add(DataObject.class, n, parent));
		} else if (n instanceof IParallelGatewayBean) {
			add(ParallelGateway.class, n, parent);
		} else if (n instanceof IExclusiveGatewayBean) {
			add(ExclusiveGateway.class, n, parent);
		} else if (n instanceof IEventBasedGatewayBean) {
			EventBasedGateway g = add(EventBasedGateway.class, n, parent);
			g.setInstantiate(((IEventBasedGatewayBean) n).isInstantiate());
			g.setEventGatewayType(en(TEventBasedGatewayType.class, ((IEventBasedGatewayBean) n).getType()));
		} else if (n instanceof IChoreographyTaskBean) {
			IChoreographyTaskBean ctb = (IChoreographyTaskBean) n;
			ChoreographyTask ct = add(ChoreographyTask.class, n, parent);
			ct.setInitiatingParticipantRef(ref(ctb.getInitiatingParticipant()));
			ct.setLoopType(en(TChoreographyLoopType.class, ctb.getChoreographyLoopType()));
			for (QName q : refs(ctb.getParticipants())) {
				ct.addParticipantRef(q);
			}
			// The initiating and return message flows are put in one list, and refs drops nulls,
			// so a task without a return flow gets a single reference.
			for (QName q : refs(Arrays.asList(ctb.getInitiatingMessageFlow(), ctb.getReturnMessageFlow()))) {
				ct.addMessageFlowRef(q);
			}
		} else if (n instanceof ISubChoreographyBean) {
			ISubChoreographyBean scb = (ISubChoreographyBean) n;
			SubChoreography sc = add(SubChoreography.class, n, parent);
			sc.setInitiatingParticipantRef(ref(scb.getInitiatingParticipant()));
			sc.setLoopType(en(TChoreographyLoopType.class, scb.getChoreographyLoopType()));
			for (QName q : refs(scb.getParticipants())) {
				sc.addParticipantRef(q);
			}
			adaptFlowElements(n, sc);
		} else {
			throw unsupported(n);
		}
	}

	private void adaptTask(ITaskBean tb, WithFlowElements parent) {
		// Receive, send, user, script and business rule tasks are matched on bean classes, service
		// and manual tasks on interfaces; a bean matching none of them becomes a plain Task.
		Class<? extends Task> kind = tb instanceof ReceiveTaskBean ? ReceiveTask.class
				: tb instanceof SendTaskBean ? SendTask.class
				: tb instanceof IServiceTaskBean ? ServiceTask.class
				: tb instanceof IManualTaskBean ? ManualTask.class
				: tb instanceof UserTaskBean ? UserTask.class
				: tb instanceof ScriptTaskBean ? ScriptTask.class
				: tb instanceof BusinessRuleTaskBean ? BusinessRuleTask.class : Task.class;
		Task t = add(kind, tb, parent);
		adaptActivity(tb, t);
		// The branches test the element kind chosen above, so each cast to the matching bean class
		// holds.
		if (t instanceof ReceiveTask) {
			ReceiveTaskBean rtb = (ReceiveTaskBean) tb;
			((ReceiveTask) t).setInstantiate(rtb.isInstanciate());
			((ReceiveTask) t).setOperationRef(ref(rtb.getOperation()));
			((ReceiveTask) t).setMessageRef(ref(rtb.getMessage()));
		} else if (t instanceof SendTask) {
			((SendTask) t).setOperationRef(ref(((SendTaskBean) tb).getOperation()));
			((SendTask) t).setMessageRef(ref(((SendTaskBean) tb).getMessage()));
		} else if (t instanceof ServiceTask) {
			((ServiceTask) t).setOperationRef(ref(((IServiceTaskBean) tb).getOperation()));
		} else if (t instanceof ScriptTask) {
			((ScriptTask) t).setScriptFormat(((ScriptTaskBean) tb).getScriptFormat());
			((ScriptTask) t).setScript(expression(((ScriptTaskBean) tb).getScript()));
		}
	}

	private void adaptActivity(IActivityBean ab, Activity a) {
		a.setIoSpecification(ioSpecification(ab.getIoSpecification()));
		// The associations are only created empty here; their sources, target and assignments are
		// filled in by finish.
		dataAssociations(ab.getDataInputAssociations(), a, true);
		dataAssociations(ab.getDataOutputAssociations(), a, false);
	}

	/** Inline event definitions, or references to those written at the root. */
	private void adaptEventDefinitions(List<IEventDefinitionBean> edbs, FlowNode event) {
		for (IEventDefinitionBean edb : edbs) {
			// This covers a shared definition that is missing from the root list: for one held by
			// two events, the first event writes it at the root and refers to it, and the second
			// finds it in made and only refers to it.
			if (holders(edb) != 1 && !made.containsKey(edb)) {
				root.addRootElement(eventDefinition(edb));
			}
			// A definition held by exactly one event is made inline right here; any other count
			// means a reference to the root element.
			if (event instanceof CatchEvent && holders(edb) == 1) {
				((CatchEvent) event).addEventDefinition(eventDefinition(edb));
			} else if (event instanceof CatchEvent) {
				((CatchEvent) event).addEventDefinitionRef(ref(edb));
			} else if (holders(edb) == 1) {
				((ThrowEvent) event).addEventDefinition(eventDefinition(edb));
			} else {
				((ThrowEvent) event).addEventDefinitionRef(ref(edb));
			}
		}
	}

	/**
	 * Each call makes a new element and records it in made; the callers call it once per
	 * definition, either for the root or inline.
	 */
	private EventDefinition eventDefinition(IEventDefinitionBean edb) {
		if (edb instanceof IMessageEventDefinitionBean) {
			MessageEventDefinition med = create(MessageEventDefinition.class, edb);
			med.setMessageRef(ref(((IMessageEventDefinitionBean) edb).getMessage()));
			med.setOperationRef(ref(((IMessageEventDefinitionBean) edb).getOperation()));
			return med;
		} else if (edb instanceof IConditionalEventDefinitionBean) {
			ConditionalEventDefinition ced = create(ConditionalEventDefinition.class, edb);
			ced.setCondition(expression(((IConditionalEventDefinitionBean) edb).getCondition()));
			return ced;
		} else if (edb instanceof ITerminateEventDefinitionBean) {
			return create(TerminateEventDefinition.class, edb);
		} else if (edb instanceof ITimerEventDefinitionBean) {
			ITimerEventDefinitionBean tedb = (ITimerEventDefinitionBean) edb;
			TimerEventDefinition ted = create(TimerEventDefinition.class, edb);
			ted.setTimeCycle(expression(tedb.getTimeCycle()));
			ted.setTimeDate(expression(tedb.getTimeDate()));
			ted.setTimeDuration(expression(tedb.getTimeDuration()));
			return ted;
		}
		throw unsupported(edb);
	}

	/**
	 * Sub-processes and sub-choreographies are walked too, so their events count; any other node
	 * keeps the empty list and adds nothing.
	 */
	private void countHolders(Object container) {
		for (IFlowElementBean n : nodes(container)) {
			List<IEventDefinitionBean> edbs = new ArrayList<IEventDefinitionBean>();
			if (n instanceof ICatchEventBean) {
				edbs = ((ICatchEventBean) n).getTriggers();
			} else if (n instanceof IThrowEventBean) {
				edbs = ((IThrowEventBean) n).getResults();
			} else if (n instanceof ISubProcessBean || n instanceof ISubChoreographyBean) {
				countHolders(n);
			}
			for (IEventDefinitionBean edb : edbs) {
				// An event that lists the same definition twice counts as two holders, so that
				// definition is written at the root and referenced twice.
				holders.put(edb, holders(edb) + 1);
			}
		}
	}

	private int holders(IEventDefinitionBean edb) {
		Integer n = holders.get(edb);
		return n == null ? 0 : n.intValue();
	}

	private LaneSet laneSet(ILaneSetBean lsb) {
		LaneSet ls = create(LaneSet.class, lsb);
		for (ILaneBean lb : lsb.getLanes()) {
			Lane l = create(Lane.class, lb);
			ls.addLane(l);
			l.setName(lb.getName());
			// Lanes refer to elements already made, which is why callers build lane sets only
			// after the container's flow elements.
			for (IFlowElementBean n : lb.getFlowNodes()) {
				// data objects are no flow nodes: a lane cannot hold them
				if (flowNode(n) != null) {
					l.addFlowNodeRef(flowNode(n));
				}
			}
			// ServerToClient gives every lane a child lane set, empty and without id when none
			ILaneSetBean child = lb.getChildLaneSet();
			// A child lane set is kept when it has an id or at least one lane; the empty
			// placeholder is dropped.
			if (child != null && (child.getId() != null || !child.getLanes().isEmpty())) {
				l.setChildLaneSet(laneSet(child));
			}
		}
		return ls;
	}

	private InputOutputSpecification ioSpecification(IIOSpecificationBean iosb) {
		// ServerToClient gives every activity and process one, empty and without id when none
		if (iosb == null || (iosb.getId() == null && iosb.getDataInputs().isEmpty() && iosb.getDataOutputs().isEmpty())) {
			return null;
		}
		InputOutputSpecification ios = create(InputOutputSpecification.class, iosb);
		dataInputs(iosb.getDataInputs(), ios);
		dataOutputs(iosb.getDataOutputs(), ios);
		return ios;
	}

	private void dataInputs(List<IDataInputBean> dibs, WithDataInput parent) {
		for (IDataInputBean dib : dibs) {
			// The input is added to its parent before its attributes are set, as the other create
			// calls here also do.
			DataInput di = create(DataInput.class, dib);
			parent.addDataInput(di);
			di.setName(dib.getName());
			di.setIsCollection(dib.isCollection());
			itemAware(dib, di);
		}
	}

	private void dataOutputs(List<IDataOutputBean> dobs, WithDataOutput parent) {
		for (IDataOutputBean dob : dobs) {
			DataOutput dout = create(DataOutput.class, dob);
			parent.addDataOutput(dout);
			dout.setName(dob.getName());
			dout.setIsCollection(dob.isCollection());
			itemAware(dob, dout);
		}
	}

	private void itemAware(IItemAwareElementBean iaeb, ItemAwareElement iae) {
		iae.setItemSubjectRef(ref(iaeb.getItemSubject()));
		if (iaeb.getDataState() != null) {
			// The data state is made by the factory directly, so it has no id and is not in made.
			DataState ds = factory.create(DataState.class);
			ds.setName(iaeb.getDataState());
			iae.setDataState(ds);
		}
	}

	/** The associations only: their sources, target and assignments are set by finish. */
	private void dataAssociations(List<? extends IDataAssociationBean> dabs, XmlObject parent, boolean input) {
		for (IDataAssociationBean dab : dabs) {
			// The flag picks both the association class and the parent interface; finish later
			// tells the two apart by the element's class, not by this flag.
			if (input) {
				((WithDataInputAssociation) parent).addDataInputAssociation(create(DataInputAssociation.class, dab));
			} else {
				((WithDataOutputAssociation) parent).addDataOutputAssociation(create(DataOutputAssociation.class, dab));
			}
		}
	}

	/**
	 * Only text annotations and associations are written; any other artifact stops the conversion.
	 */
	private void adaptArtifacts(WithArtifactsBean wab, WithArtifact parent) {
		for (IArtifactBean ab : wab.getArtifacts()) {
			if (ab instanceof ITextAnnotationBean) {
				TextAnnotation ta = create(TextAnnotation.class, ab);
				parent.addArtifact(ta);
				ta.setTextFormat(((ITextAnnotationBean) ab).getTextFormat());
				ta.setText(expression(((ITextAnnotationBean) ab).getText()));
			} else if (ab instanceof IAssociationBean) {
				IAssociationBean asb = (IAssociationBean) ab;
				Association a = create(Association.class, ab);
				parent.addArtifact(a);
				a.setAssociationDirection(en(TAssociationDirection.class, asb.getDirection()));
				// Association ends are QName references, so they may point to beans of any kind,
				// made or not.
				a.setSourceRef(ref(asb.getSource()));
				a.setTargetRef(ref(asb.getTarget()));
			} else {
				throw unsupported(ab);
			}
		}
	}

	/** Sets what needs the whole tree (defaults, data links), then documentation and extensions. */
	private void finish(IBaseElementBean b, BaseElement e) {
		// The default flow is looked up in made and set only on activities and exclusive gateways;
		// other holders ignore it, and a flow that was never made gives null.
		if (b instanceof WithDefaultSequenceFlow && ((WithDefaultSequenceFlow) b).getDefaultSequenceFlow() != null) {
			SequenceFlow sf = (SequenceFlow) made.get(((WithDefaultSequenceFlow) b).getDefaultSequenceFlow());
			if (e instanceof Activity) {
				((Activity) e).setDefault(sf);
			} else if (e instanceof ExclusiveGateway) {
				((ExclusiveGateway) e).setDefault(sf);
			}
		}
		if (b instanceof IDataAssociationBean) {
			IDataAssociationBean dab = (IDataAssociationBean) b;
			// The direction comes from the class dataAssociations chose when it made the element.
			boolean input = e instanceof DataInputAssociation;
			for (IItemAwareElementBean source : dab.getSources()) {
				ItemAwareElement iae = itemAwareElement(source);
				// Sources that were never made, or were made as an element that is not item-aware,
				// are skipped.
				if (iae != null && input) {
					((DataInputAssociation) e).addSourceRef(iae);
				} else if (iae != null) {
					((DataOutputAssociation) e).addSourceRef(iae);
				}
			}
			if (input) {
				((DataInputAssociation) e).setTargetRef(itemAwareElement(dab.getTarget()));
			} else {
				((DataOutputAssociation) e).setTargetRef(itemAwareElement(dab.getTarget()));
			}
			for (IAssignmentBean asb : dab.getAssignements()) {
				// Assignments are made here, so create appends them to order and this same loop
				// later finishes them too.
				Assignment a = create(Assignment.class, asb);
				if (input) {
					((DataInputAssociation) e).addAssignment(a);
				} else {
					((DataOutputAssociation) e).addAssignment(a);
				}
				a.setFrom(expression(asb.getFrom()));
				a.setTo(expression(asb.getTo()));
			}
		}

		// A null or empty documentation string writes no documentation element.
		if (b.getDocumentation() != null && b.getDocumentation().length() > 0) {
			Documentation d = factory.create(Documentation.class);
			d.setTextContent(b.getDocumentation());
			e.addDocumentation(d);
		}
		// The extension container is made lazily, only when at least one object extension converts
		// to a non-null XML object.
		ExtensionElements ee = null;
		for (ObjectExtension oe : b.getObjectExtensions()) {
			XmlObject x = oe == null ? null : bindingManager.clientToServer(oe);
			if (x != null) {
				if (ee == null) {
					ee = factory.create(ExtensionElements.class);
					e.setExtensionElements(ee);
				}
				ee.addAnyXmlObject(x);
			}
		}
		for (AttributeExtension ae : b.getAttributeExtensions()) {
			// Each attribute extension becomes a foreign attribute on the element, keyed by its
			// namespace and local part.
			e.addOtherAttribute(new QName(ae.getAttributeQNameNS(), ae.getAttributeQNameLocalPart()), ae.getAttributeValue());
		}
	}

	// ------------------------------------------------------------ making elements

	/** A new element for a bean, with the bean's id. */
	private <T extends BaseElement> T create(Class<T> kind, IBaseElementBean b) {
		// Every element made for a bean passes through here, which keeps made and order in step; a
		// bean passed twice appears twice in order, and the later element replaces the earlier one
		// in made.
		T e = factory.create(kind);
		e.setId(b.getId());
		made.put(b, e);
		order.add(b);
		return e;
	}

	private <T extends BaseElement> T createRoot(Class<T> kind, IBaseElementBean b) {
		T e = create(kind, b);
		// A root element also goes through create, so it is both in made and finished later.
		root.addRootElement(e);
		return e;
	}

	private <T extends FlowElement> T add(Class<T> kind, IFlowElementBean b, WithFlowElements parent) {
		T e = create(kind, b);
		parent.addFlowElement(e);
		// Flow elements are the only ones that take the bean's name here; other kinds set their
		// name in their own methods.
		e.setName(b.getName());
		return e;
	}

	/** The beans of a root list to write: each once, and none of an imported document. */
	private <T extends IBaseElementBean> List<T> roots(List<T> beans) {
		List<T> res = new ArrayList<T>();
		for (T b : beans) {
			// The made check is done when the list is built, so a bean already written by an
			// earlier list or step is left out.
			if (b != null && !made.containsKey(b) && !isImported(b)) {
				res.add(b);
			}
		}
		return res;
	}

	private boolean isImported(IBaseElementBean b) {
		INamespaceDeclaration nsd = b.getNSDeclaration();
		// A bean with no declaration, or with one without a URI, or with the definitions' own
		// target namespace, counts as local.
		return nsd != null && nsd.getURI() != null && !nsd.getURI().equals(bean.getTargetNamespace());
	}

	private Expression expression(IExpressionBean eb) {
		if (eb == null) {
			return null;
		}
		// The id is set only when there is content: an expression bean with an id but null content
		// gives no expression at all.
		Expression e = expression(eb.getContent());
		if (e != null) {
			e.setId(eb.getId());
		}
		return e;
	}

	private Expression expression(String content) {
		if (content == null) {
			return null;
		}
		Expression e = factory.create(Expression.class);
		e.setTextContent(content);
		return e;
	}

	private FlowNode flowNode(Object b) {
		// Returns null for a bean that was never made or was made as something other than a flow
		// node, a data object for one.
		return made.get(b) instanceof FlowNode ? (FlowNode) made.get(b) : null;
	}

	private ItemAwareElement itemAwareElement(Object b) {
		return made.get(b) instanceof ItemAwareElement ? (ItemAwareElement) made.get(b) : null;
	}

	private static IllegalArgumentException unsupported(Object b) {
		return new IllegalArgumentException(b.getClass().getSimpleName() + " is not supported: the BPMN model has no element for it.");
	}

	/** The constant of the same name, case aside (the bean enums and the XML values differ in case). */
	private static <E extends Enum<E>> E en(Class<E> kind, Enum<?> value) {
		// Names are compared without case, so a bean constant abc matches an XML constant ABC; a
		// null value or a name without a match gives null.
		for (E e : kind.getEnumConstants()) {
			if (value != null && e.name().equalsIgnoreCase(value.name())) {
				return e;
			}
		}
		return null;
	}

	// ------------------------------------------------------------ references and namespaces

	/** A reference to a bean: its id, in the namespace of its import if it comes from one. */
	private QName ref(IBaseElementBean b) {
		if (b == null) {
			return null;
		} else if (isImported(b)) {
			// The prefix comes from the bean's own declaration; a null prefix becomes the empty
			// one.
			String prefix = b.getNSDeclaration().getPrefix();
			return new QName(b.getNSDeclaration().getURI(), b.getId(), prefix == null ? "" : prefix);
		}
		// A local reference is the bare id without any namespace.
		return new QName(b.getId());
	}

	private List<QName> refs(List<? extends IBaseElementBean> bs) {
		List<QName> res = new ArrayList<QName>();
		for (IBaseElementBean b : bs) {
			// Null beans are dropped, so the list holds only real references.
			if (b != null) {
				res.add(ref(b));
			}
		}
		return res;
	}

	/**
	 * A "prefix:local" reference (structure, implementation), in the namespace that the root
	 * declares for its prefix ("xsd" and "xs" are the XML Schema's). An unknown prefix is kept as
	 * written.
	 */
	private QName qname(String ref) {
		// For example, "xsd:string" has the prefix "xsd", which is first declared for XML Schema
		// if still free and then looked up; a ref without a colon becomes a plain QName, and null
		// stays null.
		int i = ref == null ? -1 : ref.indexOf(':');
		if (i < 0) {
			return ref == null ? null : new QName(ref);
		}
		String prefix = ref.substring(0, i), ns = null;
		if ("xsd".equals(prefix) || "xs".equals(prefix)) {
			declare(prefix, XMLConstants.W3C_XML_SCHEMA_NS_URI);
		}
		// The map gives a namespace for each prefix; if several namespaces share the prefix, the
		// last one met in the iteration wins.
		for (Map.Entry<String, String> nsd : root.findImportPrefixes().entrySet()) {
			ns = prefix.equals(nsd.getValue()) ? nsd.getKey() : ns;
		}
		// An unknown prefix keeps the whole string as the local part, for example "tns:Order"
		// stays "tns:Order" without a namespace.
		return ns == null ? new QName(ref) : new QName(ns, ref.substring(i + 1), prefix);
	}

	private void declare(INamespaceDeclaration nsd) {
		if (nsd != null) {
			declare(nsd.getPrefix(), nsd.getURI());
		}
	}

	/** An xmlns declaration on the root, unless the prefix is declared there already. */
	private void declare(String prefix, String ns) {
		QName attr = new QName(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix == null ? "" : prefix);
		// A prefix already declared on the root keeps its first URI; an empty or null prefix, or a
		// null URI, writes no declaration, so no default namespace is ever added here.
		if (prefix != null && prefix.length() > 0 && ns != null && root.getOtherAttribute(attr) == null) {
			root.addOtherAttribute(attr, ns);
		}
	}
}
