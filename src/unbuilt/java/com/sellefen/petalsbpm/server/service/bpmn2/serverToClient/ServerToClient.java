/*
 * Converts a parsed BPMN 2.0 definitions tree into the client-side bean graph rooted at a
 * DefinitionsBean. The root-level elements are adapted in a fixed order, so each step can resolve
 * references, by the local part of a QName id, against beans that earlier steps have already added
 * to the definitions. References inside a process that may point forward, such as data association
 * ends, default flows, IO bindings and called processes, are first recorded in static maps. They
 * are resolved once all flow nodes of that process exist. All this state lives in static fields,
 * so the fields hold one conversion at a time and it must run to its end before the next starts.
 */
package com.sellefen.petalsbpm.server.service.bpmn2.serverToClient;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.with.WithOtherAttributes;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Activity;
import com.sellefen.easybpmn.bpmn20.api.element.Artifact;
import com.sellefen.easybpmn.bpmn20.api.element.Assignment;
import com.sellefen.easybpmn.bpmn20.api.element.Association;
import com.sellefen.easybpmn.bpmn20.api.element.BaseElement;
import com.sellefen.easybpmn.bpmn20.api.element.CallActivity;
import com.sellefen.easybpmn.bpmn20.api.element.Choreography;
import com.sellefen.easybpmn.bpmn20.api.element.ChoreographyTask;
import com.sellefen.easybpmn.bpmn20.api.element.Collaboration;
import com.sellefen.easybpmn.bpmn20.api.element.ConditionalEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.DataInput;
import com.sellefen.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.sellefen.easybpmn.bpmn20.api.element.DataObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataOutput;
import com.sellefen.easybpmn.bpmn20.api.element.DataOutputAssociation;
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
import com.sellefen.easybpmn.bpmn20.api.element.FlowNode;
import com.sellefen.easybpmn.bpmn20.api.element.Gateway;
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
import com.sellefen.easybpmn.bpmn20.api.element.TimerEventDefinition;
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
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithAttributeExtension;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithGatewaysBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithSequenceFlowsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.WithChoreographyFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.WithArtifactsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IEndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.SubChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.EscalationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.PartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.SignalBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact.AssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact.TextAnnotationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.NamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.CallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ManualTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SubProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.AssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.ExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.IOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.InputOutputBindingBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.IntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.ConditionalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.EventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TerminateEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.EventBasedGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.GatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ParallelGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.EndPointBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;
import com.sellefen.petalsbpm.server.service.extension.ExtensionBindingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Transform the bpmn object model domain from the server point of view
 * to the client object model domain.
 * This is not a true adapter but just a factory using adapters.
 */
public class ServerToClient {
	
	/**
	 * Created anew by each one-argument adapt call; setDocumentationAndExtensions uses it to turn
	 * each extension XmlObject into an ObjectExtension, so no bean can be adapted before adapt has
	 * set it.
	 */
	private static ExtensionBindingManager bindingManager;
	/**
	 * Maps the id of a sequence flow to the exclusive gateway that names it as default.
	 * adaptProcesses replaces it with a fresh map for each process, and adaptSequenceFlow reads it
	 * once the flow bean exists.
	 */
	private static Map<String, ExclusiveGatewayBean> defaultFlows;
	/**
	 * Holds each data association bean with the server element its target points to. The target
	 * bean cannot be set yet, because that element may belong to a node that has not been adapted.
	 */
	private static Map<DataAssociationBean, ItemAwareElement> 		dataAssociationTargets;
	/**
	 * Same deferral as the target map, but with an array value, because one association can have
	 * several sources; each one becomes a separate addSource call later.
	 */
	private static Map<DataAssociationBean, ItemAwareElement[]> 	dataAssociationSources;
	/**
	 * Keyed by the server-side data input, data output or data object itself, not by its id. The
	 * deferred association ends and the IO bindings are looked up here to find the bean built for
	 * the same object.
	 */
	private static Map<ItemAwareElement, IItemAwareElementBean> 	itemAwareElements;
	/**
	 * Maps a call activity bean to the local part of its called element. It is created once per
	 * adaptProcesses call, not once per process, so entries from earlier processes stay in it and
	 * are set again after each later process.
	 */
	private static Map<CallActivityBean, String> 					callActivityProcesses;
	/**
	 * Non-null only while the two-argument adapt runs; during that time
	 * setDocumentationAndExtensions stamps this declaration on every bean it handles.
	 */
	private static INamespaceDeclaration nsDeclaration;
	
	public static DefinitionsBean adapt(final Definitions def, INamespaceDeclaration nsd)throws BPMNException {
		// The declaration is kept in a static field rather than passed down because it is read
		// deep inside setDocumentationAndExtensions, which nearly every adapt helper calls.
		nsDeclaration = nsd;
		DefinitionsBean result = adapt(def);
		// Cleared afterwards so that a later call of the one-argument adapt does not stamp this
		// declaration on its beans.
		nsDeclaration = null;
		return result;
	}
 	
	public static DefinitionsBean adapt(final Definitions def)throws BPMNException {
		// A fresh binding manager per conversion; it must exist before the first
		// setDocumentationAndExtensions call below.
		bindingManager = new ExtensionBindingManager();
		final DefinitionsBean result = new DefinitionsBean(def.getId());
		result.setTargetNamespace(def.getTargetNamespace());
		result.setExpressionLanguage(def.getExpressionLanguage());
		result.setTypeLanguage(def.getTypeLanguage());

		// Imports go first because they register the namespace declarations that
		// getStringFromQname later uses to turn a namespace URI into a prefix.
		adaptImports(result, def.getImports(), def);
		// Item definitions come before signals, errors, escalations and messages, since those look
		// their structure or item reference up with getItemDefinitionById.
		adaptItemDefinitions(result, def.getItemDefinitions());
		adaptSignals(result, def.getSignals());
		adaptErrors(result, def.getErrors());
		adaptEscalations(result, def.getEscalations());
		adaptEndPoints(result, def.getEndPoints());
		adaptMessages(result, def.getMessages());
		// Interfaces follow messages and errors because adaptOperation resolves its in and out
		// messages by id and scans defs.getErrors() for its error references.
		adaptInterfaces(result, def.getInterfaces());
		// Processes follow interfaces, since supported interfaces and operation references are
		// looked up in the definitions. They come before collaborations and choreographies, whose
		// participants find their process by scanning defs.getProcesses().
		adaptProcesses(def.getProcesses(), result);
		adaptCollaborations(result, def.getCollaborations());
		adaptChoreographies(result, def.getChoreographies());
		// Partner roles come last because findParticipants resolves participants that only exist
		// once collaborations and choreographies have been adapted.
		adaptPartnerRoles(result, def.getPartnerRoles());

		// The root is not passed through setDocumentationAndExtensions, so only its foreign
		// attributes are copied; documentation and extension elements of the definitions element
		// are not carried over.
		adaptAttributeExtensions(result, def);
		return result;
	}

	private static void adaptSignals(DefinitionsBean defsBean, Signal[] signals) {
		// A null array means the definitions have no signals and nothing is added; the error,
		// escalation, end point, message and item definition adapters treat null the same way.
		if(signals!=null) {
			for(Signal s : signals) {
				SignalBean sb = new SignalBean(s.getId());
				setDocumentationAndExtensions(sb, s);
				sb.setName(s.getName());
				if(s.getStructureRef()!=null) {
					// Only the local part of the structure reference is used, so the namespace of
					// the QName plays no part in finding the item definition.
					sb.setStructureRef(defsBean.getItemDefinitionById(s.getStructureRef().getLocalPart()));
				}
				defsBean.addSignal(sb);
			}
		}
	}

	private static void adaptErrors(DefinitionsBean defsBean, com.sellefen.easybpmn.bpmn20.api.element.Error[] Errors) {
		if(Errors!=null) {
			for(com.sellefen.easybpmn.bpmn20.api.element.Error s : Errors) {
				ErrorBean sb = new ErrorBean(s.getId());
				setDocumentationAndExtensions(sb, s);
				sb.setName(s.getName());
				// Errors differ from signals only by the error code copied here; the structure
				// reference is resolved the same way.
				sb.setErrorCode(s.getErrorCode());
				if(s.getStructureRef()!=null) {
					sb.setStructureRef(defsBean.getItemDefinitionById(s.getStructureRef().getLocalPart()));
				}
				defsBean.addError(sb);
			}
		}
	}

	private static void adaptEscalations(DefinitionsBean defsBean, Escalation[] Escalations) {
		if(Escalations!=null) {
			for(Escalation s : Escalations) {
				EscalationBean sb = new EscalationBean(s.getId());
				setDocumentationAndExtensions(sb, s);
				sb.setName(s.getName());
				// Same as the error adapter but with an escalation code.
				sb.setEscalationCode(s.getEscalationCode());
				if(s.getStructureRef()!=null) {
					sb.setStructureRef(defsBean.getItemDefinitionById(s.getStructureRef().getLocalPart()));
				}
				defsBean.addEscalation(sb);
			}
		}
	}
	
