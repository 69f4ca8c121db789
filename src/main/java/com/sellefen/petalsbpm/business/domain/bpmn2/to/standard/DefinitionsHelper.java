package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard;

import com.sellefen.geasyschema.domain.api.IElement;
import com.sellefen.geasywsdl.domain.api.IOperation;
import com.sellefen.geasywsdl.domain.api.IPortType;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.xsd.IBPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IAssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.BPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.ExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.EventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.GatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * Utility class to manage DefinitionsBean
 * 
 */
public class DefinitionsHelper {
	private static DefinitionsHelper instance;

	/**
	 * Lazily creates one shared instance, so every caller draws ids from the same counter. Only
	 * one instance exists per class loader as long as callers go through this method.
	 */
	public static DefinitionsHelper getInstance() {
		if (instance == null) {
			instance = new DefinitionsHelper();
		}

		return instance;
	}

	/**
	 * Per-instance counter that keeps ids distinct when several are created within the same
	 * millisecond.
	 */
	private int i;

	/**
	 * @return The id of the form timestamp + "id" + "i" (i is an incremented counter)
	 */
	public String createUniqueId() {
		// The counter is incremented before use, so the first id ends in "id1". For example, at
		// time 1300000000000 the first two calls give "1300000000000id1" and "1300000000000id2".
		// After Integer.MAX_VALUE calls the counter wraps to negative values.
		i++;
		return new Date().getTime() + "id" + i;
	}

	/**
	 * @param defs
	 *            The definitions bean
	 * @return All the Qnames for the elements declared by the schemas
	 *         imported in this definitions
	 */
	public List<String> getImportedStructureRefQnames(IDefinitionsBean defs) {
		List<String> result = new ArrayList<String>();

		for (IImportBean ib : defs.getImports()) {
			if (ib instanceof XSDImportBean) {
				XSDImportBean xsdIb = (XSDImportBean) ib;

				for (IElement element : xsdIb.getSchema().getElements()) {
					// Elements are qualified with the prefix of the import's namespace
					// declaration, not the schema's own. For example, prefix "xsd1" and element
					// "Order" give "xsd1:Order". Imports other than XSD are skipped, and
					// duplicates are kept.
					result.add(ib.getNSDeclaration().getPrefix() + ":" + element.getName());
				}
			}
		}

		return result;
	}

	/**
	 * @param defs
	 *            The definitions bean
	 * @return All the Qnames for the port types declared by the WSDL
	 *         imported in this definitions
	 */
	public List<String> getImportedWSDLImplementationRefQnames(IDefinitionsBean defs) {
		List<String> result = new ArrayList<String>();

		for (IImportBean ib : defs.getImports()) {
			if (ib instanceof WSDLImportBean) {
				WSDLImportBean wsdlIb = (WSDLImportBean) ib;

				// Port types are qualified with the prefix of the import that declared them. One
				// entry is added per port type, in import order.
				for (IPortType pt : wsdlIb.getWSDLDefinitions().getPortTypes()) {
					result.add(ib.getNSDeclaration().getPrefix() + ":" + pt.getName());
				}
			}
		}

		return result;
	}

	/**
	 * @param defs
	 *            The definitions bean
	 * @return All the Qnames for the operations referenced by the WSDL
	 *         imported in this definitions
	 */
	public List<String> getImportedWSDLOperationsRefQnames(IDefinitionsBean defs) {
		List<String> result = new ArrayList<String>();

		for (IImportBean ib : defs.getImports()) {
			if (ib instanceof WSDLImportBean) {
				WSDLImportBean wsdlIb = (WSDLImportBean) ib;

				for (IPortType pt : wsdlIb.getWSDLDefinitions().getPortTypes()) {
					for (IOperation o : pt.getOperations()) {
						// Operations are qualified by the import prefix only, not by their port
						// type. Two port types that share an operation name therefore give
						// duplicate entries.
						result.add(ib.getNSDeclaration().getPrefix() + ":" + o.getName());
					}
				}
			}
		}

		return result;
	}

	/**
	 * @param fe
	 *            The bean to search
	 * @param defs
	 *            The parent definitions
	 * @return The parent {@link ProcessBean} of this flow element or null if
	 *         none belongs to
	 */
	public IProcessBean getParentProcess(IFlowElementBean fe, IDefinitionsBean defs) {
		// Search in each process flow nodes
		for (IProcessBean p : defs.getProcesses()) {
			// Check flow nodes
			for (IFlowElementBean elt : p.getFlowNodes()) {
				// Elements are matched by id, not by reference. The first process holding the id
				// wins, and its flow nodes are checked before its sequence flows. A null id on fe
				// throws a NullPointerException.
				if (fe.getId().equals(elt.getId())) {
					return p;
				}
			}

			// Check sequence flows
			for (ISequenceFlowBean sf : p.getSequenceFlows()) {
				if (fe.getId().equals(sf.getId())) {
					return p;
				}
			}
		}

		return null;
	}

