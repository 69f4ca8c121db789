/*
 * Converts an easybpmn BPMN 2.0 Definitions tree into the client-side bean model rooted at a
 * DefinitionsBean. adapt builds the root bean and then adapts the top-level parts in a fixed
 * order, because later steps look up beans that earlier steps added to the definitions (item
 * definitions, messages, errors, interfaces, processes, participants). Static maps carry state
 * through one conversion. elements maps bean ids to beans so that sequence flows, lanes, message
 * flows and associations can find their ends. Per-process maps hold default flows, pending
 * data-association ends and call-activity targets, which are resolved once a process's nodes
 * exist. Element kinds with no branch raise UnsupportedBPMNElementException.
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
import com.sellefen.easybpmn.bpmn20.api.element.BusinessRuleTask;
import com.sellefen.easybpmn.bpmn20.api.element.CallActivity;
import com.sellefen.easybpmn.bpmn20.api.element.Choreography;
import com.sellefen.easybpmn.bpmn20.api.element.ChoreographyTask;
import com.sellefen.easybpmn.bpmn20.api.element.Collaboration;
import com.sellefen.easybpmn.bpmn20.api.element.ConditionalEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.DataInput;
import com.sellefen.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.sellefen.easybpmn.bpmn20.api.element.DataObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataObjectReference;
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
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithAttributeExtension;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithDefaultSequenceFlow;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithGatewaysBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.WithSequenceFlowsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.WithChoreographyFlowElementsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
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
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.BusinessRuleTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.CallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ManualTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ScriptTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SubProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.UserTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.AssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataObjectBean;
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
import java.util.UUID;

import javax.xml.namespace.QName;

/**
 * Converts a BPMN 2.0 definitions model from easybpmn (server-side) into its bean-based client model.
 */
public class ServerToClient {

    
    // static fields to hold data during adaptation process
    
    private static ExtensionBindingManager bindingManager;
    
    /** ids of sequence flow linked to gateways or activities which define them as default, mapped on the gateway's beans */
    private static Map<String, WithDefaultSequenceFlow> defaultFlows;
    
    /** mappings between data associations and their targets */
    private static Map<DataAssociationBean, ItemAwareElement> dataAssociationTargets;
    
    /** mappings between data associations and their sources */
    private static Map<DataAssociationBean, ItemAwareElement[]> dataAssociationSources;
    
    /** mappings between item aware elements of easybpmn and their beans equivalent */
    private static Map<ItemAwareElement, IItemAwareElementBean> itemAwareElements;
    
    /**
     * Each adapted call activity mapped to the QName of its called element, which may be null. The
     * map is created once per adaptProcesses call, not per process, so the resolution loop after
     * each process also revisits call activities from earlier processes.
     */
    private static Map<CallActivityBean, QName> callActivityProcesses;
    
    /**
     * Bean id to adapted bean for the whole conversion, replaced in each adapt(def) call; a later
     * put with the same id replaces the earlier bean. Lookups into it are made by the local part
     * of a QName or by the referenced element's id.
     */
    private static Map<String, IBaseElementBean> elements;
    /**
     * Processes that name a definitional collaboration, mapped to that QName; the collaboration is
     * resolved only after every collaboration has been adapted.
     */
    private static Map<IProcessBean, QName> parentCollaborationRefs;
    
    // namespace declaration set on every adapted bean, if any
    private static INamespaceDeclaration nsDeclaration;

    /**
     * Converts a BPMN20 definition to its bean-based version
     * @param def the BPMN20 definition (server-side)
     * @param nsd the namespace declaration set on every adapted bean
     * @return the definitions bean
     */
    public static DefinitionsBean adapt(Definitions def, INamespaceDeclaration nsd) throws BPMNException {
    	// Set before the inner adapt so that setDocumentationAndExtensions stamps this declaration
    	// on each bean it handles, then cleared so a later call without a declaration does not
    	// reuse it.
    	nsDeclaration=nsd;
    	DefinitionsBean result=adapt(def);
    	nsDeclaration=null;
    	return result;
    }
    

    /**
     * Resets the extension binding manager, the elements map and the collaboration references; the
     * per-process maps are created in adaptProcesses and adaptChoreographies. The DefinitionsBean
     * itself does not go through setDocumentationAndExtensions, so only its attribute extensions
     * are copied, at the end.
     */
    public static DefinitionsBean adapt(Definitions def) throws BPMNException {

    	
    	// setDocumentationAndExtensions converts each extension element through this manager.
    	bindingManager=new ExtensionBindingManager();
        // init
        elements = new HashMap<String, IBaseElementBean>();
        parentCollaborationRefs = new HashMap<IProcessBean, QName>();
        
        // adaption
        DefinitionsBean result = new DefinitionsBean(def.getId());
        result.setTargetNamespace(def.getTargetNamespace());
        result.setExpressionLanguage(def.getExpressionLanguage());
        result.setTypeLanguage(def.getTypeLanguage());

        // Imports come first: they add the namespace declarations that getStringFromQname reads
        // when adapting item definitions, end points and operations.
        adaptImports(result, def.getImports(), def);
        // Item definitions must exist before signals, errors, escalations, messages and data
        // elements, which resolve their structure or item subject with getItemDefinitionById.
        adaptItemDefinitions(result, def.getItemDefinitions());
        adaptSignals(result, def.getSignals());
        // Errors are adapted before interfaces because adaptOperation matches its error references
        // against defs.getErrors().
        adaptErrors(result,def.getErrors());
        adaptEscalations(result, def.getEscalations());
        adaptEndPoints(result, def.getEndPoints());
        // Messages are adapted before interfaces and event definitions, which resolve operation
        // and message references against them.
        adaptMessages(result, def.getMessages());
        adaptInterfaces(result, def.getInterfaces());
        // Top-level event definitions follow messages and interfaces, since a message event
        // definition looks up its MessageBean and OperationBean; flow events later refer to these
        // beans through eventDefinitionRef.
        adaptEventDefinitions(result, def.getEventDefinitions());
        // Processes precede collaborations because adaptParticipant finds a participant's process
        // among the processes already added to the definitions.
        adaptProcesses(def.getProcesses(), result);
        adaptCollaborations(result, def.getCollaborations());
        adaptChoreographies(result, def.getChoreographies());
        // Partner roles come last since they resolve ParticipantBeans created by collaborations
        // and choreographies.
        adaptPartnerRoles(result, def.getPartnerRoles());
        
        // Copies the non-standard attributes of the definitions element itself onto the root bean.
        adaptAttributeExtensions(result, def);
        
        return result;
    }

    /**
     * A null array adds nothing. The structure reference is resolved by the local part of its
     * QName against the item definitions already added; its namespace is not used.
     */
    private static void adaptSignals(DefinitionsBean defsBean, Signal[] signals) {
        if (signals != null) {
            for (Signal s : signals) {
                SignalBean sb = new SignalBean(s.getId());
                setDocumentationAndExtensions(sb, s);
                sb.setName(s.getName());
                if (s.getStructureRef() != null) {
                    sb.setStructureRef(defsBean.getItemDefinitionById(s.getStructureRef().getLocalPart()));
                }
                defsBean.addSignal(sb);
            }
        }
    }
    
    /**
     * Same pattern as adaptSignals, also copying the error code; the structure reference is looked
     * up by local part among the adapted item definitions.
     */
    private static void adaptErrors(DefinitionsBean defsBean,
            com.sellefen.easybpmn.bpmn20.api.element.Error[] Errors) {
        if (Errors != null) {
            for (com.sellefen.easybpmn.bpmn20.api.element.Error s : Errors) {
                ErrorBean sb = new ErrorBean(s.getId());
                setDocumentationAndExtensions(sb, s);
                sb.setName(s.getName());
                sb.setErrorCode(s.getErrorCode());
                if (s.getStructureRef() != null) {
                    sb.setStructureRef(defsBean.getItemDefinitionById(s.getStructureRef().getLocalPart()));
                }
                defsBean.addError(sb);
            }
        }
    }
    
    /**
     * buildEventDefinition both creates each bean and adds it to the definitions bean, so its
     * return value is not needed here.
     */
    private static void adaptEventDefinitions(DefinitionsBean defsBean, EventDefinition[] eds) {
        if (eds != null) {
            for (EventDefinition ed : eds) {
                buildEventDefinition(ed, defsBean);
            }
        }
    }

    /**
     * Same pattern as adaptErrors with the escalation code in place of the error code.
     */
    private static void adaptEscalations(DefinitionsBean defsBean, Escalation[] Escalations) {
        if (Escalations != null) {
            for (Escalation s : Escalations) {
                EscalationBean sb = new EscalationBean(s.getId());
                setDocumentationAndExtensions(sb, s);
                sb.setName(s.getName());
                sb.setEscalationCode(s.getEscalationCode());
                if (s.getStructureRef() != null) {
                    sb.setStructureRef(defsBean.getItemDefinitionById(s.getStructureRef().getLocalPart()));
                }
                defsBean.addEscalation(sb);
            }
        }
    }
    