	private static void adaptEndPoints(
			  final DefinitionsBean defsBean
			, final EndPoint [] EndPoints) {
		if(EndPoints != null) {
			for(EndPoint ep: EndPoints){
				EndPointBean epb = new EndPointBean(ep.getId());
				setDocumentationAndExtensions(epb, ep);
				if(ep.hasEndPointRef()){
					// The end point reference is stored as a prefixed string, not as a bean; see
					// getStringFromQname for how the prefix is chosen.
					epb.setWsdlImplementationRef(getStringFromQname(ep.getEndPointRef(), defsBean));
				}
				
				defsBean.addEndPoint(epb);
			}
		}
	}
	
	/**
	 * Each partner role is built, its participants resolved, and the bean added to the definitions.
	 */
	private static void adaptPartnerRoles(DefinitionsBean defs, PartnerRole[] partnerRoles){
		// Participants are looked up with their full QName, namespace included, unlike most
		// references in this class, which use only the local part.
		if (partnerRoles != null){
			for (PartnerRole pr : partnerRoles){
				PartnerRoleBean prb = new PartnerRoleBean(pr.getId());
				prb.setName(pr.getName());
				setDocumentationAndExtensions(prb, pr);
				// recherche des participants
				List<IParticipantBean> ps = findParticipants(defs, pr.getParticipantRef());
				prb.setParticipants(ps);
				defs.addPartnerRole(prb);
			}
		}
	}
	
	private static List<IParticipantBean> findParticipants(DefinitionsBean defs, QName[] ps){
		// An empty list, not null, is returned when the role has no participant references.
		List<IParticipantBean> result = new ArrayList<IParticipantBean>();
		if (ps != null){
			for (QName p : ps){
				// One entry is added per reference, in reference order, whatever the lookup
				// returns for it.
				ParticipantBean pb = findObjectInDefinitions(defs, p, ParticipantBean.class);
				result.add(pb);
			}
		}
		return result;
	}
	
	
	private static void adaptInterfaces(
			  final DefinitionsBean result
			, final Interface[] interfaces) {
		if(interfaces != null) {
			for(Interface itf: interfaces) {
				InterfaceBean itfBean = new InterfaceBean(itf.getId());

				setDocumentationAndExtensions(itfBean, itf);

				itfBean.setName(itf.getName());
				if(itf.getOperations() != null) {
					for(Operation op : itf.getOperations()) {
						// Each operation needs the messages and errors already in the definitions;
						// see the call order in adapt.
						itfBean.addOperation(adaptOperation(result, op));
					}
				}
				if(itf.getImplementationRef() != null) {
					QName implemRef = itf.getImplementationRef();
					// The assertion only runs when the JVM has assertions enabled; the reference
					// is written as prefix:localPart directly, so prefix tns and local part Svc
					// give tns:Svc, with no fallback to a declared namespace as getStringFromQname
					// has.
					assert (implemRef.getPrefix() != null) && (!implemRef.getPrefix().isEmpty());
					itfBean.setWsdlImplementationRef(implemRef.getPrefix() + ":" + implemRef.getLocalPart());
				}

				result.addInterface(itfBean);
			}
		}
	}
	
	private static void adaptChoreographies(final DefinitionsBean def, Choreography[] choreographies){
		if (choreographies != null){
			for (Choreography chor : choreographies){
				ChoreographyBean cBean = new ChoreographyBean(chor.getId());
				// The bean is added to the definitions before its content is built, the same way
				// collaborations are.
				def.addChoreography(cBean);
				cBean.setParentDefinitions(def);
				cBean.setName(chor.getName());
				cBean.setClosed(chor.isIsClosed());
				setDocumentationAndExtensions(cBean, chor);

				// participants
				final Map<String, ParticipantBean> participants = new HashMap<String, ParticipantBean>();
				// Participants are adapted first and collected by id, because choreography tasks
				// and sub-choreographies look their participants up in this map.
				if (chor.getParticipant() != null){
					for (Participant p : chor.getParticipant()){
						ParticipantBean pBean = adaptParticipant(p, cBean, def);
						participants.put(pBean.getId(), pBean);
					}
				}

				// message flows
				final Map<String, MessageFlowBean> messageFlows = new HashMap<String, MessageFlowBean>();
				// Message flows are built before the flow nodes for the same reason: choreography
				// tasks read their initiating and return flows from this map.
				if (chor.getMessageFlow() != null){
					for (MessageFlow mf : chor.getMessageFlow()){
						MessageFlowBean mfb = adaptMessageFlow(mf, cBean, def);
						messageFlows.put(mfb.getId(), mfb);
					}
				}

				// flow elements
				final Map<String, FlowElementBean> elements = new HashMap<String, FlowElementBean>();
				// Flow nodes are filled into the elements map, which sequence flows and artifacts
				// need afterwards.
				if (chor.getFlowElement() != null){
					fillChoreography(cBean, chor, elements, participants, messageFlows, def);
				}

				// sequence flows
				if (chor.getFlowElementsByClass(SequenceFlow.class) != null){
					for (SequenceFlow sf : chor.getFlowElementsByClass(SequenceFlow.class)){
						adaptSequenceFlow(sf, cBean, elements, def);
					}
				}

				// artifacts
				Map<String, com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean> baseElts
				= new HashMap<String, com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean>();
				// The three maps are merged so an association can point at a participant, a
				// message flow or a flow element; on a shared id the later putAll wins, so
				// elements override message flows, which override participants.
				baseElts.putAll(participants);
				baseElts.putAll(messageFlows);
				baseElts.putAll(elements);

				adaptArtifacts(chor, cBean, baseElts);
			}
		}
	}
	
