/*
 * Rebuilds a BPMN collaboration bean from the diagram's model elements each time getSyntaxModel is
 * called. It first resets the collaboration's participants and its definitions' processes, then
 * adds the gathered ParticipantBeans. If none of them holds flow nodes, it falls back to a default
 * participant with a single fresh lane. Edges then become links: in the default case sequence
 * flows get their end nodes, data association edges become input or output associations on the
 * touched node, and message flows and associations get their endpoints; messages and artifacts are
 * attached last.
 */
package com.sellefen.petalsbpm.bpmndiagram.model.builder;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IEdge;
import com.sellefen.geasytools.diagrameditor.impl.syntax.SyntaxModelBuilder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IWatchedModelProxy;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.PoolEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.IActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IAssignmentBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IItemAwareElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.ICatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact.ArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact.AssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataOutputBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.ExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollaborationBuilder extends SyntaxModelBuilder<CollaborationBean>  {

	/**
	 * Fallback participant and lane, replaced by initModel on every getSyntaxModel call and added
	 * to the collaboration only when no gathered participant holds flow nodes.
	 */
	private IParticipantBean defaultParticipant;
	private ILaneBean defaultLane;
	/**
	 * Must also be an IWatchedModelProxy of CollaborationBean, because initModel casts it to read
	 * the bound collaboration.
	 */
	private PoolEditorModel defaultParticipantEditorModel;

	public CollaborationBuilder(IDiagramElement diagramElement, PoolEditorModel defaultParticipantEditorModel) {
		super(diagramElement);
		this.defaultParticipantEditorModel = defaultParticipantEditorModel;
		// Registers a ParticipantBuilder with the base builder before any model is built.
		initBuilders();
		
	}
	
	private void initBuilders() {
		register(new ParticipantBuilder());
	}
	
	
	/**
	 * Derives the default participant from the collaboration bound to the pool editor model. It
	 * then clears that process's lane sets before adding a new empty lane, so lanes from a
	 * previous build are not carried over.
	 */
	private void initModel() {
		@SuppressWarnings({ "unchecked" })
		IWatchedModelProxy<CollaborationBean> proxy = (IWatchedModelProxy<CollaborationBean>) defaultParticipantEditorModel;
		CollaborationBean collaboration = proxy.getBindedModel();
		defaultParticipant = DefaultParticipants.getDefaultParticipant(collaboration);
		defaultLane = new LaneBean();
		defaultParticipant.getProcess().getLaneSets().clear();
		defaultParticipant.getProcess().addLane(defaultLane);
	}



	
	@Override
	public CollaborationBean getSyntaxModel() {
		// Must run first, since the default participant and lane used below are set here.
		initModel();
		CollaborationBean collaboration = (CollaborationBean) getMainDiagramElement().getModelElement();
		// Clearing here lets repeated builds start from an empty participant list instead of
		// stacking duplicates.
		if (collaboration.getParticipants() != null) {
			collaboration.getParticipants().clear();
		}
		
		
		// Processes under the parent definitions are cleared too, guarded against missing
		// definitions or a missing process list.
		if (collaboration.getParentDefinitions() != null &&
				collaboration.getParentDefinitions().getProcesses() != null) {
			collaboration.getParentDefinitions().getProcesses().clear();
		}
		
		Set<ParticipantBean> participants = getAll(ParticipantBean.class, true);
		// foundPool turns true once any participant has a process with at least one flow node;
		// participants without a process are skipped.
		boolean foundPool = false;
		for (ParticipantBean participant : participants) {
			if (participant.getProcess() != null) {
				foundPool = foundPool || !participant.getProcess().getFlowNodes().isEmpty();
			}
		}		
		
		// Example: two participants whose processes are both empty still take this branch, so the
		// default participant is added alongside them.
		if (participants.size() == 0 || !foundPool) { //populate default pool if not connected to other pool 
			collaboration.addParticipant(defaultParticipant); //default participant first
			// Relies on getAll returning a HashSet here; any other Set would fail this cast with
			// ClassCastException.
			HashSet<FlowElementBean> flowElements = (HashSet<FlowElementBean>) getAll(FlowElementBean.class, false);
			// The default process's flow elements and IO specification are emptied before
			// refilling, so elements from an earlier build are not kept; every gathered flow
			// element is then placed in the default lane.
			defaultParticipant.getProcess().clearFlowElements();
			defaultParticipant.getProcess().clearIOSpec();
			for (FlowElementBean flowElement : flowElements) {
				defaultLane.addFlowElement(flowElement);
			}
			
			// Same reliance on a HashMap result: keys are the edge diagram elements and values
			// their sequence flow beans.
			HashMap<IDiagramElement, SequenceFlowBean> sequenceFlows = (HashMap<IDiagramElement, SequenceFlowBean>) getEdges(SequenceFlowBean.class);
			for (IDiagramElement diagramElement : sequenceFlows.keySet()) {
				IEdge  edge = (IEdge) diagramElement;
				SequenceFlowBean sequenceFlow = sequenceFlows.get(diagramElement);
				// An absent edge end leaves that side of the flow as it was rather than setting it
				// to null.
				if (edge.getSource() != null) {
					sequenceFlow.setSourceNode((IFlowElementBean) ((IEdge)diagramElement).getSource().getModelElement());
				}
				if (edge.getTarget() != null) {
					sequenceFlow.setTargetNode((IFlowElementBean) ((IEdge)diagramElement).getTarget().getModelElement());
				}
				defaultParticipant.getProcess().addSequenceFlow(sequenceFlow);
			}
		}
		
		// Added after the default participant, so when the fallback applies the default comes
		// first in the list.
		for (ParticipantBean  participant :participants) {
			collaboration.addParticipant(participant);
		}
		//handle data associations
		HashMap<IDiagramElement, DataAssociationBean> dataAssociations = (HashMap<IDiagramElement,DataAssociationBean> ) getEdges(DataAssociationBean.class);
		// Only data association edges with both ends attached are mapped; the others are skipped.
		for (IDiagramElement diagramElement : dataAssociations.keySet()) {
			IEdge edge = (IEdge)diagramElement;
			// The output case is tested first, so an edge that fits both patterns becomes an
			// output association; an edge fitting neither is left as it is.
			if (edge.getSource() != null && edge.getTarget() != null) {
				//from a flow node to a data node => data output association
				if (edge.getTarget().getModelElement() instanceof IItemAwareElementBean
						&& edge.getSource().getModelElement() instanceof WithDataOutputAssociationBean) { // a DataOutputAsso
					IItemAwareElementBean data =  (IItemAwareElementBean) edge.getTarget().getModelElement();
					// Assumes any node with output associations is also a flow node; the cast
					// fails otherwise.
					IFlowNodeBean source = (IFlowNodeBean) edge.getSource().getModelElement();
					// Example: source id task1 and data id obj2 give the fallback id
					// DataOuput_task1_obj2, used only when the node has no data output yet.
					IDataOutputBean dataOutput = getDataOutput(source, "DataOuput_"+source.getId()+"_"+data.getId());
					IDataAssociationBean dataAssociation = (IDataAssociationBean) diagramElement.getModelElement();
					// The output's item subject comes from the association's source item, and the
					// output is then registered on the node against the target data.
					dataOutput.setItemSubject(dataAssociation.getSourceItem());
					addDataOutput(source, data, dataOutput);
					((WithDataOutputAssociationBean) source).addDataOutputAssociation((IDataOutputAssociationBean) dataAssociation);
					// The association now reads from the node's data output and writes to the data
					// element. Sources and target must be set before the default assignment is
					// filled, because that step reads their ids.
					List<IItemAwareElementBean> sources = new ArrayList<IItemAwareElementBean>();
					sources.add(dataOutput);
					dataAssociation.setTarget(data);
					dataAssociation.setSources(sources);
					addDefaultAsssignmentExpressions(dataAssociation);
				} else if (edge.getSource().getModelElement() instanceof IItemAwareElementBean
						&& edge.getTarget().getModelElement() instanceof IFlowNodeBean
						&& edge.getTarget().getModelElement() instanceof WithDataInputAssociationBean) {
					// Mirror case: data flows into a node, so the data element is the single
					// source and the node's data input is the target. The input's item subject
					// comes from the association's target item.
					IItemAwareElementBean data =  (IItemAwareElementBean) edge.getSource().getModelElement();
					IFlowNodeBean target = (IFlowNodeBean) edge.getTarget().getModelElement();
					IDataInputBean dataInput = getDataInput(target, "DataInput_"+target.getId()+"_"+data.getId());
					IDataAssociationBean dataAssociation = (IDataAssociationBean) diagramElement.getModelElement(); //only one source=data is allowed
					dataInput.setItemSubject(dataAssociation.getTargetItem());
					addDataInput(target, data, dataInput);
					((WithDataInputAssociationBean) target).addDataInputAssociation((IDataInputAssociationBean) dataAssociation);
					List<IItemAwareElementBean> sources = new ArrayList<IItemAwareElementBean>();
					sources.add(data);
					dataAssociation.setSources(sources);
					dataAssociation.setTarget(dataInput);
					addDefaultAsssignmentExpressions(dataAssociation);
				}
			}
			
			
		}
		
		// Each message flow gets its attached ends cast to interaction nodes and is added to the
		// collaboration, whether or not both ends are attached.
		Map<IDiagramElement, MessageFlowBean> messageFlows = getEdges(MessageFlowBean.class);
		for (IDiagramElement diagramElement : messageFlows.keySet()) {
			MessageFlowBean messageFlow  = messageFlows.get(diagramElement);
			IEdge  edge = (IEdge) diagramElement;
			if (edge.getSource() != null) {
				messageFlow.setSource((IInteractionNodeBean) edge.getSource().getModelElement());
			}
			if (edge.getTarget() != null) { 
				messageFlow.setTarget((IInteractionNodeBean)  edge.getTarget().getModelElement());
			}
			collaboration.addMessageFlow(messageFlow);
		}
		
		// Every gathered MessageBean is added as a collaboration message.
		Set<MessageBean> messages = getAll(MessageBean.class, false);
		for (MessageBean message : messages) {
			collaboration.addMessage(message);
		}
		
		// Association endpoints are cast to base elements; an absent end leaves that side
		// untouched.
		Map<IDiagramElement, AssociationBean> associations = getEdges(AssociationBean.class);
		for (IDiagramElement diagramElement : associations.keySet()) {
			IEdge  edge = (IEdge) diagramElement;
			AssociationBean assoc = associations.get(diagramElement);
			if (edge.getSource() != null) {
				assoc.setSource( (IBaseElementBean) edge.getSource().getModelElement());
			}
			if (edge.getTarget() != null) { 
				assoc.setTarget(  (IBaseElementBean) edge.getTarget().getModelElement());
			}
		}
		
		// Artifacts are cleared before refilling, then associations go in ahead of the other
		// gathered artifacts.
		collaboration.getArtifacts().clear();
		for (AssociationBean association : associations.values()) {
			collaboration.addArtifact(association);
		}
		
		Set<ArtifactBean> artifacts = getAll(ArtifactBean.class, false);
		for (IArtifactBean artifact : artifacts) {
			collaboration.addArtifact(artifact);
		}
		
		return collaboration;
	}
	
	
	/**
	 * Returns the node's first existing data output, taken from its IO specification for
	 * activities or from its own list for catch events. Other nodes, and nodes with no outputs,
	 * get a new DataOutputBean with the default id. Example: an activity with outputs [out1, out2]
	 * reuses out1 for every output association drawn from it.
	 */
	private IDataOutputBean getDataOutput(IFlowNodeBean fn, String defaultId) {
		if (fn instanceof IActivityBean) {
			IActivityBean acti = (IActivityBean) fn;
			if (!acti.getIoSpecification().getDataOutputs().isEmpty()) {
				return acti.getIoSpecification().getDataOutputs().get(0);
			}
		} else if (fn instanceof ICatchEventBean) {
			ICatchEventBean  event = (ICatchEventBean) fn;
			if (!event.getDataOutputs().isEmpty()) {
				return event.getDataOutputs().get(0);
			}
		}
		return new DataOutputBean(defaultId);
	}
	
	
	/**
	 * Same lookup for inputs, checking activities and throw events; the default id is used only
	 * when a new DataInputBean is created.
	 */
	private IDataInputBean getDataInput(IFlowNodeBean fn, String defaultId) {
		if (fn instanceof IActivityBean) {
			IActivityBean acti = (IActivityBean) fn;
			if (!acti.getIoSpecification().getDataInputs().isEmpty()) {
				return acti.getIoSpecification().getDataInputs().get(0);
			}
		} else if (fn instanceof IThrowEventBean) {
			IThrowEventBean  event = (IThrowEventBean) fn;
			if (!event.getDataInputs().isEmpty()) {
				return event.getDataInputs().get(0);
			}
		}
		return new DataInputBean(defaultId);
	}
	
	
	/**
	 * Registers the output on activities and catch events only; for any other node type the call
	 * does nothing.
	 */
	private void addDataOutput(IFlowNodeBean fn, IItemAwareElementBean  target, IDataOutputBean dataOutput) {
		if (fn instanceof IActivityBean) {
			((IActivityBean) fn).addDataOutput(dataOutput, target);
		} else if (fn instanceof ICatchEventBean) {
			((ICatchEventBean)fn).addDataOutput(dataOutput, target);
		}
	}
	
	
	/**
	 * Input counterpart for activities and throw events; here the data source is passed before the
	 * data input, the reverse of the argument order in addDataOutput.
	 */
	private void addDataInput(IFlowNodeBean fn, IItemAwareElementBean  source, IDataInputBean dataInput) {
		if (fn instanceof IActivityBean) {
			((IActivityBean) fn).addDataInput(source, dataInput);
		} else  if (fn instanceof IThrowEventBean) {
			((IThrowEventBean) fn).addDataInput(source, dataInput);
		}
	}
	
	
	/**
	 * Fills only the first assignment, and only its empty sides: a missing or blank from becomes $
	 * plus the first source id, and a missing or blank to becomes $ plus the target id. Example:
	 * sources [out1] and target obj2 give from $out1 and to $obj2. Associations without
	 * assignments are left untouched.
	 */
	private void addDefaultAsssignmentExpressions(IDataAssociationBean dataAssociation) {
		if (dataAssociation.getAssignements().isEmpty()) return;
		IAssignmentBean assignment = dataAssociation.getAssignements().get(0);
		if (assignment.getFrom() == null || assignment.getFrom().getContent() == null ||
				assignment.getFrom().getContent().isEmpty()) {
			IExpressionBean  fromExp = new ExpressionBean();
			String fromExpContent = "$"+dataAssociation.getSources().get(0).getId();
			fromExp.setContent(fromExpContent);
			assignment.setFrom(fromExp);
		}
		if (assignment.getTo() == null || assignment.getTo().getContent() == null ||
				assignment.getTo().getContent().isEmpty()) {
			IExpressionBean  toExp = new ExpressionBean();
			String toExpContent = "$"+dataAssociation.getTarget().getId();
			toExp.setContent(toExpContent);
			assignment.setTo(toExp);
		}
	}

	/**
	 * Tells the base builder which model type this builder produces.
	 */
	@Override
	public Class<? extends CollaborationBean> getSyntaxModelType() {
		return CollaborationBean.class;
	}

}