    /**
     * The end point reference becomes a prefixed string through getStringFromQname, which may also
     * record the reference's prefix on the matching namespace declaration.
     */
    private static void adaptEndPoints(DefinitionsBean defsBean, EndPoint[] EndPoints) {
        if (EndPoints != null) {
            for (EndPoint ep : EndPoints) {
                EndPointBean epb = new EndPointBean(ep.getId());
                setDocumentationAndExtensions(epb, ep);
                if (ep.hasEndPointRef()) {
                    epb.setWsdlImplementationRef(getStringFromQname(ep.getEndPointRef(), defsBean));
                }
                defsBean.addEndPoint(epb);
            }
        }
    }
    
    /**
     * Runs after collaborations and choreographies so that the participant references find
     * ParticipantBeans already in the definitions.
     */
    private static void adaptPartnerRoles(DefinitionsBean defs, PartnerRole[] partnerRoles) {
        if (partnerRoles != null) {
            for (PartnerRole pr : partnerRoles) {
                PartnerRoleBean prb = new PartnerRoleBean(pr.getId());
                prb.setName(pr.getName());
                setDocumentationAndExtensions(prb, pr);
                prb.setParticipants(findParticipants(defs, pr.getParticipantRef()));
                defs.addPartnerRole(prb);
            }
        }
    }
    
    /**
     * Each QName is resolved by local part and namespace through findObjectInDefinitions; a bean
     * of another type under that id makes the cast throw ClassCastException. A null array gives an
     * empty list.
     */
    private static List<IParticipantBean> findParticipants(DefinitionsBean defs, QName[] ps) {
        List<IParticipantBean> result = new ArrayList<IParticipantBean>();
        if (ps != null) {
            for (QName p : ps) {
                result.add(findObjectInDefinitions(defs, p, ParticipantBean.class));
            }
        }
        return result;
    }
    
    /**
     * Operations are adapted inside each interface, reading messages and errors that adapt has
     * already added to the definitions.
     */
    private static void adaptInterfaces(DefinitionsBean result, Interface[] interfaces) {
        if (interfaces != null) {
            for (Interface itf : interfaces) {
                InterfaceBean itfBean = new InterfaceBean(itf.getId());
                setDocumentationAndExtensions(itfBean, itf);
                itfBean.setName(itf.getName());
                if (itf.getOperations() != null) {
                    for (Operation op : itf.getOperations()) {
                        itfBean.addOperation(adaptOperation(result, op));
                    }
                }
                if (itf.getImplementationRef() != null) {
                    QName implemRef = itf.getImplementationRef();
                    // With assertions enabled, an implementation reference without a prefix fails
                    // here. The stored string joins prefix and local part, e.g. prefix tns and
                    // local part Svc give tns:Svc.
                    assert implemRef.getPrefix() != null && !implemRef.getPrefix().isEmpty();
                    itfBean.setWsdlImplementationRef(implemRef.getPrefix() + ":" + implemRef.getLocalPart());
                }
                result.addInterface(itfBean);
            }
        }
    }
    
    /**
     * Each choreography is added to the definitions before its content, then participants, message
     * flows, flow nodes, sequence flows and artifacts are adapted in that order so each step can
     * find the beans of the previous ones in elements.
     */
    private static void adaptChoreographies(DefinitionsBean def, Choreography[] choreographies) {
        if (choreographies != null) {
            for (Choreography chor : choreographies) {
                // A fresh map per choreography, so default-flow ids registered by gateways of an
                // earlier process or choreography do not apply here.
                defaultFlows = new HashMap<String, WithDefaultSequenceFlow>();
                ChoreographyBean cBean = new ChoreographyBean(chor.getId());
                def.addChoreography(cBean);
                cBean.setParentDefinitions(def);
                cBean.setName(chor.getName());
                cBean.setClosed(chor.isIsClosed());
                setDocumentationAndExtensions(cBean, chor);
                if (chor.getParticipant() != null) {
                    for (Participant p : chor.getParticipant()) {
                        ParticipantBean pBean = adaptParticipant(p, cBean, def);
                        elements.put(pBean.getId(), pBean);
                    }
                }
                // Message flows come before the flow nodes, whose choreography tasks look them up in
                // elements.
                if (chor.getMessageFlow() != null) {
                    for (MessageFlow mf : chor.getMessageFlow()) {
                        MessageFlowBean mfb = adaptMessageFlow(mf, cBean, def);
                        elements.put(mfb.getId(), mfb);
                    }
                }
                // Flow nodes are adapted before sequence flows so adaptSequenceFlow can find both
                // ends in elements.
                if (chor.getFlowElement() != null) {
                    fillChoreography(cBean, chor, def);
                }
                if (chor.getFlowElementsByClass(SequenceFlow.class) != null) {
                    for (SequenceFlow sf : chor.getFlowElementsByClass(SequenceFlow.class)) {
                        adaptSequenceFlow(sf, cBean, def);
                    }
                }
                // Artifacts come last so associations can point at any element adapted above.
                adaptArtifacts(chor, cBean);
            }
        }
    }
    
/**
 * Fills a choreography or sub-choreography bean with the flow nodes of the given element.
 * @param pBean the bean to fill
 * @param wfe the element holding the flow nodes
 * @param defs the definitions bean being built
 */
    private static void fillChoreography(WithChoreographyFlowElementsBean pBean, WithFlowElements wfe, DefinitionsBean defs) {

        // Dispatches each flow node on its type. Events here take only inline event definitions,
        // not eventDefinitionRef, and get no data inputs or outputs. Gateways go through the same
        // helpers as in processes, so an exclusive gateway's default flow is registered in
        // defaultFlows.
        for (FlowNode fn : wfe.getFlowNode()) {
            if (fn instanceof StartEvent) {
                StartEvent se = (StartEvent) fn;
                StartEventBean seBean = new StartEventBean(se.getId());
                seBean.setName(se.getName());
                setDocumentationAndExtensions(seBean, se);
                if (se.getEventDefinition() != null) {
                    for (EventDefinition ed : se.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        seBean.addTrigger(edb);
                    }
                }
                pBean.addStartEvent(seBean);
                elements.put(seBean.getId(), seBean);
            } else if (fn instanceof IntermediateCatchEvent) {
                IntermediateCatchEvent se = (IntermediateCatchEvent) fn;
                IntermediateCatchEventBean seBean = new IntermediateCatchEventBean(se.getId());
                seBean.setName(se.getName());
                setDocumentationAndExtensions(seBean, se);
                if (se.getEventDefinition() != null) {
                    for (EventDefinition ed : se.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        seBean.addTrigger(edb);
                    }
                }
                pBean.addIntermediateCatchEvent(seBean);
                elements.put(seBean.getId(), seBean);
            } else if (fn instanceof ParallelGateway) {
                adaptParallelGateway(pBean, (ParallelGateway) fn);
            } else if (fn instanceof ExclusiveGateway) {
                adaptExclusiveGateway(pBean, (ExclusiveGateway) fn);
            } else if (fn instanceof EventBasedGateway) {
                adaptEventBasedGateway(pBean, (EventBasedGateway) fn);
            } else if (fn instanceof IntermediateThrowEvent) {
                IntermediateThrowEvent ee = (IntermediateThrowEvent) fn;
                IntermediateThrowEventBean eeb = new IntermediateThrowEventBean(ee.getId());
                eeb.setName(ee.getName());
                setDocumentationAndExtensions(eeb, ee);
                if (ee.getEventDefinition() != null) {
                    for (EventDefinition ed : ee.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        eeb.addResult(edb);
                    }
                }
                pBean.addIntermediateThrowEvent(eeb);
                elements.put(eeb.getId(), eeb);

            } else if (fn instanceof EndEvent) {
                EndEvent ee = (EndEvent) fn;
                EndEventBean eeb = new EndEventBean(ee.getId());
                eeb.setName(ee.getName());
                setDocumentationAndExtensions(eeb, ee);
                if (ee.getEventDefinition() != null) {
                    for (EventDefinition ed : ee.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        eeb.addResult(edb);
                    }
                }
                pBean.addEndEvent(eeb);
                elements.put(eeb.getId(), eeb);
            } else if (fn instanceof ChoreographyTask) {
                ChoreographyTask ct = (ChoreographyTask) fn;
                ChoreographyTaskBean ctb = new ChoreographyTaskBean(ct.getId());
                ctb.setName(ct.getName());
                setDocumentationAndExtensions(ctb, ct);
                
                if (ct.hasInitiatingParticipantRef()) {
                    // The initiating participant is looked up by the local part of its reference
                    // in elements, where adaptChoreographies put the participants; an id with no
                    // bean gives null.
                    ctb.setInitiatingParticipant((IParticipantBean) elements.get(ct.getInitiatingParticipantRef().getLocalPart()));
                }
                
                if (ct.hasParticipantRef()) {
                	for (QName qn : ct.getParticipantRef()) {
                		ctb.addParticipantBean((IParticipantBean) elements.get(qn.getLocalPart()));
                	}
                }
                
                // A null loop type leaves the bean's loop type null.
                ctb.setChoreographyLoopType(retrieveChoreographyLoopType(ct.getLoopType()));
                
                // The first message flow reference is the initiating flow. Only when there are
                // exactly two references is the second taken as the return flow: refs [m1, m2]
                // give initiating m1 and return m2; a single ref sets only the initiating flow.
                if (ct.hasMessageFlowRef()) {
                    ctb.setInitiatingMessageFlow((IMessageFlowBean) elements.get(ct.getMessageFlowRef()[0].getLocalPart()));
                    if (ct.getMessageFlowRef().length == 2) {
                        ctb.setReturnMessageFlow((IMessageFlowBean) elements.get(ct.getMessageFlowRef()[1].getLocalPart()));
                    }
                }
                
                pBean.addChoreographyTask(ctb);
                elements.put(ctb.getId(), ctb);
            } else if (fn instanceof SubChoreography) {
                SubChoreography sc = (SubChoreography) fn;
                SubChoreographyBean scb = new SubChoreographyBean(sc.getId());
                scb.setName(sc.getName());
                setDocumentationAndExtensions(scb, sc);
                
                if (sc.hasInitiatingParticipantRef()) {
                    scb.setInitiatingParticipant((IParticipantBean) elements.get(sc.getInitiatingParticipantRef().getLocalPart()));
                }
                
                if (sc.hasParticipantRef()) {
                	for (QName qn : sc.getParticipantRef()) {
                		scb.addParticipantBean((IParticipantBean) elements.get(qn.getLocalPart()));
                	}
                }
                
                scb.setChoreographyLoopType(retrieveChoreographyLoopType(sc.getLoopType()));

                // The sub-choreography is filled recursively before its own sequence flows are
                // adapted, so their ends are already in elements; it is added to its parent only
                // after its content.
                fillChoreography(scb, sc, defs);
                if (sc.getFlowElementsByClass(SequenceFlow.class) != null) {
                    for (SequenceFlow sf : sc.getFlowElementsByClass(SequenceFlow.class)) {
                        adaptSequenceFlow(sf, scb, defs);
                    }
                }
                adaptArtifacts(sc, scb);
                pBean.addSubChoreography(scb);
                elements.put(scb.getId(), scb);
            } else {
                // The message names the Java class of the node, not its XML name.
                throw new UnsupportedBPMNElementException(fn.getClass() + " is not supported yet as a choreography element.");

            }
        }
    }
    