	/**
	 * Sub-choreographies recurse into this method with the same elements, participants and message
	 * flow maps, so ids from every nesting level share one namespace. A node type outside the
	 * branches below stops the whole conversion with an IllegalArgumentException.
	 */
	private static void fillChoreography(
			  final WithChoreographyFlowElementsBean pBean
			, final WithFlowElements wfe
			, final Map<String, FlowElementBean> elements
			, final Map<String, ParticipantBean> participants
			, final Map<String, MessageFlowBean> messageFlows
			, final DefinitionsBean defs) {
		for(FlowNode fn : wfe.getFlowNode()) {
			if(fn instanceof StartEvent) {
				StartEvent se = (StartEvent)fn;
				StartEventBean seBean = new StartEventBean(se.getId());
				seBean.setName(se.getName());
				setDocumentationAndExtensions(seBean, se);
				if(se.getEventDefinition() != null) {
					for(EventDefinition ed : se.getEventDefinition()) {
						// For start and catch events the event definitions become triggers;
						// buildEventDefinition also registers each one on the definitions.
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						seBean.addTrigger(edb);
					}
				}
				
				pBean.addStartEvent(seBean);
				elements.put(seBean.getId(), seBean);
			} else if(fn instanceof IntermediateCatchEvent) {
				IntermediateCatchEvent se = (IntermediateCatchEvent)fn;
				IntermediateCatchEventBean seBean = new IntermediateCatchEventBean(se.getId());
				seBean.setName(se.getName());
				setDocumentationAndExtensions(seBean, se);
				if(se.getEventDefinition() != null) {
					for(EventDefinition ed : se.getEventDefinition()) {
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						seBean.addTrigger(edb);
					}
				}
				
				pBean.addIntermediateCatchEvent(seBean);
				elements.put(seBean.getId(), seBean);
			} else if (fn instanceof ParallelGateway){
				// Gateways reuse the helpers shared with fillProcess, which add the bean to the
				// container and to the elements map.
				adaptParallelGateway(pBean, (ParallelGateway) fn, elements);
			} else if(fn instanceof ExclusiveGateway){
				adaptExclusiveGateway(pBean, (ExclusiveGateway) fn, elements);
			} else if(fn instanceof EventBasedGateway){
				adaptEventBasedGateway(pBean, (EventBasedGateway)fn, elements);
			} else if(fn instanceof IntermediateThrowEvent) {
				IntermediateThrowEvent ee = (IntermediateThrowEvent)fn;
				IntermediateThrowEventBean eeb = new IntermediateThrowEventBean(ee.getId());
				eeb.setName(ee.getName());
				setDocumentationAndExtensions(eeb, ee);
				
				if(ee.getEventDefinition() != null) {
					for(EventDefinition ed : ee.getEventDefinition()) {
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						// Throw and end events record their event definitions as results, not
						// triggers.
						eeb.addResult(edb);
					}
				}
				
				pBean.addIntermediateThrowEvent(eeb);
				elements.put(eeb.getId(), eeb);
			} else if(fn instanceof EndEvent) {
				EndEvent ee = (EndEvent)fn;
				EndEventBean eeb = new EndEventBean(ee.getId());
				eeb.setName(ee.getName());
				setDocumentationAndExtensions(eeb, ee);
				
				if(ee.getEventDefinition() != null) {
					for(EventDefinition ed : ee.getEventDefinition()) {
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						eeb.addResult(edb);
					}
				}
				
				pBean.addEndEvent(eeb);
				elements.put(eeb.getId(), eeb);
			} else if (fn instanceof ChoreographyTask){
				ChoreographyTask ct = (ChoreographyTask)fn;
				ChoreographyTaskBean ctb = new ChoreographyTaskBean(ct.getId());
				setDocumentationAndExtensions(ctb, ct);
				if (ct.hasInitiatingParticipantRef()){
					// Participant references are resolved only among the participants of the
					// enclosing choreography, by local part; a reference absent from that map
					// gives null from HashMap.get.
					ctb.setInitiatingParticipant(participants.get(ct.getInitiatingParticipantRef().getLocalPart()));
				}
				if (ct.hasParticipantRef()){
					for (QName qn : ct.getParticipantRef()){
						ctb.addParticipantBean(participants.get(qn.getLocalPart()));
					}
				}
				// A null loop type maps to a null constant; see retrieveChoreographyLoopType.
				ctb.setChoreographyLoopType(retrieveChoreographyLoopType(ct.getLoopType()));
				
				if (ct.hasMessageFlowRef()){
					// The first message flow reference is the initiating flow. The return flow is
					// set only when there are exactly two, so [m1, m2] sets m1 and m2, while [m1]
					// sets only the initiating flow m1.
					ctb.setInitiatingMessageFlow(messageFlows.get(ct.getMessageFlowRef()[0].getLocalPart()));
					if (ct.getMessageFlowRef().length == 2){
						ctb.setReturnMessageFlow(messageFlows.get(ct.getMessageFlowRef()[1].getLocalPart()));
					}
				}
				
				pBean.addChoreographyTask(ctb);
				elements.put(ctb.getId(), ctb);

			} else if (fn instanceof SubChoreography){
				SubChoreography sc = (SubChoreography)fn;
				SubChoreographyBean scb = new SubChoreographyBean(sc.getId());
				scb.setName(sc.getName());
				setDocumentationAndExtensions(scb, sc);
				if (sc.hasInitiatingParticipantRef()){
					scb.setInitiatingParticipant(participants.get(sc.getInitiatingParticipantRef().getLocalPart()));
				}
				if (sc.hasParticipantRef()){
					for (QName qn : sc.getParticipantRef()){
						scb.addParticipantBean(participants.get(qn.getLocalPart()));
					}
				}
				scb.setChoreographyLoopType(retrieveChoreographyLoopType(sc.getLoopType()));
				// The sub-choreography's own nodes are filled before its sequence flows and
				// artifacts, and they go into the shared elements map, so its flows can connect
				// them.
				fillChoreography(scb, sc, elements, participants, messageFlows, defs);
				
				if (sc.getFlowElementsByClass(SequenceFlow.class) != null){
					for (SequenceFlow sf : sc.getFlowElementsByClass(SequenceFlow.class)){
						adaptSequenceFlow(sf, scb, elements, defs);
					}
				}

				// artifacts
				Map<String, IBaseElementBean> baseElts
				= new HashMap<String, IBaseElementBean>();
				// Built from the shared maps, so an association inside the sub-choreography can
				// also reach elements of enclosing levels adapted so far.
				baseElts.putAll(participants);
				baseElts.putAll(messageFlows);
				baseElts.putAll(elements);
				adaptArtifacts(sc, scb, baseElts);
				// The sub-choreography is attached to its parent and registered by id only after
				// its whole content is built.
				pBean.addSubChoreography(scb);
				elements.put(scb.getId(), scb);
			} else {
				// Process-only node types such as tasks land here, so a choreography containing
				// one aborts the conversion.
				throw new IllegalArgumentException(fn.getClass() + " is not supported yet as a choreography element.");
			}
		}
	}
	
	private static List<CollaborationBean> adaptCollaborations(
			  final DefinitionsBean def
			, final Collaboration[] collaborations) throws BPMNException{
		// Returns null when the definitions have no collaborations; the beans reach the
		// definitions through addCollaboration either way.
		List<CollaborationBean> result = null;
		if(collaborations != null) {
			result = new ArrayList<CollaborationBean>();
			for(Collaboration collab : collaborations) {
				CollaborationBean cBean = new CollaborationBean(collab.getId());
				def.addCollaboration(cBean);
				cBean.setParentDefinitions(def);
				cBean.setName(collab.getName());
				cBean.setClosed(collab.isIsClosed());
				
				setDocumentationAndExtensions(cBean, collab);

				// Participants are added to the collaboration bean before message flows, because
				// adaptMessageFlow resolves flow ends through cBean.getFlowNode.
				if(collab.getParticipant() != null) {
					for(Participant p : collab.getParticipant()) {
						adaptParticipant(p, cBean, def);
					}
				}

				if(collab.getMessageFlow() != null) {
					for(MessageFlow mf : collab.getMessageFlow()) {
						adaptMessageFlow(mf, cBean, def);
					}
				}
				
				// artefacts 
				Map<String, IBaseElementBean> baseElts
				= new HashMap<String, IBaseElementBean>();
				// Unlike choreographies, the id map for artifacts is rebuilt from the bean's own
				// participant and message flow lists.
				baseElts.putAll(getMap(cBean.getParticipants()));
				baseElts.putAll(getMap(cBean.getMessageFlows()));
				adaptArtifacts(collab, cBean, baseElts);
			}
		}
		
		return result;
	}
	
	private static MessageFlowBean adaptMessageFlow(
			  final MessageFlow mf
			, final CollaborationBean cBean
			, final DefinitionsBean defs) {
		// Used for both collaborations and choreographies; the bean is returned so that
		// choreographies can index it by id.
		MessageFlowBean mfBean = new MessageFlowBean(mf.getId());
		mfBean.setName(mf.getName());
			
		setDocumentationAndExtensions(mfBean, mf);

		if(mf.getMessageRef() != null) {
			// The message is resolved by local part among messages already in the definitions.
			mfBean.setMessage(defs.getMessageById(mf.getMessageRef().getLocalPart()));
		}
		if(mf.getSourceRef() != null) {
			// The source end is looked up on the collaboration bean and cast to FlowNodeBean, so
			// whatever it returns must be of that type or null.
			mfBean.setSource((FlowNodeBean)cBean.getFlowNode(mf.getSourceRef().getLocalPart()));
		}
		if(mf.getTargetRef() != null) {
			mfBean.setTarget((FlowNodeBean)cBean.getFlowNode(mf.getTargetRef().getLocalPart()));
		}

		// The flow is registered on the collaboration here, so callers do not add it again.
		cBean.addMessageFlow(mfBean);
		return mfBean;
	}