	/**
	 * @param fn
	 *            The flow node
	 * @param defs
	 *            The definitions where is the flow node
	 * @return a list of outgoing sequence flows attached to that flow node in
	 *         its process.
	 * 
	 *         Note : return null if no parent process was found
	 */
	public List<ISequenceFlowBean> getOutgoingSequenceFlows(IFlowNodeBean fn, IDefinitionsBean defs) {
		// Retrieve the parent process
		IProcessBean proc = getParentProcess(fn, defs);

		// If no parent no wonder
		if (proc == null)
			return null;

		// Search in each sequence flow
		List<ISequenceFlowBean> result = new ArrayList<ISequenceFlowBean>();
		// Flows without a source node are skipped. Sources are compared by id. An empty list means
		// the node has no outgoing flow, while null means no process was found.
		for (ISequenceFlowBean sf : proc.getSequenceFlows()) {
			if (sf.getSourceNode() != null && sf.getSourceNode().getId().equals(fn.getId())) {
				result.add(sf);
			}
		}

		return result;
	}

	/**
	 * @param defs
	 *            The definitions
	 * @return Return all call element beans in the definitions even in the
	 *         imported process if type is bpmn
	 */
	public List<ICallableElementBean> getCallableElements(IDefinitionsBean defs) {
		// Processes of the definitions and of the BPMN imports
		List<ICallableElementBean> result = new ArrayList<ICallableElementBean>();
		
		// Processes of these definitions
		result.addAll(defs.getProcesses());
		
		// Imports are followed one level only: imported definitions contribute their own
		// processes, but not those of their imports. Local processes come first in the result.
		for (IImportBean i : defs.getImports()) {
			if (i instanceof IBPMN20ImportBean) {
				IBPMN20ImportBean bpmnImport = (IBPMN20ImportBean) i;
				
				result.addAll(bpmnImport.getBPMN20Definitions().getProcesses());
			}
		}

		return result;
	}