    /**
     * Participants are adapted before message flows, since adaptMessageFlow finds the source and
     * target in elements.
     */
    private static void adaptCollaborations(DefinitionsBean def, Collaboration[] collaborations) throws BPMNException {
        if (collaborations != null) {
            for (Collaboration collab : collaborations) {
                CollaborationBean cBean = new CollaborationBean(collab.getId());
                def.addCollaboration(cBean);
                cBean.setParentDefinitions(def);
                cBean.setName(collab.getName());
                cBean.setClosed(collab.isIsClosed());
                setDocumentationAndExtensions(cBean, collab);
                if (collab.getParticipant() != null) {
                    for (Participant p : collab.getParticipant()) {
                        adaptParticipant(p, cBean, def);
                    }
                }
                if (collab.getMessageFlow() != null) {
                    for (MessageFlow mf : collab.getMessageFlow()) {
                        adaptMessageFlow(mf, cBean, def);
                    }
                }
                adaptArtifacts(collab, cBean);
            }
        }
        
        // Runs after all collaborations, and even when there are none. Because it follows
        // adaptParticipant, an explicit definitionalCollaborationRef replaces the collaboration
        // set from a participant's process reference. The lookup uses local part and namespace,
        // and the result is cast to ICollaborationBean.
        for (IProcessBean p : parentCollaborationRefs.keySet()) {
            QName collRef = parentCollaborationRefs.get(p);
            ICollaborationBean coll = (ICollaborationBean) DefinitionsHelper.getInstance().getElementById(def, collRef.getLocalPart(), collRef.getNamespaceURI());
            p.setDefinitionalCollaboration(coll);
        }
        
    }

    /**
     * Used for both collaborations and choreographies. The message comes from the definitions by
     * local part; source and target come from elements, so participants, or flow nodes of
     * processes adapted earlier, must already be there or the end stays null.
     */
    private static MessageFlowBean adaptMessageFlow(MessageFlow mf, CollaborationBean cBean, DefinitionsBean defs) {
        MessageFlowBean mfBean = new MessageFlowBean(mf.getId());
        mfBean.setName(mf.getName());
        setDocumentationAndExtensions(mfBean, mf);
        if (mf.getMessageRef() != null) {
            mfBean.setMessage(defs.getMessageById(mf.getMessageRef().getLocalPart()));
        }
        if (mf.getSourceRef() != null) {
            mfBean.setSource((IInteractionNodeBean) elements.get(mf.getSourceRef().getLocalPart()));
        }
        if (mf.getTargetRef() != null) {
            mfBean.setTarget((IInteractionNodeBean) elements.get(mf.getTargetRef().getLocalPart()));
        }
        cBean.addMessageFlow(mfBean);
        elements.put(mfBean.getId(), mfBean);
        return mfBean;
    }

    private static void adaptProcesses(com.sellefen.easybpmn.bpmn20.api.element.Process[] processes, DefinitionsBean def) throws BPMNException {
        if (processes != null) {
            // Created once for all processes; see the resolution loop below.
            callActivityProcesses = new HashMap<CallActivityBean, QName>();
            
            for (com.sellefen.easybpmn.bpmn20.api.element.Process process : processes) {
                // These four maps are replaced per process, so data associations and default flows
                // never resolve against elements of another process. Nested sub-processes share
                // their enclosing process's maps.
                defaultFlows = new HashMap<String, WithDefaultSequenceFlow>();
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
                // Must follow the map reset above: the process's data inputs and outputs are
                // registered in itemAwareElements here and later resolve data associations and IO
                // bindings.
                pBean.setIoSpecification(adaptIOSpecifications(process.getIoSpecification(), def));

                
                // Recorded now and resolved in adaptCollaborations, since no collaboration bean
                // exists yet.
                if (process.hasDefinitionalCollaborationRef()) {
                    parentCollaborationRefs.put(pBean, process.getDefinitionalCollaborationRef());
                }
                
                // Each interface reference is resolved by local part and namespace among the
                // interfaces already adapted.
                if (process.hasSupportedInterfaceRef()) {
                    for (QName itfRef : process.getSupportedInterfaceRef()) {
                        pBean.addSupportedInterface(findObjectInDefinitions(def, itfRef, InterfaceBean.class));
                    }
                }
                
                if (process.getFlowElement() != null) {
                    fillProcess(pBean, process, def);
                }

                // Lane sets follow the flow nodes because fillLane only links beans already in
                // elements.
                if (process.getLaneSets() != null) {
                    for (LaneSet ls : process.getLaneSets()) {
                        pBean.addLaneSet(adaptLaneSet(ls, def));
                    }
                }
                // Sequence flows follow the nodes so both ends can be found, and so the default
                // flows registered by gateways and tasks can be bound.
                if (process.getFlowElementsByClass(SequenceFlow.class) != null) {
                    for (SequenceFlow sf : process.getFlowElementsByClass(SequenceFlow.class)) {
                        adaptSequenceFlow(sf, pBean, def);
                    }
                }
                adaptArtifacts(process, pBean);
                
                // A process becomes visible to getElementById and findProcess once it is added here,
                // so the call activities below can call it, as well as every process before it.
                def.addProcess(pBean);

                // resolve the elements called by the call activities
                for (CallActivityBean ca : callActivityProcesses.keySet()) {
                    // Resolved by local part and namespace among processes already added to the
                    // definitions, including the current one. A call activity whose target is a
                    // later process resolves on a later pass, because the map keeps entries from
                    // earlier processes. A null reference is skipped.
                    QName calledEltRef = callActivityProcesses.get(ca);
                    if (calledEltRef != null) {
                        IBaseElementBean e = DefinitionsHelper.getInstance().getElementById(def, calledEltRef.getLocalPart(), calledEltRef.getNamespaceURI());
                        ca.setCalledElement((ICallableElementBean) e);
                        
                        // keep the prefix used in the source model
                        INamespaceDeclaration nsd = def.getNsDeclarationByNamespace(calledEltRef.getNamespaceURI());
                        // The prefix is copied only when a declaration for that namespace exists
                        // and the reference carries a non-empty prefix.
                        if (nsd != null && calledEltRef.getPrefix()!=null && !calledEltRef.getPrefix().isEmpty()) {
                        	nsd.setPrefix(calledEltRef.getPrefix());
                        }
                    }
                }
                
                // fill data associations with end data references (target of association)
                for (DataAssociationBean da : dataAssociationTargets.keySet()) {
                    // Two lookups: the association's server-side target, then that element's bean
                    // in itemAwareElements. A target not adapted in this process gives null, and
                    // the target item is then left unset; otherwise the target item is the target
                    // bean's item subject.
                    da.setTarget(itemAwareElements.get(dataAssociationTargets.get(da)));
                    if (da.getTarget() != null) {
                        da.setTargetItem(da.getTarget().getItemSubject());
                    }
                }
                
                // fill data associations with start data references (source of association)
                for (DataAssociationBean da : dataAssociationSources.keySet()) {
                    // Every source is added, even when its bean is not found. Each found source
                    // overwrites sourceItem, so the last one wins: sources [a, b] both found leave
                    // b's item subject.
                    for (ItemAwareElement iae : dataAssociationSources.get(da)) {
                        IItemAwareElementBean iaeb = itemAwareElements.get(iae);
                        da.addSource(iaeb);
                        if (iaeb != null) {
                            da.setSourceItem(iaeb.getItemSubject());
                        }
                    }
                }

                // fill IO bindings if any
                for (InputOutputBinding iobinding : process.getIoBinding()) {
                    InputOutputBindingBean iobb = new InputOutputBindingBean(iobinding.getId());
                    if (iobinding.hasOperationRef()) {
                        iobb.setOperation(findObjectInDefinitions(def, iobinding.getOperationRef(), OperationBean.class));
                    }
                    if (iobinding.hasInputDataRef()) {
                        iobb.setInputData((IDataInputBean)itemAwareElements.get(iobinding.getInputDataRef()));
                    }
                    if (iobinding.hasOutputDataRef()) {
                        iobb.setOutputData((IDataOutputBean)itemAwareElements.get(iobinding.getOutputDataRef()));
                    }
                    pBean.addIOBinding(iobb);
                }
            }
        }
    }