	private static void adaptProcesses(
			  final com.sellefen.easybpmn.bpmn20.api.element.Process[] processes
			, final DefinitionsBean def) throws BPMNException {
		if(processes != null) {
			// Created once for all processes, so a call activity whose called process comes later
			// in the array is looked up again after each following process.
			callActivityProcesses = new HashMap<CallActivityBean, String>();
			for(final com.sellefen.easybpmn.bpmn20.api.element.Process process : processes) {
				// These four maps start empty for each process, so default flows and data
				// references resolve only within the same process and its sub-processes, which
				// share them through fillProcess.
				defaultFlows = new HashMap<String, ExclusiveGatewayBean>();
				itemAwareElements = new HashMap<ItemAwareElement, IItemAwareElementBean>();
				dataAssociationTargets = new HashMap<DataAssociationBean, ItemAwareElement>();
				dataAssociationSources = new HashMap<DataAssociationBean, ItemAwareElement[]>();
				ProcessBean pBean = new ProcessBean(process.getId());
				setDocumentationAndExtensions(pBean, process);

				pBean.setParentDefinitions(def);
				pBean.setName(process.getName());
				pBean.setExecutable(process.isIsExecutable());
				pBean.setType(retrieveProcessType(process.getProcessType()));
				pBean.setClosed(process.isIsClosed());
				// The process's own data inputs and outputs are registered in itemAwareElements
				// here, before any node, so associations and IO bindings can resolve to them.
				pBean.setIoSpecification(
						adaptIOSpecifications(process.getIoSpecification(), def));
				// Supported interfaces are resolved by full QName against the interfaces added
				// earlier in adapt.
				if(process.hasSupportedInterfaceRef()) {
					for(QName itfRef : process.getSupportedInterfaceRef()) {
						pBean.addSupportedInterface(
								findObjectInDefinitions(def, itfRef, InterfaceBean.class));
					}
				}

				Map<String, FlowElementBean> elements
					= new HashMap<String, FlowElementBean>();
				// Flow nodes, sub-processes included, are built into the elements map before
				// anything that refers to them.
				if(process.getFlowElement() != null) {
					fillProcess(pBean, process, elements, def);
				}

				//Ajout des laneSets
				if(process.getLaneSets()!=null){
					for(LaneSet ls : process.getLaneSets()){
						pBean.addLaneSet(adaptLaneSet(ls, elements, def));
					}
				}

				// Sequence flows come after all nodes, and after the gateways have filled
				// defaultFlows, so each flow can be attached to both ends and to its gateway.
				if(process.getFlowElementsByClass(SequenceFlow.class) != null) {
					for(SequenceFlow sf : process.getFlowElementsByClass(SequenceFlow.class)){
						adaptSequenceFlow(sf, pBean, elements, def);
					}
				}
				
				Map<String, IBaseElementBean> baseElts
				= new HashMap<String, IBaseElementBean>();
				// The elements map now also holds sequence flows, put there by adaptSequenceFlow,
				// so associations can target them; lane sets are added by id, while lanes inside
				// them are not.
				baseElts.putAll(elements);
				baseElts.putAll(getMap(pBean.getLaneSets()));
				adaptArtifacts(process, pBean, baseElts);
				
				// Runs after every process, over all call activities seen so far. The current
				// process is added to the definitions only further below, so a call to a process
				// is resolved once a later process's loop runs after that process has been added.
				for(CallActivityBean ca : callActivityProcesses.keySet()) {
					ca.setCalledElement(
							def.getProcessById(callActivityProcesses.get(ca)));
				}
				
				// Each recorded target is swapped for the bean built from the same server element.
				// For example, an association whose target is data input di1 gets the
				// DataInputBean that adaptDataInputs created for di1, and an element adapted in no
				// node of this process gives null.
				for(DataAssociationBean da : dataAssociationTargets.keySet()) {
					da.setTarget(itemAwareElements.get(dataAssociationTargets.get(da)));
				}
				
				// Sources are added one by one in array order, each resolved the same way as the
				// targets.
				for(DataAssociationBean da : dataAssociationSources.keySet()) {
					for(ItemAwareElement iae : dataAssociationSources.get(da)) {
						da.addSource(itemAwareElements.get(iae));
					}
				}
				
				// The loop needs process.getIoBinding() to return an array, empty or not, never
				// null.
				for (InputOutputBinding iobinding : process.getIoBinding()){
					InputOutputBindingBean iobb = new InputOutputBindingBean(iobinding.getId());
					if (iobinding.hasOperationRef()){
						iobb.setOperation(findObjectInDefinitions(def, iobinding.getOperationRef(), OperationBean.class));
					}
					if (iobinding.hasInputDataRef()){
						// The input and output data references are server elements, not QNames, so
						// they are found through itemAwareElements and cast to the data input and
						// output bean types.
						iobb.setInputData((IDataInputBean) itemAwareElements.get(iobinding.getInputDataRef()));
					}
					if (iobinding.hasOutputDataRef()){
						iobb.setOutputData((IDataOutputBean) itemAwareElements.get(iobinding.getOutputDataRef()));
					}
					pBean.addIOBinding(iobb);
				}
				
				// The process joins the definitions only after every deferred reference of its own
				// has been set.
				def.addProcess(pBean);
			}
		}
	}
	
	private static void adaptSequenceFlow(
			  final SequenceFlow sf
			, final WithSequenceFlowsBean wfe
			, final Map<String, FlowElementBean> elements
			, final DefinitionsBean def) {
		final SequenceFlowBean sfb = new SequenceFlowBean(sf.getId());
		setDocumentationAndExtensions(sfb, sf);
		// A sequence flow keeps its condition only as an ExpressionBean with id and text; see
		// adaptExpression.
		sfb.setName(sf.getName());
		if(sf.getConditionExpression()!= null){
			sfb.setExpression(adaptExpression(sf.getConditionExpression()));
		}
		if (elements.get(sf.getSourceRef().getId()).getClass().equals(TaskBean.class)){
			updateTask((TaskBean) elements.get(sf.getSourceRef().getId()), (Task)sf.getSourceRef(), elements, def);
		}
		if (elements.get(sf.getTargetRef().getId()).getClass().equals(TaskBean.class)){
			updateTask((TaskBean) elements.get(sf.getTargetRef().getId()), (Task)sf.getTargetRef(), elements, def);
		}
		
		// Both ends must already be in the elements map under the id of the server node; the
		// lookups above would fail on a missing end before this line is reached.
		sfb.setSourceNode(elements.get(sf.getSourceRef().getId()));
		sfb.setTargetNode(elements.get(sf.getTargetRef().getId()));
		
		wfe.addSequenceFlow(sfb);
		// The flow is stored by id so that artifacts adapted afterwards can associate with it.
		elements.put(sfb.getId(), sfb);
		
		// Completes the link begun in adaptExclusiveGateway. If gateway g1 declared flow sf3 as
		// its default, defaultFlows holds sf3 to g1, and building sf3 here calls
		// g1.setDefaultElement with it.
		if(defaultFlows.containsKey(sfb.getId())) {
			defaultFlows.get(sfb.getId()).setDefaultElement(sfb);
		}
	}
	
	
	private static ParticipantBean adaptParticipant(
			  final Participant participant
			, final CollaborationBean c
			, final DefinitionsBean defs) {
		ParticipantBean result = new ParticipantBean(participant.getId());
		
		// Interface and end point references are resolved by full QName; the participant's
		// reference arrays must not be null, since both helpers loop over them directly.
		List<IInterfaceBean> itfs = findInterfaces(defs, participant.getInterfaceRef());
		result.setInterfaces(itfs);
		
		List<IEndPointBean> eps = findEndPoints(defs, participant.getEndPointRef());
		result.setEndPoints(eps);
		if (participant.getProcessRef() != null){
			// The process is found by local part among processes already in the definitions, which
			// is why adapt runs processes before collaborations.
			IProcessBean pBean = findProcess(defs, participant.getProcessRef().getLocalPart());
			result.setProcess(pBean);
			if (pBean != null){
				// A process named by several participants keeps the collaboration of the last one
				// adapted, since each call sets it again; for choreographies the choreography bean
				// is passed here.
				pBean.setDefinitionalCollaboration(c);
			}
		}

		setDocumentationAndExtensions(result, participant);
		// The participant is registered on its collaboration here, so callers only use the return
		// value for their own id maps.
		c.addParticipant(result);
		return result;
	}
	
	private static IProcessBean findProcess(DefinitionsBean defs, String id){
		// A linear scan that returns the first process whose id equals the local part, or null
		// when none matches.
		for (IProcessBean p : defs.getProcesses()){
			if (p.getId().equals(id)){
				return p;
			}
		}
		return null;
	}
	
	private static List<IInterfaceBean> findInterfaces(DefinitionsBean defs, QName[] ids){
		final List<IInterfaceBean> result = new ArrayList<IInterfaceBean>();
		// The array must not be null; the list gets one entry per reference, in order.
		for (QName id : ids){
			IInterfaceBean i = findObjectInDefinitions(defs, id, InterfaceBean.class);
			result.add(i);
		}
		return result;
	}
	
	private static List<IEndPointBean> findEndPoints(DefinitionsBean defs, QName[] ids){
		final List<IEndPointBean> result = new ArrayList<IEndPointBean>();
		for (QName id : ids){
			IEndPointBean i = findObjectInDefinitions(defs, id, EndPointBean.class);
			result.add(i);
		}
		return result;
	}
	
	/**
	 * Returns null for a null lane set; adaptLane calls back into this method for child lane sets,
	 * so nesting of any depth is followed.
	 */
	private static LaneSetBean adaptLaneSet(LaneSet ls, Map<String, FlowElementBean> elements, DefinitionsBean defs){
		LaneSetBean lsBean = null;
		if (ls != null){
			lsBean = new LaneSetBean(ls.getId());
			setDocumentationAndExtensions(lsBean, ls);
			if (ls.getLanes() != null){
				for (Lane l : ls.getLanes()){
					lsBean.addLane(adaptLane(l, elements, defs));
				}
			}
		}
		return lsBean;
	}
	
	private static LaneBean adaptLane(Lane l, Map<String, FlowElementBean> elements, DefinitionsBean defs){
		LaneBean lBean = null;
		if (l != null){
			lBean = new LaneBean(l.getId());
			lBean.setName(l.getName());
			setDocumentationAndExtensions(lBean, l);
			// The child lane set is adapted before this lane's own nodes are filled; both read the
			// same elements map.
			lBean.setChildLaneSet(adaptLaneSet(l.getChildLaneSet(), elements, defs));
			// flow elements
			fillLane(lBean, l, elements, defs);
		}
		return lBean;
	}