	/**
	 * Search for the element with the specified id in the definitions of this
	 * process (not imported definitions). Note: This search is done using
	 * pools.
	 * 
	 * @param definitions
	 *            The definitions bean you want to search into. Each element of
	 *            this definitions will be visited to search and find the
	 *            corresponding bean
	 * @param id
	 *            The unique id of the searched bean
	 * @return the corresponding {@link BaseElementBean} or NULL if no one
	 *         corresponds to the requested id or the search failed
	 */
	public BaseElementBean getElementById(DefinitionsBean definitions, String id) {
		// Any exception during the visit, including a failed cast of the found bean, is printed
		// and turns into a null result.
		BaseElementBean result = null;

		try {
			result = (BaseElementBean) (new SearchingVisitor(definitions).getElementById(id));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * Search for the element with the specified id in the specified definitions. 
	 * Note: This search is done using pools.
	 * 
	 * @param definitions
	 *            The definitions bean you want to search into. Each element of
	 *            this definitions will be visited to search and find the
	 *            corresponding bean
	 * @param id
	 *            The id of the searched bean
	 * @param definitionsNamespace
	 *            The namespace of the definitionsBean.
	 * @return the corresponding {@link BaseElementBean} or NULL if no one
	 *         corresponds to the requested id
	 */
	public BaseElementBean getElementById(IDefinitionsBean definitions, String id, String definitionsNamespace) {
		// A null or empty namespace, or the definitions' own target namespace, means the local
		// definitions. The cast happens before the guarded search, so a definitions object that is
		// not a DefinitionsBean throws a ClassCastException here.
		if (definitionsNamespace == null || definitionsNamespace.isEmpty()
				|| definitionsNamespace.equals(definitions.getTargetNamespace())){
			return getElementById((DefinitionsBean)definitions, id);
		}else{
			for (IImportBean impt : definitions.getImports()) {
				// Only the concrete BPMN20ImportBean matches here, unlike the interface test in
				// getCallableElements. The first import with an equal namespace wins, and no match
				// returns null.
				if (impt instanceof BPMN20ImportBean && impt.getNamespace().equals(definitionsNamespace)) {
					return getElementById((DefinitionsBean)((BPMN20ImportBean)impt).getBPMN20Definitions(), id);
				}
			}
		}
		return null;
	}

	/**
	 * Inner visitor that records the first element whose id equals the searched id. Visiting is
	 * not cut short by a match. The bean == null guard in each method keeps the earliest match in
	 * visit order, so duplicate ids resolve to whichever element the traversal reaches first.
	 */
	private class SearchingVisitor extends DefinitionsBeanVisitor {

		public SearchingVisitor(DefinitionsBean definitions) {
			super(definitions);
		}

		private IBaseElementBean bean;
		private String id;

		/**
		 * Both fields are reset before each search, so a previous result cannot leak into a new
		 * one. Exceptions from the traversal propagate to the caller.
		 */
		public IBaseElementBean getElementById(String id) throws Exception {
			this.id = id;
			bean = null;
			super.visitDefinitionsByPools();
			return bean;
		}

		public void visitProcess(IProcessBean pb) {
			// Every visit method compares getId() of the visited element directly. An element with
			// a null id therefore throws a NullPointerException, which getElementById turns into
			// null.
			if (pb.getId().equals(id) && bean == null) {
				bean = pb;
			}
		}

		public void visitParticipant(IParticipantBean participant) {
			if (participant.getId().equals(id) && bean == null) {
				bean = participant;
			}
		}

		public void visitParticipantInterface(IInterfaceBean itf) {
			if (itf.getId().equals(id) && bean == null) {
				bean = itf;
			}
		}

		public void visitParticipantProcess(IProcessBean proc, IParticipantBean participant) {
			if (proc.getId().equals(id) && bean == null) {
				bean = proc;
			}
		}

		public void visitMessageFlow(IMessageFlowBean mfb) {
			if (mfb.getId().equals(id) && bean == null) {
				bean = mfb;
			}
		}

		public void visitCollaboration(ICollaborationBean collab) {
			if (collab.getId().equals(id) && bean == null) {
				bean = collab;
			}
		}

		public void visitSequenceFlow(ISequenceFlowBean sfb) {
			if (sfb.getId().equals(id) && bean == null) {
				bean = sfb;
			}
		}

		public void visitGateway(IGatewayBean gb) {
			if (gb.getId().equals(id) && bean == null) {
				bean = gb;
			}
		}

		public void visitEndEvent(IEndEventBean eeb) {
			if (eeb.getId().equals(id) && bean == null) {
				bean = eeb;
			}
		}

		public void visitTask(ITaskBean tb) {
			if (tb.getId().equals(id) && bean == null) {
				bean = tb;
			}
		}

		public void visitCallActivity(ICallActivityBean ca) {
			if (ca.getId().equals(id) && bean == null) {
				bean = ca;
			}
		}

		public void visitIntermediateThrowEvent(IIntermediateThrowEventBean e) {
			if (e.getId().equals(id) && bean == null) {
				bean = e;
			}
		}

		public void visitIntermediateCatchEvent(IIntermediateCatchEventBean e) {
			if (e.getId().equals(id) && bean == null) {
				bean = e;
			}
		}

		public void visitDataInputAssociation(IDataInputAssociationBean dia, WithDataInputAssociationBean owner) {
			if (dia.getId().equals(id) && bean == null) {
				bean = dia;
			}
		}

		public void visitDataOutputAssociation(IDataOutputAssociationBean doa, WithDataOutputAssociationBean owner) {
			if (doa.getId().equals(id) && bean == null) {
				bean = doa;
			}
		}

		/**
		 * The to and from expressions are visited from here, to before from. If both carry the
		 * searched id, the to expression is returned.
		 */
		public void visitAssignement(IAssignmentBean a, IDataAssociationBean da) {
			if (a.getId().equals(id) && bean == null) {
				bean = a;
			}
			if (a.getTo() != null) {
				visitSFExpression(a.getTo());
			}
			if (a.getFrom() != null) {
				visitSFExpression(a.getFrom());
			}
		}

		public void visitStartEvent(IStartEventBean seb) {
			if (seb.getId().equals(id) && bean == null) {
				bean = seb;
			}
		}

		public void visitLane(ILaneBean lane) {
			if (lane.getId().equals(id) && bean == null) {
				bean = lane;
			}
		}

		public void visitLaneSet(ILaneSetBean laneSet) {
			if (laneSet.getId().equals(id) && bean == null) {
				bean = laneSet;
			}
		}

		public void visitOperation(IOperationBean op) {
			if (op.getId().equals(id) && bean == null) {
				bean = op;
			}
		}

		public void visitItemDefinition(IItemDefinitionBean itemDefinition) {
			if (itemDefinition.getId().equals(id) && bean == null) {
				bean = itemDefinition;
			}
		}

		public void visitSFExpression(IExpressionBean exp) {
			if (exp.getId().equals(id) && bean == null) {
				bean = exp;
			}
		}

		public void visitPartnerRole(IPartnerRoleBean partnerRole) {
			if (partnerRole.getId().equals(id) && bean == null) {
				bean = partnerRole;
			}
		}
		
		public void visitChildLaneSet(ILaneSetBean lsb) {
			if (lsb.getId().equals(id) && bean == null) {
				bean = lsb;
			}
		}

		public void visitMessageFlowMessage(IMessageBean msg) {
			if (msg.getId().equals(id) && bean == null) {
				bean = msg;
			}
		}

		public void visitOperationMessageIn(IMessageBean msg, IOperationBean opBean) {	
			if (msg.getId().equals(id) && bean == null) {
				bean = msg;
			}
		}

		public void visitOperationMessageOut(IMessageBean msg,	IOperationBean opBean) {
			if (msg.getId().equals(id) && bean == null) {
				bean = msg;
			}
		}

		public void visitOperationError(IErrorBean msg, IOperationBean opBean) {
			if (msg.getId().equals(id) && bean == null) {
				bean = msg;
			}
		}
		
		public void visitEventDefinition(IEventDefinitionBean ed){
			if (ed.getId().equals(id) && bean == null) {
				bean = ed;
			}
		}

		public void visitRootElement(IBaseElementBean rootElement) {
			if (rootElement.getId().equals(id) && bean == null) {
				bean = rootElement;
			}
		}

		public void visitChoreography(IChoreographyBean choreography) {
			List<IBaseElementBean> elements = new ArrayList<IBaseElementBean>();
			elements.add(choreography);
			elements.addAll(choreography.getParticipants());
			elements.addAll(choreography.getMessageFlows());
			elements.addAll(choreography.getFlowNodes());
			elements.addAll(choreography.getSequenceFlows());
			for (IBaseElementBean element : elements) {
				if (element.getId().equals(id) && bean == null) {
					bean = element;
				}
			}
		}
	}

	/*
	 * Adders and removers
	 */

	/**
	 * Adds a bean to another, depending on the types of both beans.
	 * 
	 * @param bean
	 *            The bean to add
	 * @param receiver
	 *            The bean that will receive it.
	 * @param addMethod
	 *            The name of the adding method, used when the receiver is an
	 *            operation
	 */
	public void addBean(BaseElementBean bean, BaseElementBean receiver, String addMethod) {
		// Combinations that match no branch are ignored without any error. Only the first receiver
		// branch whose instanceof test succeeds runs, so a subtype must be tested before its
		// supertype.
		if (receiver instanceof CollaborationBean) {
			if (bean instanceof ParticipantBean) {
				((CollaborationBean) receiver).addParticipant((ParticipantBean) bean);
			} else if (bean instanceof MessageFlowBean) {
				((CollaborationBean) receiver).addMessageFlow((MessageFlowBean) bean);
			}
		} // --- Process
		else if (receiver instanceof ProcessBean) {
			if (bean instanceof LaneSetBean) {
				((ProcessBean) receiver).addLaneSet((LaneSetBean) bean);
			} else if (bean instanceof SequenceFlowBean) {
				((ProcessBean) receiver).addSequenceFlow((SequenceFlowBean) bean);
			}
		} // --- Interface
		else if (receiver instanceof InterfaceBean) {
			if (bean instanceof OperationBean) {
				((InterfaceBean) receiver).addOperation((OperationBean) bean);
			}
		} // --- Operation
		else if (receiver instanceof OperationBean) {
			if (bean instanceof MessageBean) {
				// addMethod is read only for operation receivers and must be one of the exact
				// names tested here. Any other value adds nothing, and a null value throws a
				// NullPointerException once a message or an error reaches this point.
				if (addMethod.equals("setMessageIn")) {
					((OperationBean) receiver).setMessageIn((MessageBean) bean);
				} else if (addMethod.equals("setMessageOut")) {
					((OperationBean) receiver).setMessageOut((MessageBean) bean);
				}
			} else if (bean instanceof ErrorBean && addMethod.equals("addError")) {
				((OperationBean) receiver).addError((ErrorBean) bean);
			}
		} // --- Lane set
		else if (receiver instanceof LaneSetBean) {
			if (bean instanceof LaneBean) {
				((LaneSetBean) receiver).addLane((LaneBean) bean);
			}
		} // --- Lane
		else if (receiver instanceof LaneBean) {
			if (bean instanceof TaskBean) {
				((LaneBean) receiver).addTask((TaskBean) bean);
			} else if (bean instanceof GatewayBean) {
				((LaneBean) receiver).addGateway((GatewayBean) bean);
			} else if (bean instanceof StartEventBean) {
				((LaneBean) receiver).addStartEvent((StartEventBean) bean);
			} else if (bean instanceof EndEventBean) {
				((LaneBean) receiver).addEndEvent((EndEventBean) bean);
			}
		} // --- Sequence Flow
		else if (receiver instanceof SequenceFlowBean) {
			if (bean instanceof ExpressionBean) {
				((SequenceFlowBean) receiver).setExpression((ExpressionBean) bean);
			}
		} // --- Start Event
		else if (receiver instanceof StartEventBean) {
			if (bean instanceof EventDefinitionBean) {
				((StartEventBean) receiver).addTrigger((EventDefinitionBean) bean);
			}
		} // --- End Event
		else if (receiver instanceof EndEventBean) {
			if (bean instanceof EventDefinitionBean) {
				((EndEventBean) receiver).addResult((EventDefinitionBean) bean);
			}
		} // --- Activity
		else if (receiver instanceof ActivityBean) {
			if (bean instanceof DataInputAssociationBean) {
				((ActivityBean) receiver).addDataInputAssociation((DataInputAssociationBean) bean);
			} else if (bean instanceof DataOutputAssociationBean) {
				((ActivityBean) receiver).addDataOutputAssociation((DataOutputAssociationBean) bean);
			}
		}
	}

	/**
	 * Like {@link DefinitionsHelper#addBean(BaseElementBean, BaseElementBean, String)} but removes the bean from the parent.
	 */
	public void removeBean(BaseElementBean bean, BaseElementBean parent, String removeMethod) {
		// Like addBean, unmatched combinations are ignored. Only errors are removed from an
		// operation; incoming and outgoing messages are left in place.
		if (parent instanceof CollaborationBean) {
			if (bean instanceof ParticipantBean) {
				((CollaborationBean) parent).removeParticipant((ParticipantBean) bean);
			} else if (bean instanceof MessageFlowBean) {
				((CollaborationBean) parent).removeMessageFlow((MessageFlowBean) bean);
			}
		} // --- Process
		else if (parent instanceof ProcessBean) {
			if (bean instanceof LaneSetBean) {
				((ProcessBean) parent).removeLaneSet((LaneSetBean) bean);
			} else if (bean instanceof SequenceFlowBean) {
				((ProcessBean) parent).removeSequenceFlow((SequenceFlowBean) bean);
			}
		} // --- Interface
		else if (parent instanceof InterfaceBean) {
			if (bean instanceof OperationBean) {
				((InterfaceBean) parent).removeOperation((OperationBean) bean);
			}
		} // --- Operation
		else if (parent instanceof OperationBean) {
			if (bean instanceof ErrorBean) {
				((OperationBean) parent).removeError((ErrorBean) bean);
			}
		} // --- Lane set
		else if (parent instanceof LaneSetBean) {
			if (bean instanceof LaneBean) {
				((LaneSetBean) parent).removeLane((LaneBean) bean);
			}
		} // --- Lane
		else if (parent instanceof LaneBean) {
			// A lane removes any kind of flow element through one method, whereas addBean uses a
			// separate adder per type.
			if (bean instanceof FlowElementBean) {
				((LaneBean) parent).removeFlowElement((FlowElementBean) bean);
			}
		} // --- Activity
		else if (parent instanceof ActivityBean) {
			if (bean instanceof DataInputAssociationBean) {
				((ActivityBean) parent).removeDataInputAssociation((DataInputAssociationBean) bean);
			} else if (bean instanceof DataOutputAssociationBean) {
				((ActivityBean) parent).removeDataOutputAssociation((DataOutputAssociationBean) bean);
			}
		}
	}

	/**
	 * @param id
	 *            The id of the searched flow node
	 * @param proc
	 *            The process whose lanes are searched
	 * @return The flow node from the process with the correct id.
	 */
	public IFlowElementBean getFlowNodeById(String id, ProcessBean proc) {
		// A process without lane sets yields null. Only nodes placed in a lane are found. The
		// first match in lane-set, then lane, order is returned. A node with a null id throws a
		// NullPointerException.
		if (proc.getLaneSets() != null) {
			for (ILaneSetBean lsb : proc.getLaneSets()) {
				for (ILaneBean l : lsb.getLanes()) {
					for (IFlowElementBean fe : l.getFlowNodes()) {
						if (fe.getId().equals(id)) {
							return fe;
						}
					}
				}
			}
		}

		return null;
	}
}