    /**
     * Both ends are found in elements by the referenced elements' ids, so the nodes must be
     * adapted first. Once the bean exists it is bound to the gateway or task that registered its
     * id as default: an exclusive gateway g1 with default f3 leaves f3 mapped to g1 in
     * defaultFlows, and adapting f3 then calls g1.setDefaultSequenceFlow with the f3 bean.
     */
    private static void adaptSequenceFlow(SequenceFlow sf, WithSequenceFlowsBean wfe, DefinitionsBean def) {
        SequenceFlowBean sfb = new SequenceFlowBean(sf.getId());
        setDocumentationAndExtensions(sfb, sf);
        sfb.setName(sf.getName());
        if (sf.getConditionExpression() != null) {
            sfb.setExpression(adaptExpression(sf.getConditionExpression()));
        }
        sfb.setSourceNode((IFlowElementBean) elements.get(sf.getSourceRef().getId()));
        sfb.setTargetNode((IFlowElementBean) elements.get(sf.getTargetRef().getId()));
        wfe.addSequenceFlow(sfb);
        elements.put(sfb.getId(), sfb);
        
        if (defaultFlows.containsKey(sfb.getId())) {
            defaultFlows.get(sfb.getId()).setDefaultSequenceFlow(sfb);
        }
    }

    /**
     * The process is found by the local part of the reference among processes already added to the
     * definitions; when found, its definitional collaboration is set to this collaboration, which
     * adaptCollaborations may replace later with an explicit reference.
     */
    private static ParticipantBean adaptParticipant(Participant participant, CollaborationBean c, DefinitionsBean defs) {
        ParticipantBean result = new ParticipantBean(participant.getId());
        result.setName(participant.getName());
        
        result.setInterfaces(findInterfaces(defs, participant.getInterfaceRef()));
        result.setEndPoints(findEndPoints(defs, participant.getEndPointRef()));
        
        if (participant.getProcessRef() != null) {
            IProcessBean pBean = findProcess(defs, participant.getProcessRef().getLocalPart());
            result.setProcess(pBean);
            if (pBean != null) {
                pBean.setDefinitionalCollaboration(c);
            }
        } else {
            result.setProcess(null);
        }
        setDocumentationAndExtensions(result, participant);
        c.addParticipant(result);
        elements.put(result.getId(), result);
        return result;
    }