	/**
	 * Shared by processes and sub-processes; the specific task branches are tested before the
	 * generic Task branch, so any Task that none of them matched becomes a plain TaskBean. A node
	 * type outside these branches throws IllegalArgumentException and ends the conversion.
	 */
	private static void fillProcess(
			  final WithFlowElementsBean pBean
			, final WithFlowElements wfe
			, final Map<String, FlowElementBean> elements
			, final DefinitionsBean defs) {
		for(FlowNode fn : wfe.getFlowNode()) {
			if(fn instanceof StartEvent) {
				StartEvent se = (StartEvent)fn;
				StartEventBean seBean = new StartEventBean(se.getId());
				seBean.setName(se.getName());
				setDocumentationAndExtensions(seBean, se);
				if(se.getEventDefinition() != null) {
					for(EventDefinition ed : se.getEventDefinition()) {
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						seBean.addTrigger(edb);
					}
				}
				// Catch and start events carry data outputs and output associations; their
				// association ends are only recorded here and set at the end of adaptProcesses.
				adaptDataOutputs(se, seBean, defs);
				addDataOutputAssociations(seBean, se);
				
				pBean.addStartEvent(seBean);
				elements.put(seBean.getId(), seBean);
			} else if(fn instanceof IntermediateCatchEvent) {
				IntermediateCatchEvent se = (IntermediateCatchEvent)fn;
				IntermediateCatchEventBean seBean = new IntermediateCatchEventBean(se.getId());
				seBean.setName(se.getName());
				setDocumentationAndExtensions(seBean, se);
				if(se.getEventDefinition() != null) {
					for(EventDefinition ed : se.getEventDefinition()) {
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						seBean.addTrigger(edb);
					}
				}
				adaptDataOutputs(se, seBean, defs);
				addDataOutputAssociations(seBean, se);
				
				pBean.addIntermediateCatchEvent(seBean);
				elements.put(seBean.getId(), seBean);
			} else if (fn instanceof ReceiveTask){
				adaptReceiveTask(pBean, (ReceiveTask) fn, elements, defs);
			} else if (fn instanceof SendTask){
				adaptSendtask(pBean, (SendTask) fn, elements, defs);
			} else if (fn instanceof ServiceTask){
				adaptServiceTask(pBean, (ServiceTask) fn, elements, defs);
			} else if (fn instanceof ManualTask){
				adaptManualTask(pBean, (ManualTask) fn, elements);
			} else if (fn instanceof Task){
				adaptSimpleTask(pBean, (Task) fn, elements, defs);
			} else if (fn instanceof CallActivity){
				adaptCallActivity(pBean, (CallActivity) fn, elements, defs);
			} else if (fn instanceof ParallelGateway){
				adaptParallelGateway(pBean, (ParallelGateway) fn, elements);
			} else if(fn instanceof ExclusiveGateway){
				adaptExclusiveGateway(pBean, (ExclusiveGateway) fn, elements);
			} else if(fn instanceof EventBasedGateway){
				adaptEventBasedGateway(pBean, (EventBasedGateway)fn, elements);
			} else if(fn instanceof IntermediateThrowEvent) {
				IntermediateThrowEvent ee = (IntermediateThrowEvent)fn;
				IntermediateThrowEventBean eeb = new IntermediateThrowEventBean(ee.getId());
				eeb.setName(ee.getName());
				setDocumentationAndExtensions(eeb, ee);
				
				if(ee.getEventDefinition() != null) {
					for(EventDefinition ed : ee.getEventDefinition()) {
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						eeb.addResult(edb);
					}
				}
				// Throw and end events carry data inputs and input associations instead.
				adaptDataInputs(ee, eeb, defs);
				addDataInputAssociations(eeb, ee);
				pBean.addIntermediateThrowEvent(eeb);
				elements.put(eeb.getId(), eeb);
			} else if(fn instanceof EndEvent) {
				EndEvent ee = (EndEvent)fn;
				EndEventBean eeb = new EndEventBean(ee.getId());
				eeb.setName(ee.getName());
				setDocumentationAndExtensions(eeb, ee);
				
				if(ee.getEventDefinition() != null) {
					for(EventDefinition ed : ee.getEventDefinition()) {
						EventDefinitionBean edb = buildEventDefinition(ed, defs);
						setDocumentationAndExtensions(edb, ed);
						eeb.addResult(edb);
					}
				}
				adaptDataInputs(ee, eeb, defs);
				addDataInputAssociations(eeb, ee);
				pBean.addEndEvent(eeb);
				elements.put(eeb.getId(), eeb);
			} else if(fn instanceof SubProcess) {
				SubProcess sp = (SubProcess)fn;
				SubProcessBean spb = new SubProcessBean(sp.getId());
				spb.setName(sp.getName());		
			
				spb.setIoSpecification(
						adaptIOSpecifications(sp.getIoSpecification(), defs));
				// The sub-process's data associations are recorded before its content exists,
				// which works because their ends are resolved only at the end of adaptProcesses.
				addDataAssociations(spb, sp);
				setDocumentationAndExtensions(spb, sp);
				
				// Recursion with the same elements map, so nodes inside the sub-process are
				// visible by id to flows, lanes and artifacts of the enclosing process.
				fillProcess(spb, sp, elements, defs);

				if(sp.getLaneSets()!=null){
					for(LaneSet ls : sp.getLaneSets()){
						spb.getLaneSets().add(adaptLaneSet(ls, elements, defs));
					}
				}

				// The sub-process's own sequence flows are adapted here; the enclosing process
				// adapts only the flows it holds directly.
				if(sp.getFlowElementsByClass(SequenceFlow.class) != null) {
					for(SequenceFlow sf : sp.getFlowElementsByClass(SequenceFlow.class)){
						adaptSequenceFlow(sf, spb, elements, defs);
					}
				}
				
				Map<String, IBaseElementBean> baseElts
				= new HashMap<String, IBaseElementBean>();
				// Includes every element adapted so far in the whole process, not just those of
				// this sub-process.
				baseElts.putAll(elements);
				baseElts.putAll(getMap(spb.getLaneSets()));
				adaptArtifacts(sp, spb, baseElts);
				
				
				// The sub-process is attached to its parent only after its content, lanes, flows
				// and artifacts are in place.
				pBean.addSubProcess(spb);
				elements.put(spb.getId(), spb);
			} else {
				throw new IllegalArgumentException(fn.getClass() + " is not supported yet as a process element.");
			}
		}
		
		// Data objects are adapted after the nodes and registered in itemAwareElements, so data
		// associations can target them when they are resolved later.
		for(DataObject dataObject : wfe.getFlowElementsByClass(DataObject.class)) {
			pBean.addDataObject(adaptDataObject(dataObject, defs));
		}
	}
	
	private static DataObjectBean adaptDataObject(DataObject dataObject, DefinitionsBean defs) {
		DataObjectBean dob = new DataObjectBean(dataObject.getId());
		setDocumentationAndExtensions(dob, dataObject);
		dob.setName(dataObject.getName());
		if(dataObject.getItemSubjectRef() != null) {
			dob.setItemSubject(
					defs.getItemDefinitionById(
							dataObject.getItemSubjectRef().getLocalPart()));
		}
			
		// Registration by the server object is what lets a recorded association end be swapped for
		// this bean.
		itemAwareElements.put(dataObject, dob);
		return dob;
	}
	
	private static void fillLane(LaneBean lBean, Lane l, Map<String, FlowElementBean> elements, DefinitionsBean defs){
		// Each referenced node is added to the lane as the bean already built for it, cast by the
		// type of the server node; a node matching none of these branches is not added to the
		// lane.
		if (l.getFlowNodeRef() != null){
			for (FlowNode fn : l.getFlowNodeRef()){
				if (fn instanceof StartEvent){
					lBean.addStartEvent((StartEventBean) elements.get(fn.getId()));
				} else if (fn instanceof IntermediateCatchEvent){
					lBean.addIntermediateCatchEvent((IntermediateCatchEventBean) elements.get(fn.getId()));
				} else if (fn instanceof Task){
					lBean.addTask((TaskBean) elements.get(fn.getId()));
				} else if (fn instanceof Gateway){
					lBean.addGateway((GatewayBean) elements.get(fn.getId()));
				} else if (fn instanceof IntermediateThrowEvent){
					lBean.addIntermediateThrowEvent((IntermediateThrowEventBean) elements.get(fn.getId()));
				} else if (fn instanceof EndEvent){
					lBean.addEndEvent((EndEventBean) elements.get(fn.getId()));
				} else if (fn instanceof SubProcess){
					lBean.addSubProcess((SubProcessBean) elements.get(fn.getId()));
				}
			}
		}
	}
	
	/**
	 * Sets the operation and message on receive, send and service task beans again, from the
	 * server task, and stores the same bean back under its own id.
	 */
	private static void updateTask(TaskBean taskBean, Task t, Map<String, FlowElementBean> elements, DefinitionsBean defs){
		if (taskBean instanceof ReceiveTaskBean){
			ReceiveTaskBean rtb = (ReceiveTaskBean) taskBean;
			ReceiveTask rt = (ReceiveTask) t;
			rtb.setInstanciate(rt.isInstantiate());
			if (rt.getOperationRef() != null){
				rtb.setOperation(defs.getOperationById(rt.getOperationRef().getLocalPart()));
			}
			if (rt.getMessageRef() != null){
				rtb.setMessage(defs.getMessageById(rt.getMessageRef().getLocalPart()));
			}
			elements.put(rtb.getId(), rtb);
		} else if (taskBean instanceof SendTaskBean){
			SendTaskBean stb = (SendTaskBean) taskBean;
			SendTask st = (SendTask)t;
			if (st.getOperationRef() != null){
				stb.setOperation(defs.getOperationById(st.getOperationRef().getLocalPart()));
			}
			if (st.getMessageRef() != null){
				stb.setMessage(defs.getMessageById(st.getMessageRef().getLocalPart()));
			}
			elements.put(stb.getId(), stb);
		} else if (taskBean instanceof ServiceTaskBean){
			ServiceTaskBean stb = (ServiceTaskBean) taskBean;
			ServiceTask st = (ServiceTask)t;
			if (st.getOperationRef() != null){
				stb.setOperation(defs.getOperationById(st.getOperationRef().getLocalPart()));
			}
			elements.put(stb.getId(), stb);
		} 
	}
	
	private static void adaptExclusiveGateway(
			  final WithGatewaysBean pBean
			, final ExclusiveGateway eg
			, final Map<String, FlowElementBean> elements) {
		ExclusiveGatewayBean egb = new ExclusiveGatewayBean(eg.getId());
		egb.setName(eg.getName());
		setDocumentationAndExtensions(egb, eg);
		// The default flow bean does not exist yet, since gateways are built before sequence
		// flows, so only its id is recorded here.
		if(eg.getDefault() != null) {
			defaultFlows.put(eg.getDefault().getId(), egb);
		}
		
		pBean.addGateway(egb);
		elements.put(egb.getId(), egb);
	}
	
	private static void adaptParallelGateway(
			  final WithGatewaysBean pBean
			, final ParallelGateway pg
			, final Map<String, FlowElementBean> elements) {
		ParallelGatewayBean pgb = new ParallelGatewayBean(pg.getId());
		pgb.setName(pg.getName());
		setDocumentationAndExtensions(pgb, pg);
		
		pBean.addGateway(pgb);
		elements.put(pgb.getId(), pgb);
	}
	
	private static void adaptEventBasedGateway(
			  final WithGatewaysBean pBean
			, final EventBasedGateway eg
			, final Map<String, FlowElementBean> elements){
		EventBasedGatewayBean pgb = new EventBasedGatewayBean(eg.getId());
		pgb.setName(eg.getName());
		setDocumentationAndExtensions(pgb, eg);
		// The gateway type is mapped without a null check in retrieveEventGatewayType, so it must
		// be set on the server element.
		pgb.setInstantiate(eg.isInstantiate());
		pgb.setType(retrieveEventGatewayType(eg.getEventGatewayType()));
		
		pBean.addGateway(pgb);
		elements.put(pgb.getId(), pgb);
	}
	
	private static void adaptManualTask(
			  final WithFlowElementsBean pBean
			, final ManualTask t
			, final Map<String, FlowElementBean> elements) {
		ManualTaskBean tb = new ManualTaskBean(t.getId());
		tb.setName(t.getName());
		setDocumentationAndExtensions(tb, t);

		addDataAssociations(tb, t);
		pBean.addTask(tb);
		elements.put(tb.getId(), tb);
	}
	
	private static void adaptCallActivity(
			  final WithFlowElementsBean pBean
			, final CallActivity a
			, final Map<String, FlowElementBean> elements
			, final DefinitionsBean defs) {
		CallActivityBean ca = new CallActivityBean(a.getId());
		ca.setName(a.getName());
		setDocumentationAndExtensions(ca, a);

		addDataAssociations(ca, a);
		ca.setIoSpecification(
				adaptIOSpecifications(a.getIoSpecification(), defs));
		
		// Manage the called element
		if (a.getCalledElement() != null){
			// Only the local part of the called element is kept; the process bean is set at the
			// end of adaptProcesses.
			callActivityProcesses.put(ca, a.getCalledElement().getLocalPart());
		}
		
		pBean.addCallActivity(ca);
		elements.put(ca.getId(), ca);
	}
	
	private static void adaptSimpleTask(
			  final WithFlowElementsBean pBean
			, final Task t
			, final Map<String, FlowElementBean> elements
			, final DefinitionsBean defs){
		TaskBean tb = new TaskBean(t.getId());
		tb.setName(t.getName());
		setDocumentationAndExtensions(tb, t);

		addDataAssociations(tb, t);
		tb.setIoSpecification(
				adaptIOSpecifications(t.getIoSpecification(), defs));
		
		pBean.addTask(tb);
		elements.put(tb.getId(), tb);
	}
	
	private static void adaptServiceTask(
			  final WithFlowElementsBean pBean
			, final ServiceTask st
			, final Map<String, FlowElementBean> elements
			, final DefinitionsBean defs){
		ServiceTaskBean stb = new ServiceTaskBean(st.getId());
		stb.setName(st.getName());
		setDocumentationAndExtensions(stb, st);

		if (st.getOperationRef() != null){
			// The operation is resolved by local part among operations already adapted with the
			// interfaces.
			stb.setOperation(defs.getOperationById(st.getOperationRef().getLocalPart()));
		}
		addDataAssociations(stb, st);
		stb.setIoSpecification(
				adaptIOSpecifications(st.getIoSpecification(), defs));
		
		pBean.addTask(stb);
		elements.put(stb.getId(), stb);
	}

	
	private static void adaptSendtask(
			  final WithFlowElementsBean pBean
			, final SendTask st
			, final Map<String, FlowElementBean> elements
			, final DefinitionsBean defs) {
		SendTaskBean stb = new SendTaskBean(st.getId());
		stb.setName(st.getName());
		setDocumentationAndExtensions(stb, st);

		if (st.getOperationRef() != null){
			stb.setOperation(defs.getOperationById(st.getOperationRef().getLocalPart()));
		}
		
		if (st.getMessageRef() != null){
			stb.setMessage(defs.getMessageById(st.getMessageRef().getLocalPart()));
		}
		
		addDataAssociations(stb, st);
		stb.setIoSpecification(
				adaptIOSpecifications(st.getIoSpecification(), defs));
		
		pBean.addTask(stb);
		elements.put(stb.getId(), stb);
	}
	
	
	private static void adaptReceiveTask(
			  final WithFlowElementsBean pBean
			, final ReceiveTask rt
			, final Map<String, FlowElementBean> elements
			, final DefinitionsBean defs) {
		ReceiveTaskBean rtb = new ReceiveTaskBean(rt.getId());
		rtb.setName(rt.getName());
		// The instantiate flag is copied before the operation and message references are resolved.
		rtb.setInstanciate(rt.isInstantiate());
		setDocumentationAndExtensions(rtb, rt);

		if (rt.getOperationRef() != null){
			rtb.setOperation(defs.getOperationById(rt.getOperationRef().getLocalPart()));
		}
		if (rt.getMessageRef() != null){
			rtb.setMessage(defs.getMessageById(rt.getMessageRef().getLocalPart()));
		}
		
		addDataAssociations(rtb, rt);
		rtb.setIoSpecification(
				adaptIOSpecifications(rt.getIoSpecification(), defs));
		
		pBean.addTask(rtb);
		elements.put(rtb.getId(), rtb);
	}
	
	private static void addDataInputAssociations(
			  final WithDataInputAssociationBean wdib
			, final WithDataInputAssociation wdi){

		if(wdi.getDataInputAssociation() != null) {
			for(DataInputAssociation dia : wdi.getDataInputAssociation()) {
				DataInputAssociationBean diab = new DataInputAssociationBean(dia.getId());
				setDocumentationAndExtensions(diab, dia);
				// Each bean stored as a key in the deferred maps gets a generated id first if it
				// has none.
				if(dia.hasSourceRef()) {
					ensureIdIsSet(diab);
					dataAssociationSources.put(diab, dia.getSourceRef());
				}
				if(dia.hasTargetRef()) {
					ensureIdIsSet(diab);
					dataAssociationTargets.put(diab, dia.getTargetRef());
				}
				// Assignments are adapted at once; only the association ends are deferred.
				if(dia.getAssignment() != null) {
					for(Assignment a : dia.getAssignment()) {
						diab.addAssignement(adaptAssignement(a));
					}
				}
				
				wdib.addDataInputAssociation(diab);
			}
		}
	}
	
	private static void addDataOutputAssociations(
			  final WithDataOutputAssociationBean wdob
			, final WithDataOutputAssociation wdo){
		if(wdo.getDataOutputAssociation() != null) {
			for(DataOutputAssociation doa : wdo.getDataOutputAssociation()) {
				DataOutputAssociationBean doab = new DataOutputAssociationBean(doa.getId());
				setDocumentationAndExtensions(doab, doa);
				// Same deferral as input associations, for outputs.
				if(doa.hasSourceRef()) {
					ensureIdIsSet(doab);
					dataAssociationSources.put(doab, doa.getSourceRef());
				}
				if(doa.hasTargetRef()) {
					ensureIdIsSet(doab);
					dataAssociationTargets.put(doab, doa.getTargetRef());
				}
				if(doa.getAssignment() != null) {
					for(Assignment a : doa.getAssignment()) {
						doab.addAssignement(adaptAssignement(a));
					}
				}
				
				wdob.addDataOutputAssociation(doab);
			}
		}
	}
	