    /**
     * Linear scan comparing ids only; the namespace is not considered. Returns null when no
     * process matches.
     */
    private static IProcessBean findProcess(DefinitionsBean defs, String id) {
        for (IProcessBean p : defs.getProcesses()) {
            if (p.getId().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Each interface reference is resolved by local part and namespace and cast to InterfaceBean.
     */
    private static List<IInterfaceBean> findInterfaces(DefinitionsBean defs, QName[] ids) {
        List<IInterfaceBean> result = new ArrayList<IInterfaceBean>();
        for (QName id : ids) {
            result.add(findObjectInDefinitions(defs, id, InterfaceBean.class));
        }
        return result;
    }
    
    /**
     * Each end point reference is resolved by local part and namespace and cast to EndPointBean.
     */
    private static List<IEndPointBean> findEndPoints(DefinitionsBean defs, QName[] ids) {
        List<IEndPointBean> result = new ArrayList<IEndPointBean>();
        for (QName id : ids) {
            result.add(findObjectInDefinitions(defs, id, EndPointBean.class));
        }
        return result;
    }

    /**
     * A null lane set yields an empty LaneSetBean with no id, so a lane without child lanes still
     * receives a child lane set object.
     */
    private static LaneSetBean adaptLaneSet(LaneSet ls, DefinitionsBean defs) {
        LaneSetBean lsBean = new LaneSetBean();
        if (ls != null) {
            lsBean = new LaneSetBean(ls.getId());
            setDocumentationAndExtensions(lsBean, ls);
            if (ls.getLanes() != null) {
                for (Lane l : ls.getLanes()) {
                    lsBean.addLane(adaptLane(l, defs));
                }
            }
        }
        return lsBean;
    }

    /**
     * The child lane set is adapted recursively before this lane's nodes are linked. A null lane
     * returns null.
     */
    private static LaneBean adaptLane(Lane l, DefinitionsBean defs) {
        LaneBean lBean = null;
        if (l != null) {
            lBean = new LaneBean(l.getId());
            lBean.setName(l.getName());
            setDocumentationAndExtensions(lBean, l);
            lBean.setChildLaneSet(adaptLaneSet(l.getChildLaneSet(), defs));
            fillLane(lBean, l, defs);
            elements.put(lBean.getId(), lBean);            
        }
        return lBean;
    }
    
    /**
     * Dispatches each flow node on its type and registers every bean in elements. Start and
     * intermediate catch events get data outputs; intermediate throw and end events get data
     * inputs. Data objects and data object references are handled after the node loop.
     * Sub-processes recurse with the same per-process maps.
     */
    private static void fillProcess(final WithFlowElementsBean pBean, final WithFlowElements process, final DefinitionsBean defs) {
        for (FlowNode fn : process.getFlowNode()) {
            if (fn instanceof StartEvent) {
                StartEvent se = (StartEvent) fn;
                StartEventBean seBean = new StartEventBean(se.getId());
                seBean.setName(se.getName());
                setDocumentationAndExtensions(seBean, se);
                if (se.hasEventDefinition()) {
                    for (EventDefinition ed : se.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        seBean.addTrigger(edb);
                    }
                }
                // Referenced event definitions are the beans adaptEventDefinitions added to the
                // definitions, looked up by local part and namespace.
                if (se.hasEventDefinitionRef()) {
                    for (QName edRef : se.getEventDefinitionRef()) {
                        seBean.addTrigger(findObjectInDefinitions(defs, edRef, EventDefinitionBean.class));
                    }
                }
                
                // Data outputs are registered in itemAwareElements before the associations are
                // recorded; the associations only store their pending ends, which are resolved at
                // the end of the process.
                adaptDataOutputs(se, seBean, defs);
                addDataOutputAssociations(seBean, se);
                
                pBean.addStartEvent(seBean);
                elements.put(seBean.getId(), seBean);
            } else if (fn instanceof IntermediateCatchEvent) {
                IntermediateCatchEvent se = (IntermediateCatchEvent) fn;
                IntermediateCatchEventBean seBean = new IntermediateCatchEventBean(se.getId());
                seBean.setName(se.getName());
                setDocumentationAndExtensions(seBean, se);
                if (se.hasEventDefinition()) {
                    for (EventDefinition ed : se.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        seBean.addTrigger(edb);
                    }
                }
                if (se.hasEventDefinitionRef()) {
                    for (QName edRef : se.getEventDefinitionRef()) {
                        seBean.addTrigger(findObjectInDefinitions(defs, edRef, EventDefinitionBean.class));
                    }
                }

                adaptDataOutputs(se, seBean, defs);
                addDataOutputAssociations(seBean, se);
                
                pBean.addIntermediateCatchEvent(seBean);
                elements.put(seBean.getId(), seBean);
            } else if (fn instanceof ReceiveTask) {
                adaptReceiveTask(pBean, (ReceiveTask) fn, defs);
            } else if (fn instanceof SendTask) {
                adaptSendtask(pBean, (SendTask) fn, defs);
            } else if (fn instanceof ServiceTask) {
                adaptServiceTask(pBean, (ServiceTask) fn, defs);
            } else if (fn instanceof ManualTask) {
                adaptManualTask(pBean, (ManualTask) fn, defs);
            } else if (fn instanceof UserTask) {
                adaptUserTask(pBean, (UserTask) fn, defs);
            } else if (fn instanceof ScriptTask) {
                adaptScriptTask(pBean, (ScriptTask) fn, defs);
            } else if (fn instanceof BusinessRuleTask) {
                adaptBusinessRuleTask(pBean, (BusinessRuleTask) fn, defs);
            } else if (fn instanceof Task) {
                adaptSimpleTask(pBean, (Task) fn, new TaskBean(fn.getId()), defs);
            } else if (fn instanceof CallActivity) {
            	adaptCallActivity(pBean, (CallActivity) fn, defs);
            } else if (fn instanceof ParallelGateway) {
                adaptParallelGateway(pBean, (ParallelGateway) fn);
            } else if (fn instanceof ExclusiveGateway) {
                adaptExclusiveGateway(pBean, (ExclusiveGateway) fn);
            } else if (fn instanceof EventBasedGateway) {
                adaptEventBasedGateway(pBean, (EventBasedGateway) fn);
            } else if (fn instanceof IntermediateThrowEvent) {
                IntermediateThrowEvent ee = (IntermediateThrowEvent) fn;
                IntermediateThrowEventBean eeb = new IntermediateThrowEventBean(ee.getId());
                eeb.setName(ee.getName());
                setDocumentationAndExtensions(eeb, ee);
                if (ee.hasEventDefinition()) {
                    for (EventDefinition ed : ee.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        eeb.addResult(edb);
                    }
                }
                if (ee.hasEventDefinitionRef()) {
                    for (QName edRef : ee.getEventDefinitionRef()) {
                        eeb.addResult(findObjectInDefinitions(defs, edRef, EventDefinitionBean.class));
                    }
                }

                // Throw events consume data, so they get data inputs and input associations
                // instead of outputs.
                adaptDataInputs(ee, eeb, defs);
                addDataInputAssociations(eeb, ee);
                
                pBean.addIntermediateThrowEvent(eeb);
                elements.put(eeb.getId(), eeb);

            } else if (fn instanceof EndEvent) {
                EndEvent ee = (EndEvent) fn;
                EndEventBean eeb = new EndEventBean(ee.getId());
                eeb.setName(ee.getName());
                setDocumentationAndExtensions(eeb, ee);
                if (ee.hasEventDefinition()) {
                    for (EventDefinition ed : ee.getEventDefinition()) {
                        EventDefinitionBean edb = buildEventDefinition(ed, defs);
                        eeb.addResult(edb);
                    }
                }
                if (ee.hasEventDefinitionRef()) {
                    for (QName edRef : ee.getEventDefinitionRef()) {
                        eeb.addResult(findObjectInDefinitions(defs, edRef, EventDefinitionBean.class));
                    }
                }

                adaptDataInputs(ee, eeb, defs);
                addDataInputAssociations(eeb, ee);

                pBean.addEndEvent(eeb);
                elements.put(eeb.getId(), eeb);
            } else if (fn instanceof SubProcess) {
                // Data associations and the IO specification are adapted before the recursive
                // fill; since every end is resolved only after the whole top-level process, their
                // order does not matter. The sub-process's sequence flows follow its nested nodes.
                SubProcess sp = (SubProcess) fn;
                SubProcessBean spb = new SubProcessBean(sp.getId());
                spb.setName(sp.getName());
                spb.setIoSpecification(adaptIOSpecifications(sp.getIoSpecification(), defs));
                addDataAssociations(spb, sp);
                setDocumentationAndExtensions(spb, sp);
                fillProcess(spb, sp, defs);
                if (sp.getLaneSets() != null) {
                    for (LaneSet ls : sp.getLaneSets()) {
                        spb.getLaneSets().add(adaptLaneSet(ls, defs));
                    }
                }
                if (sp.getFlowElementsByClass(SequenceFlow.class) != null) {
                    for (SequenceFlow sf : sp.getFlowElementsByClass(SequenceFlow.class)) {
                        adaptSequenceFlow(sf, spb, defs);
                    }
                }
                adaptArtifacts(sp, spb);
                pBean.addSubProcess(spb);
                elements.put(spb.getId(), spb);
            } else {
                // The message names the node's XML QName.
                throw new UnsupportedBPMNElementException(fn.getXmlObjectQName() + " is not supported yet as a process element.");
            }
        }

        // Data objects are adapted after the node loop. Each reference is then mapped to the same
        // bean as the data object it points to, so associations to a reference resolve to that
        // data object's bean; a data object not yet in itemAwareElements gives null.
        for (DataObject dataObject : process.getFlowElementsByClass(DataObject.class)) {
            pBean.addDataObject(adaptDataObject(dataObject, defs));
        }
        
        for (DataObjectReference dor : process.getFlowElementsByClass(DataObjectReference.class)) {
            itemAwareElements.put(dor, itemAwareElements.get(dor.getDataObjectRef()));
        }
    }

    /**
     * Registered both in itemAwareElements, for data associations, and in elements, for
     * associations and lanes.
     */
    private static DataObjectBean adaptDataObject(DataObject dataObject, DefinitionsBean defs) {
        DataObjectBean dob = new DataObjectBean(dataObject.getId());
        setDocumentationAndExtensions(dob, dataObject);
        dob.setName(dataObject.getName());
        if (dataObject.getItemSubjectRef() != null) {
            dob.setItemSubject(defs.getItemDefinitionById(dataObject.getItemSubjectRef().getLocalPart()));
        }
        itemAwareElements.put(dataObject, dob);
        elements.put(dob.getId(), dob);
        return dob;
    }

    /**
     * The lane only links beans already in elements, so the flow nodes must be adapted first. Node
     * types not listed here are not added to the lane.
     */
    private static void fillLane(LaneBean lBean, Lane l, DefinitionsBean defs) {
        if (l.getFlowNodeRef() != null) {
            for (FlowNode fn : l.getFlowNodeRef()) {
                if (fn instanceof StartEvent) {
                    lBean.addStartEvent((StartEventBean) elements.get(fn.getId()));
                } else if (fn instanceof IntermediateCatchEvent) {
                    lBean.addIntermediateCatchEvent((IntermediateCatchEventBean) elements.get(fn.getId()));
                } else if (fn instanceof Task) {
                    lBean.addTask((TaskBean) elements.get(fn.getId()));
                } else if (fn instanceof Gateway) {
                    lBean.addGateway((GatewayBean) elements.get(fn.getId()));
                } else if (fn instanceof IntermediateThrowEvent) {
                    lBean.addIntermediateThrowEvent((IntermediateThrowEventBean) elements.get(fn.getId()));
                } else if (fn instanceof EndEvent) {
                    lBean.addEndEvent((EndEventBean) elements.get(fn.getId()));
                } else if (fn instanceof SubProcess) {
                    lBean.addSubProcess((SubProcessBean) elements.get(fn.getId()));
                } else if (fn instanceof CallActivity) {
                    lBean.addCallActivity((CallActivityBean) elements.get(fn.getId()));
                }
            }
        }
    }

    /**
     * Only the default flow's id is recorded; the SequenceFlowBean does not exist yet and is bound
     * when adaptSequenceFlow reaches that id.
     */
    private static void adaptExclusiveGateway(WithGatewaysBean pBean, ExclusiveGateway eg) {
        ExclusiveGatewayBean egb = new ExclusiveGatewayBean(eg.getId());
        egb.setName(eg.getName());
        setDocumentationAndExtensions(egb, eg);
        if (eg.getDefault() != null) {
            defaultFlows.put(eg.getDefault().getId(), egb);
        }
        pBean.addGateway(egb);
        elements.put(egb.getId(), egb);
    }

    /**
     * Parallel gateways carry no default flow or type, only name, documentation and extensions.
     */
    private static void adaptParallelGateway(WithGatewaysBean pBean, ParallelGateway pg) {
        ParallelGatewayBean pgb = new ParallelGatewayBean(pg.getId());
        pgb.setName(pg.getName());
        setDocumentationAndExtensions(pgb, pg);
        pBean.addGateway(pgb);
        elements.put(pgb.getId(), pgb);
    }

    /**
     * The gateway type must be non-null, since retrieveEventGatewayType switches on it directly.
     */
    private static void adaptEventBasedGateway(WithGatewaysBean pBean, EventBasedGateway eg) {
        EventBasedGatewayBean pgb = new EventBasedGatewayBean(eg.getId());
        pgb.setName(eg.getName());
        setDocumentationAndExtensions(pgb, eg);
        pgb.setInstantiate(eg.isInstantiate());
        pgb.setType(retrieveEventGatewayType(eg.getEventGatewayType()));
        pBean.addGateway(pgb);
        elements.put(pgb.getId(), pgb);
    }

	/**
	 * The called element stays unresolved here; adaptProcesses binds it after the enclosing
	 * process is added to the definitions.
	 */
	private static void adaptCallActivity(WithFlowElementsBean pBean, CallActivity a, DefinitionsBean defs) {
		CallActivityBean ca = new CallActivityBean(a.getId());
		ca.setName(a.getName());
		setDocumentationAndExtensions(ca, a);
		addDataAssociations(ca, a);
		ca.setIoSpecification(adaptIOSpecifications(a.getIoSpecification(), defs));
		
		callActivityProcesses.put(ca, a.getCalledElement());
		
		pBean.addCallActivity(ca);
		elements.put(ca.getId(), ca);
	}
    /**
     * Shared by every task kind: the caller creates the specific bean and passes it in. A default
     * flow is registered by id so adaptSequenceFlow can bind it later.
     */
    private static void adaptSimpleTask(WithFlowElementsBean pBean, Task t, TaskBean tb, DefinitionsBean defs) {
        tb.setName(t.getName());
        setDocumentationAndExtensions(tb, t);
        addDataAssociations(tb, t);
        tb.setIoSpecification(adaptIOSpecifications(t.getIoSpecification(), defs));
        
        if (t.hasDefault()) {
            defaultFlows.put(t.getDefault().getId(), tb);
        }
        
        pBean.addTask(tb);
        elements.put(tb.getId(), tb);
    }

    private static void adaptManualTask(WithFlowElementsBean pBean, ManualTask t, DefinitionsBean defs) {
        ManualTaskBean tb = new ManualTaskBean(t.getId());
        adaptSimpleTask(pBean, t, tb, defs);
    }

    private static void adaptUserTask(WithFlowElementsBean pBean, UserTask t, DefinitionsBean defs) {
        UserTaskBean tb = new UserTaskBean(t.getId());
        adaptSimpleTask(pBean, t, tb, defs);
    }

    /**
     * The script format and text are copied after the shared task fields; the script keeps only
     * the text content of its element.
     */
    private static void adaptScriptTask(WithFlowElementsBean pBean, ScriptTask t, DefinitionsBean defs) {
        ScriptTaskBean tb = new ScriptTaskBean(t.getId());
        adaptSimpleTask(pBean, t, tb, defs);
        if (t.hasScriptFormat()) {
            tb.setScriptFormat(t.getScriptFormat());
        }
        if (t.hasScript()) {
            tb.setScript(t.getScript().getXmlObjectTextContent());
        }
    }

    private static void adaptBusinessRuleTask(WithFlowElementsBean pBean, BusinessRuleTask t, DefinitionsBean defs) {
        BusinessRuleTaskBean tb = new BusinessRuleTaskBean(t.getId());
        adaptSimpleTask(pBean, t, tb, defs);
    }

    /**
     * The operation is looked up by the local part of its reference among operations already
     * adapted with the interfaces.
     */
    private static void adaptServiceTask(WithFlowElementsBean pBean, ServiceTask st, DefinitionsBean defs) {
        ServiceTaskBean stb = new ServiceTaskBean(st.getId());
        adaptSimpleTask(pBean, st, stb, defs);
        if (st.getOperationRef() != null) {
            stb.setOperation(defs.getOperationById(st.getOperationRef().getLocalPart()));
        }
    }

    /**
     * Operation and message are both looked up by local part in the definitions.
     */
    private static void adaptSendtask(WithFlowElementsBean pBean, SendTask st, DefinitionsBean defs) {
        SendTaskBean stb = new SendTaskBean(st.getId());
        adaptSimpleTask(pBean, st, stb, defs);
        if (st.getOperationRef() != null) {
            stb.setOperation(defs.getOperationById(st.getOperationRef().getLocalPart()));
        }
        if (st.getMessageRef() != null) {
            stb.setMessage(defs.getMessageById(st.getMessageRef().getLocalPart()));
        }
    }

    private static void adaptReceiveTask(WithFlowElementsBean pBean, ReceiveTask rt, DefinitionsBean defs) {
        ReceiveTaskBean rtb = new ReceiveTaskBean(rt.getId());
        adaptSimpleTask(pBean, rt, rtb, defs);
        // The instantiate flag is copied as is; operation and message are looked up as for send
        // tasks.
        rtb.setInstanciate(rt.isInstantiate());
        if (rt.getOperationRef() != null) {
            rtb.setOperation(defs.getOperationById(rt.getOperationRef().getLocalPart()));
        }
        if (rt.getMessageRef() != null) {
            rtb.setMessage(defs.getMessageById(rt.getMessageRef().getLocalPart()));
        }
    }

    /**
     * Associations are created now but their ends are recorded as server-side objects in the
     * pending maps, because source or target elements may not be adapted yet; adaptProcesses
     * resolves them. A generated id is given only to associations with a source or target
     * reference.
     */
    private static void addDataInputAssociations(WithDataInputAssociationBean wdib, WithDataInputAssociation wdi) {
        
        if (wdi.getDataInputAssociation() != null) {
            for (DataInputAssociation dia : wdi.getDataInputAssociation()) {
                DataInputAssociationBean diab = new DataInputAssociationBean(dia.getId());
                setDocumentationAndExtensions(diab, dia);
    
                if (dia.hasSourceRef()) {
                    ensureIdIsSet(diab);
                    dataAssociationSources.put(diab, dia.getSourceRef());
                }
                if (dia.hasTargetRef()) {
                    ensureIdIsSet(diab);
                    dataAssociationTargets.put(diab, dia.getTargetRef());
                }
                if (dia.getAssignment() != null) {
                    for (Assignment a : dia.getAssignment()) {
                        diab.addAssignement(adaptAssignement(a));
                    }
                }
                wdib.addDataInputAssociation(diab);
            }
        }
    }

    /**
     * Mirror of addDataInputAssociations for output associations, with the same deferred
     * resolution of ends.
     */
    private static void addDataOutputAssociations(WithDataOutputAssociationBean wdob, WithDataOutputAssociation wdo) {
        if (wdo.getDataOutputAssociation() != null) {
            for (DataOutputAssociation doa : wdo.getDataOutputAssociation()) {
                DataOutputAssociationBean doab = new DataOutputAssociationBean(doa.getId());
                setDocumentationAndExtensions(doab, doa);
                
                if (doa.hasSourceRef()) {
                    ensureIdIsSet(doab);
                    dataAssociationSources.put(doab, doa.getSourceRef());
                }
                if (doa.hasTargetRef()) {
                    ensureIdIsSet(doab);
                    dataAssociationTargets.put(doab, doa.getTargetRef());
                }
                if (doa.getAssignment() != null) {
                    for (Assignment a : doa.getAssignment()) {
                        doab.addAssignement(adaptAssignement(a));
                    }
                }
                wdob.addDataOutputAssociation(doab);
            }
        }
    }
    
    /**
     * A null specification still yields an empty bean, without an id. Otherwise its inputs and
     * outputs are registered in itemAwareElements.
     */
    private static IOSpecificationBean adaptIOSpecifications(InputOutputSpecification iospec, DefinitionsBean defs) {
        IOSpecificationBean res = new IOSpecificationBean();
        if (iospec != null) {
            res.setId(iospec.getId());
            setDocumentationAndExtensions(res, iospec);
            adaptDataInputs(iospec, res, defs);
            adaptDataOutputs(iospec, res, defs);
        }
        return res;
    }
    
    /**
     * Each server DataInput is mapped to its bean in itemAwareElements so associations and IO
     * bindings can reach it later.
     */
    private static void adaptDataInputs(WithDataInput wdi, WithDataInputBean wdib, DefinitionsBean defs) {
        if (wdi.hasDataInput()) {
            for (DataInput di : wdi.getDataInput()) {
                DataInputBean dib = new DataInputBean(di.getId());
                setDocumentationAndExtensions(dib, di);
                dib.setName(di.getName());
                dib.setCollection(di.isIsCollection());
                adaptItemAwareElement(dib, di, defs);
                wdib.addDataInput(dib);
                itemAwareElements.put(di, dib);
            }
        }
    }
    
    /**
     * Each server DataOutput is mapped to its bean in itemAwareElements for the same later
     * resolution.
     */
    private static void adaptDataOutputs(WithDataOutput wdi, WithDataOutputBean wdib, DefinitionsBean defs) {
        if (wdi.hasDataOutput()) {
            for (DataOutput dataOutput : wdi.getDataOutput()) {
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
    
    /**
     * The item subject is found by local part among item definitions; only the data state's name
     * is kept.
     */
    private static void adaptItemAwareElement(IItemAwareElementBean iaeb, ItemAwareElement iae,DefinitionsBean defs) {
        if (iae.hasItemSubjectRef()) {
            iaeb.setItemSubject(defs.getItemDefinitionById(iae.getItemSubjectRef().getLocalPart()));
        }
        if (iae.hasDataState()) {
            iaeb.setDataState(iae.getDataState().getName());
        }
    }
    
    private static void addDataAssociations(ActivityBean tb, Activity t) {
        addDataInputAssociations(tb, t);
        addDataOutputAssociations(tb, t);
    }

    /**
     * A null assignment gives null; otherwise both sides go through adaptExpression, which needs
     * non-null expressions.
     */
    private static AssignmentBean adaptAssignement(Assignment a) {
        AssignmentBean ab = null;
        if (a != null) {
            ab = new AssignmentBean(a.getId());
            setDocumentationAndExtensions(ab, a);
            ab.setFrom(adaptExpression(a.getFrom()));
            ab.setTo(adaptExpression(a.getTo()));
        }
        return ab;
    }

    private static ExpressionBean adaptExpression(Expression exp) {
        // exp must be non-null. Only its id (one is made when it has none) and text content are
        // carried over.
        ExpressionBean expb = new ExpressionBean(exp.getId());
        ensureIdIsSet(expb);
        expb.setContent(exp.getTextContent());
        return expb;
    }

    /**
     * The in message reference must be non-null since it is dereferenced directly. Each error
     * reference is matched by id against errors already in the definitions, taking the first
     * match; an unmatched reference adds nothing.
     */
    private static OperationBean adaptOperation(DefinitionsBean defs, Operation op) {
        OperationBean opBean = new OperationBean(op.getId());
        setDocumentationAndExtensions(opBean, op);
        opBean.setName(op.getName());
        opBean.setMessageIn(defs.getMessageById(op.getInMessageRef().getLocalPart()));
        if (op.getOutMessageRef() != null) {
            opBean.setMessageOut(defs.getMessageById(op.getOutMessageRef().getLocalPart()));
        }
        if (op.getErrorRef() != null) {
            for (QName qn : op.getErrorRef()) {
                for (IErrorBean err : defs.getErrors()) {
                    if (err.getId().equals(qn.getLocalPart())) {
                        opBean.addError(err);
                        break;
                    }
                }
            }
        }
        if (op.hasImplementationRef()) {
            opBean.setWsdlImplementationRef(getStringFromQname(op.getImplementationRef(), defs));
        }
        return opBean;
    }

    /**
     * Messages are also put in elements, so associations and other id lookups can reach them.
     */
    private static void adaptMessages(DefinitionsBean defs, Message[] messages) {
        if (messages != null) {
            for (Message msg : messages) {
                MessageBean msgBean = new MessageBean(msg.getId());
                msgBean.setName(msg.getName());
                setDocumentationAndExtensions(msgBean, msg);
                if (msg.getItemRef() != null) {
                    msgBean.setItemDefinition(defs.getItemDefinitionById(msg.getItemRef().getLocalPart()));
                }
                elements.put(msg.getId(), msgBean);
                defs.addMessage(msgBean);
            }
        }
    }

    /**
     * The structure reference goes through getStringFromQname, which relies on the namespace
     * declarations added by adaptImports.
     */
    private static void adaptItemDefinitions(DefinitionsBean defs, ItemDefinition[] itemDefinitions) {
        if (itemDefinitions != null) {
            for (ItemDefinition itemDefinition : itemDefinitions) {
                ItemDefinitionBean result = new ItemDefinitionBean(itemDefinition.getId());
                setDocumentationAndExtensions(result, itemDefinition);
                result.setCollection(itemDefinition.isIsCollection());
                result.setItemKind(adaptItemKind(itemDefinition.getItemKind()));
                if (itemDefinition.hasStructureRef()) {
                    result.setStructureRef(getStringFromQname(itemDefinition.getStructureRef(), defs));
                }
                defs.addItemDefinition(result);
            }
        }
    }

    /**
     * Guards retrieveItemKind, which switches on its argument directly.
     */
    private static Constants.ItemKind adaptItemKind(TItemKind itemKind) {
        Constants.ItemKind result = null;
        if (itemKind != null) {
            result = retrieveItemKind(itemKind);
        }
        return result;
    }

    /**
     * Adapt all imports. XSD, WSDL and BPMN imports are adapted differently from other imports.
     * 
     * @param defBean the definitions bean receiving the imports
     * @param imports the imports to be adapted.
     * @param defs the source definitions
     * @return the adapted imports, or null if there are none
     * @throws BPMNException 
     */
    private static List<ImportBean> adaptImports(DefinitionsBean defBean, Import[] imports, Definitions defs) throws BPMNException {
        List<ImportBean> result = null;
        if (imports != null) {
            result = new ArrayList<ImportBean>();
            // will provide prefixes to be use in this builder namespace
            Map<String,String> prefixes=defs.findImportPrefixes();
            
            for (Import impt : imports) {
            	String prefix=prefixes.get(impt.getNamespace());
            	Object o;
                // Each branch yields an import bean whose namespace declaration is added to the
                // definitions, so getStringFromQname and getNsDeclarationByNamespace can find it
                // later.
                if (impt.isXSDImport()) {
                    o=ImportAdapter.adaptSchemaImport(prefix,impt.getLocation(),impt.getSchema());
                } else if (impt.isWSDL11Import()) {
                    o=ImportAdapter.adaptWSDLImport(prefix,impt.getLocation(),impt.getWSDL11Definitions());
                } else if (impt.isBPMN20Import()) {
                    o = ImportAdapter.adaptBPMNImport(prefix,impt.getLocation(),impt.getBPMNDefinitions());
                } else {
                	// import type is user defined or another non-standard value
                	NamespaceDeclaration nsd=new NamespaceDeclaration(null,impt.getNamespace());
                	// For other import types the declaration has no prefix, and location and
                	// import type are stored as strings.
                	o=new ImportBean(nsd);
                	((ImportBean)o).setLocation(impt.getLocation().toString());
                	((ImportBean)o).setImportType(impt.getImportType().toString());
                }
                defBean.addImportNSDeclaration(((IImportBean) o).getNSDeclaration());
                defBean.addImport((IImportBean)o);
                ((List) result).add(o);
            }
        }
        return result;
    }

    /**
     * Two passes: text annotations are registered in elements first, so associations in the second
     * pass can point at annotations listed after them. Any other artifact kind throws.
     */
    private static void adaptArtifacts(WithArtifact wa, WithArtifactsBean wab) {
    	if (wa.getArtifact()==null) return;
    	// 1st step : we copy all text annotations
        for (Artifact artifact : wa.getArtifact()) {
            if (artifact instanceof TextAnnotation) {
                TextAnnotation ta = (TextAnnotation) artifact;
                TextAnnotationBean tab = new TextAnnotationBean(ta.getId());
                setDocumentationAndExtensions(tab, ta);
                tab.setTextFormat(ta.getTextFormat());
                if (ta.getText() != null) {
                    // Only the text content of the text element is kept.
                    tab.setText(ta.getText().getXmlObjectTextContent());
                }
                wab.addArtifact(tab);
                elements.put(tab.getId(), tab);
            }
        }
        
        // 2nd step : we copy other artifacts which may refer to the text annotations
        for (Artifact artifact : wa.getArtifact()) {
            if (artifact instanceof Association) {
                Association a = (Association) artifact;
                AssociationBean ab = new AssociationBean(a.getId());
                setDocumentationAndExtensions(ab, a);
                ab.setDirection(retrieveAssociationDirection(a.getAssociationDirection()));
                if (a.getSourceRef() != null) {
                    // Source and target come from elements by local part and may be any bean
                    // adapted so far in this conversion; an unknown id leaves null.
                    ab.setSource(elements.get(a.getSourceRef().getLocalPart()));
                }
                if (a.getTargetRef() != null) {
                    ab.setTarget(elements.get(a.getTargetRef().getLocalPart()));
                }
                wab.addArtifact(ab);
            } else if (artifact instanceof TextAnnotation) {
                // do nothing as text annotation have been handled before
            } else {
                throw new UnsupportedBPMNElementException(artifact.getXmlObjectQName() + " is not supported yet.");

            }
        }
    }

	 /**
	  * Called on almost every bean, usually before it is registered in elements. An element
	  * without an id gets a random UUID, so the bean id read afterwards is never null.
	  * Documentation texts are concatenated without separators: two entries Ab and cd give Abcd.
	  * Extension elements go through bindingManager, then other attributes become attribute
	  * extensions.
	  */
	 private static void setDocumentationAndExtensions(BaseElementBean bean, BaseElement element) {
        if (element.getId()==null) {
        	bean.setId(UUID.randomUUID().toString());
        }
        if(nsDeclaration!=null) {
        	bean.setNSDeclaration(nsDeclaration);
        }
        if (element.getDocumentations() != null) {
            StringBuffer sb = new StringBuffer();
            for (Documentation doc : element.getDocumentations()) {
                sb.append(doc.getXmlObjectTextContent());
            }
            bean.setDocumentation(sb.toString());
        }
        if (element.hasExtensionElements()) {
        	ExtensionElements ee=element.getExtensionElements();
        	for (XmlObject ext : ee.getAnyXmlObjects()) {
        		ObjectExtension obj = bindingManager.serverToClient(ext);
        		bean.addObjectExtension(obj);
        	}
        }
        adaptAttributeExtensions(bean, element);
    }

    /**
     * Each non-standard attribute becomes an AttributeExtension holding the namespace URI, local
     * name and value.
     */
    private static void adaptAttributeExtensions(WithAttributeExtension bean, WithOtherAttributes element) {
        for (QName qn : element.getOtherAttributes().keySet()) {
            String value = element.getOtherAttribute(qn);
            bean.addAttributeExtension(new AttributeExtension(qn.getNamespaceURI(), qn.getLocalPart(), value));
        }		
	}

	/**
     * Adapt event definitions.<br>
     * Supported event definitions:
     * <ul>
     * <li>MessageEventDefinition</li>
     * <li>ConditionalEventDefinition</li>
     * <li>TerminateEventDefinition</li>
     * <li>TimerEventDefinition</li>
     * </ul> 
     * 
     * @param ed the event definition in the server model
     * @param defs the definitions where to place the new bean in
     * @return the event definition in bean format (client model)
     */
    private static EventDefinitionBean buildEventDefinition(EventDefinition ed, DefinitionsBean defs) {
        // Holds the bean of whichever definition type matched; it stays null for any other type,
        // which then throws below.
        Object o = null;
        
        if (ed instanceof MessageEventDefinition) {
            o = new MessageEventDefinitionBean(ed.getId());
            
            // Message and operation are resolved by local part and namespace among beans already
            // in the definitions.
            QName messageID = ((MessageEventDefinition) ed).getMessageRef();
            if (messageID != null) {
                ((MessageEventDefinitionBean)o).setMessage(findObjectInDefinitions(defs, messageID, MessageBean.class));
            }
            
            QName operationId = ((MessageEventDefinition) ed).getOperationRef();
            if (operationId != null) {
            	((MessageEventDefinitionBean)o).setOperation(findObjectInDefinitions(defs, operationId, OperationBean.class));
            }
        } else if (ed instanceof ConditionalEventDefinition) {
        	o = new ConditionalEventDefinitionBean(ed.getId());
        	// Only the text content of the condition expression is kept.
        	Expression exp = ((ConditionalEventDefinition) ed).getCondition();
        	if (exp != null) {
        		((ConditionalEventDefinitionBean)o).setCondition(exp.getTextContent());
        	}
        } else if (ed instanceof TerminateEventDefinition) {
        	o = new TerminateEventDefinitionBean(ed.getId());
        } else if (ed instanceof TimerEventDefinition) {
        	o = new TimerEventDefinitionBean(ed.getId());
        	// Each of the three timer expressions is copied as text when present; absent ones
        	// leave the bean's field unset.
        	Expression expC = ((TimerEventDefinition)ed).getTimeCycle();
        	if (expC != null) {
        		((TimerEventDefinitionBean)o).setTimeCycle(expC.getTextContent());
        	}
        	Expression expT = ((TimerEventDefinition)ed).getTimeDate();
        	if (expT != null) {
        		((TimerEventDefinitionBean)o).setTimeDate(expT.getTextContent());
        	}
        	Expression expD = ((TimerEventDefinition)ed).getTimeDuration();
        	if (expD != null) {
        		((TimerEventDefinitionBean)o).setTimeDuration(expD.getTextContent());
        	}
        }
        
        // Every bean built here, including those defined inline on an event, is added to the
        // definitions' event definitions.
        if (o != null) {
        	setDocumentationAndExtensions((BaseElementBean)o, ed);
        	defs.addEventDefinition((IEventDefinitionBean)o);
        	return (EventDefinitionBean)o;
        } else {
        	throw new UnsupportedBPMNElementException(ed.getXmlObjectQName() + " is not supported yet.");
        }
    }

    /**
     * Three cases, traced for a reference to Foo in namespace urn:x: with prefix ns1 the result is
     * ns1:Foo and the declaration for urn:x, if any, takes prefix ns1; without prefix but with a
     * declaration for urn:x whose prefix is tns, the result is tns:Foo; otherwise just Foo. A null
     * reference returns null.
     */
    private static String getStringFromQname(QName ref, DefinitionsBean defsBean) {
        if (ref!=null) {
        	
        	// a prefix given in the reference is recorded on the matching namespace declaration
        	if (ref.getPrefix()!=null && !ref.getPrefix().isEmpty()) {
        		if (defsBean.getNsDeclarationByNamespace(ref.getNamespaceURI())!=null) {
        			defsBean.getNsDeclarationByNamespace(ref.getNamespaceURI()).setPrefix(ref.getPrefix());
        		}
                return ref.getPrefix() + ":" + ref.getLocalPart();
            } else if (ref.getNamespaceURI() != null && defsBean.getNsDeclarationByNamespace(ref.getNamespaceURI()) != null) {
                return defsBean.getNsDeclarationByNamespace(ref.getNamespaceURI()).getPrefix() + ":" + ref.getLocalPart();
            } else {
                return ref.getLocalPart();
            }
        }
        return null;
    }
    
    /**
     * A null type gives null; each of the three process types maps to its constant.
     */
    private static Constants.ProcessTypes retrieveProcessType(TProcessType type) {
        Constants.ProcessTypes result = null;
        if (type != null) {
            switch (type) {
            case Private:
                result = Constants.ProcessTypes.PRIVATE;
                break;
            case None:
                result = Constants.ProcessTypes.NONE;
                break;
            case Public:
                result = Constants.ProcessTypes.PUBLIC;
                break;
            }
        }
        return result;
    }
    
    /**
     * Callers must pass a non-null kind, since the switch dereferences it; adaptItemKind checks
     * this.
     */
    private static Constants.ItemKind retrieveItemKind(TItemKind itemKind) {
        Constants.ItemKind result = null;
        switch (itemKind) {
        case Information:
            result = Constants.ItemKind.INFORMATION;
            break;
        case Physical:
            result = Constants.ItemKind.PHYSICAL;
            break;
        }
        return result;
    }
    
    /**
     * Maps the two event gateway types; any other value leaves null.
     */
    private static Constants.EventGatewayType retrieveEventGatewayType(TEventBasedGatewayType eventGatewayType) {
        Constants.EventGatewayType result = null;
        switch (eventGatewayType) {
        case Exclusive:
            result = Constants.EventGatewayType.Exclusive;
            break;
        case Parallel:
            result = Constants.EventGatewayType.Parallel;
            break;
        }
        return result;
    }

    /**
     * A null loop type gives null; each of the four loop types maps to its constant.
     */
    private static Constants.ChoreographyLoopType retrieveChoreographyLoopType(TChoreographyLoopType type) {
        Constants.ChoreographyLoopType result = null;
        if (type != null) {
            switch (type) {
            case MultiInstanceParallel:
                result = Constants.ChoreographyLoopType.MultiInstanceParallel;
                break;
            case MultiInstanceSequential:
                result = Constants.ChoreographyLoopType.MultiInstanceSequential;
                break;
            case None:
                result = Constants.ChoreographyLoopType.None;
                break;
            case Standard:
                result = Constants.ChoreographyLoopType.Standard;
                break;
            }
        }
        return result;
    }
    
    /**
     * A null direction gives null; Both, None and One map to the constants of the same name.
     */
    private static Constants.AssociationDirection retrieveAssociationDirection(TAssociationDirection dir) {
        Constants.AssociationDirection result = null;
        if (dir != null) {
            switch (dir) {
            case Both:
                result = Constants.AssociationDirection.Both;
                break;
            case None:
                result = Constants.AssociationDirection.None;
                break;
            case One:
                result = Constants.AssociationDirection.One;
                break;
            }
        }
        return result;
    }
    
    /**
     * Fills a missing id from IdGenerator; beans that already have one keep it.
     */
    private static void ensureIdIsSet(BaseElementBean e) {
        if (e.getId() == null) {
            e.setId(IdGenerator.createUniqueId());
        }    
    }

    /**
     * Looks the element up by local part and namespace. Class.cast returns null for a null result
     * and throws ClassCastException when the bean under that id has another type.
     */
    private static <T extends BaseElementBean> T findObjectInDefinitions(DefinitionsBean defsBean, QName ref, Class<T> clazz) {
        return clazz.cast(DefinitionsHelper.getInstance().getElementById(defsBean, ref.getLocalPart(), ref.getNamespaceURI()));
    }

}