	private static IOSpecificationBean adaptIOSpecifications(
			  final InputOutputSpecification iospec
			, final DefinitionsBean defs) {
		// Returns null when the element has no IO specification; the data inputs and outputs are
		// otherwise registered in itemAwareElements.
		if(iospec != null) {
			IOSpecificationBean res = new IOSpecificationBean(iospec.getId());
			setDocumentationAndExtensions(res, iospec);

			adaptDataInputs(iospec, res, defs);
			adaptDataOutputs(iospec, res, defs);
			return res;
		} else {
			return null;
		}
	}
	
	private static void adaptDataInputs(
			  final WithDataInput wdi
			, final WithDataInputBean wdib
			, final DefinitionsBean defs) {
		if(wdi.hasDataInput()) {
			for(DataInput di : wdi.getDataInput()) {
				DataInputBean dib = new DataInputBean(di.getId());
				setDocumentationAndExtensions(dib, di);
				dib.setName(di.getName());
				dib.setCollection(di.isIsCollection());
				adaptItemAwareElement(dib, di, defs);
				wdib.addDataInput(dib);
				// Registered so that later data associations and IO bindings that point at di
				// resolve to this bean.
				itemAwareElements.put(di, dib);
			}
		}
	}
	
	private static void adaptDataOutputs(
			  final WithDataOutput wdi
			, final WithDataOutputBean wdib
			, final DefinitionsBean defs) {
		if(wdi.hasDataOutput()) {
			for(DataOutput dataOutput : wdi.getDataOutput()) {
				DataOutputBean dob = new DataOutputBean(dataOutput.getId());
				setDocumentationAndExtensions(dob, dataOutput);
				dob.setName(dataOutput.getName());
				dob.setCollection(dataOutput.isIsCollection());
				adaptItemAwareElement(dob, dataOutput, defs);
				wdib.addDataOutput(dob);
				itemAwareElements.put(dataOutput, dob);
			}
		}
	}
	
	private static void adaptItemAwareElement(
			  final IItemAwareElementBean iaeb
			, final ItemAwareElement iae
			, final DefinitionsBean defs) {
		// The item subject is resolved by local part; the data state keeps only its name.
		if(iae.hasItemSubjectRef()) {
			iaeb.setItemSubject(defs.getItemDefinitionById(
					iae.getItemSubjectRef().getLocalPart()));
		}
		if(iae.hasDataState()) {
			iaeb.setDataState(iae.getDataState().getName());
		}
	}
	
	private static void addDataAssociations(
			  final ActivityBean tb
			, final Activity t) {
		// Activities carry both directions, unlike events, which carry only one.
		addDataInputAssociations(tb, t);
		addDataOutputAssociations(tb, t);
	}
	
	private static AssignmentBean adaptAssignement(Assignment a) {
		AssignmentBean ab = null;
		
		// A null assignment yields null; a non-null one must have both from and to expressions,
		// since adaptExpression reads them directly.
		if(a != null) {
			ab = new AssignmentBean(a.getId());
			setDocumentationAndExtensions(ab, a);
			ab.setFrom(adaptExpression(a.getFrom()));
			ab.setTo(adaptExpression(a.getTo()));
		}
		
		return ab;
	}
	
	private static ExpressionBean adaptExpression(Expression exp) {
		// Only the id and text content are kept; other attributes of the expression are not
		// copied.
		ExpressionBean expb = new ExpressionBean(exp.getId());
		expb.setContent(exp.getTextContent());
		return expb;
	}
	
	
	
	private static OperationBean adaptOperation(
			  DefinitionsBean defs
			, Operation op){
		OperationBean opBean = new OperationBean(op.getId());
		setDocumentationAndExtensions(opBean, op);
		
		opBean.setName(op.getName());
		// The in message reference is read without a null check, so every operation must have one;
		// the out message is optional.
		opBean.setMessageIn(defs.getMessageById(op.getInMessageRef().getLocalPart()));
		if(op.getOutMessageRef() != null) {
			opBean.setMessageOut(defs.getMessageById(op.getOutMessageRef().getLocalPart()));
		}
		
		// usage des errors
		if (op.getErrorRef() != null) {
			// Each error reference is matched by local part against the errors already in the
			// definitions, keeping the first match. With references [e1, e9] and only e1 defined,
			// one error is added.
			for (QName qn : op.getErrorRef()) {
				for (IErrorBean err : defs.getErrors()) {
					if (err.getId().equals(qn.getLocalPart())) {
						opBean.addError(err);
						break;
					}
				}
			}
		}
		if(op.hasImplementationRef()) {
			// The implementation reference becomes a prefixed string; see getStringFromQname.
			opBean.setWsdlImplementationRef(getStringFromQname(op.getImplementationRef(), defs));
		}
		
		return opBean;
	}
	
	private static void adaptMessages(
			  final DefinitionsBean defs
			, final Message[] messages) {
		if(messages != null) {
			for(Message msg : messages) {
				MessageBean msgBean = new MessageBean(msg.getId());
				msgBean.setName(msg.getName());
				setDocumentationAndExtensions(msgBean, msg);
				
				if(msg.getItemRef() != null) {
					// The item definition is resolved by local part, so item definitions must be
					// adapted before messages.
					msgBean.setItemDefinition(defs.getItemDefinitionById(msg.getItemRef().getLocalPart()));
				}
				defs.addMessage(msgBean);
			}
		}
	}
	
	private static void adaptItemDefinitions(
			  final DefinitionsBean defs
			, final ItemDefinition[] itemDefinitions){
		if(itemDefinitions != null) {
			for(ItemDefinition itemDefinition : itemDefinitions) {
				ItemDefinitionBean result = new ItemDefinitionBean(itemDefinition.getId());

				setDocumentationAndExtensions(result, itemDefinition);
				result.setCollection(itemDefinition.isIsCollection());
				result.setItemKind(adaptItemKind(itemDefinition.getItemKind()));
				if(itemDefinition.hasStructureRef()) {
					// Imports are already registered at this point, so a structure reference
					// without its own prefix can take the one declared for its namespace.
					result.setStructureRef(getStringFromQname(itemDefinition.getStructureRef(), defs));
				}
				defs.addItemDefinition(result);
			}
		}
	}
	
	private static Constants.ItemKind adaptItemKind(TItemKind itemKind){
		Constants.ItemKind result = null;
		// Guards retrieveItemKind, which has no null check of its own.
		if (itemKind != null){
			result = retrieveItemKind(itemKind);
		}
		return result;
	}
	
	private static List<ImportBean> adaptImports(
			DefinitionsBean defBean, final Import[] imports, Definitions defs) throws BPMNException {
		List<ImportBean> result = null;
		if(imports != null) {
			result = new ArrayList<ImportBean>();
			// Maps each import namespace to its prefix; a typed import is built by ImportAdapter
			// only when a prefix is found.
			Map<String, String> prefixes = defs.findImportPrefixes();
			for(Import impt : imports) {
				ImportBean o;
				String prefix = prefixes.get(impt.getNamespace());
				if(impt.isXSDImport() && prefix != null) {
					o = ImportAdapter.adaptSchemaImport(prefix, impt.getLocation(), impt.getSchema());
				} else if(impt.isWSDL11Import() && prefix != null) {
					o = ImportAdapter.adaptWSDLImport(prefix, impt.getLocation(), impt.getWSDL11Definitions());
				} else if (impt.isBPMN20Import() && prefix != null){
					o = ImportAdapter.adaptBPMNImport(prefix, impt.getLocation(), impt.getBPMNDefinitions());
				} else {
					// For an import of another type, or one with no prefix found, a generic bean
					// is built; location, namespace and import type must be non-null for the
					// toString calls.
					NamespaceDeclaration nsd = new NamespaceDeclaration(prefix, impt.getNamespace());
					o = new ImportBean(nsd);
					o.setLocation(impt.getLocation().toString());
					o.setNamespace(impt.getNamespace().toString());
					o.setImportType(impt.getImportType().toString());
				}
				  
				// The namespace declaration is registered on the definitions before later steps
				// call getStringFromQname, which looks it up by namespace.
				defBean.addImportNSDeclaration(o.getNSDeclaration());
				defBean.addImport(o);
				result.add(o);
			}
		}
		return result;
	}

	private static void adaptArtifacts(
			WithArtifact wa, WithArtifactsBean wab, Map<String, IBaseElementBean> elements){
		// Text annotations and associations are the only artifact kinds handled; any other kind
		// throws and ends the conversion.
		if (wa.getArtifact() == null){
			return;
		}
		for (final Artifact artifact : wa.getArtifact()){
			if (artifact instanceof TextAnnotation){
				TextAnnotation ta = (TextAnnotation) artifact;
				TextAnnotationBean tab = new TextAnnotationBean(ta.getId());
				setDocumentationAndExtensions(tab, ta);
				tab.setTextFormat(ta.getTextFormat());
				if (ta.getText() != null){
					// Only the text content of the XML text element is kept.
					tab.setText(ta.getText().getXmlObjectTextContent());
				}
				wab.addArtifact(tab);
			} else if (artifact instanceof Association){
				Association a = (Association) artifact;
				AssociationBean ab = new AssociationBean(a.getId());
				setDocumentationAndExtensions(ab, a);
				ab.setDirection(retrieveAssociationDirection(a.getAssociationDirection()));
				if (a.getSourceRef() != null){
					// Both ends are resolved by local part in the map supplied by the caller; an
					// id not in that map leaves the end null.
					ab.setSource(elements.get(a.getSourceRef().getLocalPart()));
				}
				if (a.getTargetRef() != null){
					ab.setTarget(elements.get(a.getTargetRef().getLocalPart()));
				}
				wab.addArtifact(ab);
			} else {
				throw new IllegalArgumentException(artifact.getClass() + " is not supported yet.");
			}
		}
	}
	
	
	private static void setDocumentationAndExtensions(BaseElementBean bean, BaseElement element) {
		// Every bean passing through here gets the declaration given to the two-argument adapt;
		// with the one-argument adapt the field is null and nothing is set.
		if(nsDeclaration != null) {
			bean.setNSDeclaration(nsDeclaration);
		}
		if(element.getDocumentations() != null) {
			StringBuffer sb = new StringBuffer();
			// Several documentation elements are concatenated with no separator, so texts A and B
			// become AB.
			for(Documentation doc : element.getDocumentations()) {
				sb.append(doc.getXmlObjectTextContent());
			}
			bean.setDocumentation(sb.toString());
		}
		if(element.hasExtensionElements() == true) {
			ExtensionElements ee = element.getExtensionElements();
			for(XmlObject ext : ee.getAnyXmlObjects()) {
				// Depends on bindingManager having been created by adapt.
				ObjectExtension obj = bindingManager.serverToClient(ext);
				bean.addObjectExtension(obj);
			}
		}
		
		// Foreign attributes are copied for every element handled here, in addition to
		// documentation and extension elements.
		adaptAttributeExtensions(bean, element);
	}
	
	private static void adaptAttributeExtensions(WithAttributeExtension bean, WithOtherAttributes element) {
		// Each foreign attribute becomes one extension holding namespace URI, local part and
		// value; the prefix of the attribute QName is not kept.
		for(QName qn : element.getOtherAttributes().keySet()) {
			String value = element.getOtherAttribute(qn);
			bean.addAttributeExtension(
					new AttributeExtension(
							  qn.getNamespaceURI()
							, qn.getLocalPart()
							, value));
		}
	}
	
	private static <T extends BaseElementBean> T findObjectInDefinitions(
			DefinitionsBean defsBean, QName ref, Class<T>clazz){

		// Looks the element up by local part and namespace URI, then casts it. Class.cast passes
		// null through but throws ClassCastException when the element found has a different type.
		return clazz.cast(DefinitionsHelper.getInstance().getElementById(defsBean, ref.getLocalPart(), ref.getNamespaceURI()));
	}
	
	private static EventDefinitionBean buildEventDefinition(
			  final EventDefinition ed
			, final DefinitionsBean defs) {
		// Message, conditional, terminate and timer definitions are the only kinds handled; any
		// other kind leaves o null and ends in an IllegalArgumentException below.
		IEventDefinitionBean o = null;
		
		if(ed instanceof MessageEventDefinition) {
			o = new MessageEventDefinitionBean(ed.getId());
			QName messageID = ((MessageEventDefinition) ed).getMessageRef();
			if (messageID != null){
				((MessageEventDefinitionBean) o).setMessage(findObjectInDefinitions(defs, messageID, MessageBean.class));
			}
			QName operationId = ((MessageEventDefinition) ed).getOperationRef();
			if (operationId != null){
				((MessageEventDefinitionBean) o).setOperation(findObjectInDefinitions(defs, operationId, OperationBean.class));
			}
		} else if(ed instanceof ConditionalEventDefinition) {
			o = new ConditionalEventDefinitionBean(ed.getId());
			Expression exp = ((ConditionalEventDefinition) ed).getCondition();
			if(exp != null) {
				((ConditionalEventDefinitionBean) o).setCondition(exp.getTextContent());
			}
		} else if(ed instanceof TerminateEventDefinition) {
			o = new TerminateEventDefinitionBean(ed.getId());
		} else if(ed instanceof TimerEventDefinition) {
			o = new TimerEventDefinitionBean(ed.getId());
			// A timer may carry any of cycle, date and duration; each one present is copied as
			// text.
			Expression expC = ((TimerEventDefinition) ed).getTimeCycle();
			if(expC != null) {
				((TimerEventDefinitionBean) o).setTimeCycle(expC.getTextContent());
			}
			Expression expT = ((TimerEventDefinition) ed).getTimeDate();
			if(expT != null) {
				((TimerEventDefinitionBean) o).setTimeDate(expT.getTextContent());
			}
			Expression expD = ((TimerEventDefinition) ed).getTimeDuration();
			if(expD != null) {
				((TimerEventDefinitionBean) o).setTimeDuration(expD.getTextContent());
			}
		}
		
		if(o != null) {
			setDocumentationAndExtensions((BaseElementBean) o, ed);
			// Besides being returned to its event, each definition is also registered on the
			// definitions bean.
			defs.addEventDefinition(o);
			return (EventDefinitionBean)o;
		} else {
			throw new IllegalArgumentException(ed.getClass() + " is not supported yet.");
		}
	}
	
	private static String getStringFromQname(final QName ref, final DefinitionsBean defsBean){
		String result = null;
		if (ref != null){
			// Three cases, tried in order. A QName with prefix tns and local part Foo gives
			// tns:Foo. With no prefix but a namespace declared under prefix ns1, it gives ns1:Foo.
			// Otherwise only Foo is returned, and a null reference gives null.
			if (ref.getPrefix() != null && !ref.getPrefix().isEmpty()){
				result = ref.getPrefix() + ":" + ref.getLocalPart();
			} else if (ref.getNamespaceURI() != null && defsBean.getNsDeclarationByNamespace(ref.getNamespaceURI()) != null){
				result = defsBean.getNsDeclarationByNamespace(ref.getNamespaceURI()).getPrefix() + ":" + ref.getLocalPart();
			} else {
				result = ref.getLocalPart();
			}
		}
		return result;
	}
	
	private static Constants.ProcessTypes retrieveProcessType(final TProcessType type){
		Constants.ProcessTypes result = null;
		if (type != null){
			// Each server process type maps to the client constant of the same meaning; a null
			// type yields null.
			switch (type){
			case Private : result = Constants.ProcessTypes.PRIVATE;break;
			case None : result = Constants.ProcessTypes.NONE;break;
			case Public : result = Constants.ProcessTypes.PUBLIC;break;
			}
		}
		return result;
	}
	
	private static Constants.ItemKind retrieveItemKind(TItemKind itemKind){
		Constants.ItemKind result = null;
		// No null check here; adaptItemKind makes sure the kind is non-null before calling.
		switch (itemKind){
		case Information : result = Constants.ItemKind.INFORMATION;break;
		case Physical : result = Constants.ItemKind.PHYSICAL;break;
		}
		return result;
	}
	
	private static Constants.EventGatewayType retrieveEventGatewayType(TEventBasedGatewayType eventGatewayType){
		Constants.EventGatewayType result = null;
		// The event gateway type must be non-null, since switching on a null enum throws a
		// NullPointerException.
		switch (eventGatewayType){
		case Exclusive : result = Constants.EventGatewayType.Exclusive; break;
		case Parallel : result = Constants.EventGatewayType.Parallel; break;
		}
		return result;
	}
	
	private static Constants.ChoreographyLoopType retrieveChoreographyLoopType(final TChoreographyLoopType type){
		Constants.ChoreographyLoopType result = null;
		// A null loop type yields null rather than the None constant.
		if (type != null){
			switch (type){
			case MultiInstanceParallel : result = Constants.ChoreographyLoopType.MultiInstanceParallel;break;
			case MultiInstanceSequential : result = Constants.ChoreographyLoopType.MultiInstanceSequential;break;
			case None : result = Constants.ChoreographyLoopType.None;break;
			case Standard : result = Constants.ChoreographyLoopType.Standard;break;
			}
		}
		return result;
	}
	
	private static Constants.AssociationDirection retrieveAssociationDirection(final TAssociationDirection dir){
		Constants.AssociationDirection result = null;
		// A null direction yields null rather than the None constant.
		if (dir != null){
			switch (dir){
			case Both : result = Constants.AssociationDirection.Both;break;
			case None : result = Constants.AssociationDirection.None;break;
			case One : result = Constants.AssociationDirection.One;break;
			}
		}
		return result;
	}
	
	private static void ensureIdIsSet(BaseElementBean e) {
		// Only a missing id is replaced; an existing id is kept.
		if(e.getId() == null) {
			e.setId(IdGenerator.createUniqueId());
		}
	}
	
	/**
	 * Builds an id-to-bean map for artifact lookups; if two beans share an id, the later one in
	 * the list wins.
	 */
	private static Map<String, IBaseElementBean> getMap(List<? extends  IBaseElementBean> l) {
		final Map<String, IBaseElementBean> res = new HashMap<String, IBaseElementBean>();
		for(IBaseElementBean e : l) {
			res.put(e.getId(), e);
		}
		return res;
	}
}
