/*
 * Holds a process's attributes, its lane sets, its data inputs and outputs, the interfaces it
 * supports, and links to its parent definitions and defining collaboration. Every flow element and
 * artifact list is kept in one FlowElementLists holder, and each typed add, remove and get method
 * delegates to it unchanged. Lanes go into the first lane set, which is created on demand.
 * clearFlowElements swaps in a fresh holder without touching lanes or data settings.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IArtifactBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.IAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.ITextAnnotationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ISubProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataObjectBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IIOSpecificationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IInputOutputBinding;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowElementLists;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A process: its flow elements (held in lane-independent lists), its lane sets, artifacts, data
 * interface and the interfaces it supports. Flow elements added to it are told their process.
 */
public class ProcessBean extends BaseElementBean implements IProcessBean {

	private String name;
	/**
	 * Defaults to NONE, and executable and closed default to false.
	 */
	private Constants.ProcessTypes type = Constants.ProcessTypes.NONE;
	private boolean executable;
	private boolean closed;
	private IIOSpecificationBean ioSpecification;
	/**
	 * Bindings can only be added or read; there is no setter or remover for them here.
	 */
	private List<IInputOutputBinding> ioBindings = new ArrayList<IInputOutputBinding>();
	private List<IInterfaceBean> supportedInterfaces = new ArrayList<IInterfaceBean>();
	private List<ILaneSetBean> laneSets = new ArrayList<ILaneSetBean>();
	/**
	 * Nothing here fills this in, and DefinitionsBean.addProcess only appends to its list, so the
	 * caller must set the parent itself.
	 */
	private IDefinitionsBean parentDefinitions;
	private ICollaborationBean definitionalCollaboration;
	/**
	 * Created after the superclass constructor has run and the fields above are initialized, so
	 * the holder receives a process whose id is already set.
	 */
	private FlowElementLists elements = new FlowElementLists(this);

	public ProcessBean() {
	}

	public ProcessBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Constants.ProcessTypes getType() {
		return type;
	}

	public void setType(Constants.ProcessTypes type) {
		this.type = type;
	}

	public boolean isExecutable() {
		return executable;
	}

	public void setExecutable(boolean executable) {
		this.executable = executable;
	}

	public boolean isClosed() {
		return closed;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public IIOSpecificationBean getIoSpecification() {
		return ioSpecification;
	}

	/**
	 * Replacing the specification leaves the IO bindings as they are.
	 */
	public void setIoSpecification(IIOSpecificationBean ioSpecification) {
		this.ioSpecification = ioSpecification;
	}

	public List<IInputOutputBinding> getIOBindings() {
		return ioBindings;
	}

	public void addIOBinding(IInputOutputBinding ioBinding) {
		ioBindings.add(ioBinding);
	}

	/**
	 * Returns the live list, so adding through it has the same effect as addSupportedInterface.
	 */
	public List<IInterfaceBean> getSupportedIntefaces() {
		return supportedInterfaces;
	}

	/**
	 * Keeps the caller's list itself, and it must not be null for addSupportedInterface to work.
	 */
	public void setSupportedInterfaces(List<IInterfaceBean> supportedInterfaces) {
		this.supportedInterfaces = supportedInterfaces;
	}

	public void addSupportedInterface(IInterfaceBean serviceInterface) {
		supportedInterfaces.add(serviceInterface);
	}

	public List<ILaneSetBean> getLaneSets() {
		return laneSets;
	}

	/**
	 * Builds a new list of the lanes of every lane set, in lane-set order; adding to it does not
	 * add a lane. With sets holding [l1] and [l2, l3], the result is [l1, l2, l3].
	 */
	public List<ILaneBean> getLanes() {
		List<ILaneBean> lanes = new ArrayList<ILaneBean>();
		for (ILaneSetBean laneSet : laneSets)
			lanes.addAll(laneSet.getLanes());
		return lanes;
	}

	/**
	 * Puts the lane in the first lane set (made if there is none); the flow elements added to the
	 * lane are added to the process too.
	 */
	public void addLane(ILaneBean lane) {
		// Because a set is created on demand, the first lane needs no set prepared beforehand.
		// With two sets present, the lane still goes to the set at index 0.
		if (laneSets.isEmpty()) {
			laneSets.add(new LaneSetBean());
		}
		laneSets.get(0).addLane(lane);
		// Only LaneBean instances are told their process; other lane implementations are added
		// without that link.
		if (lane instanceof LaneBean) {
			((LaneBean) lane).setProcess(this);
		}
	}

	/**
	 * Hands any flow element to the holder without choosing a list here; the typed adders below
	 * name the list directly.
	 */
	public void addFlowElement(IFlowElementBean flowElement) {
		elements.addFlowElement(flowElement);
	}

	/**
	 * Replaces the holder instead of emptying it. Lane sets, the data specification, the bindings
	 * and the supported interfaces stay as they are, and every delegating getter afterwards reads
	 * the new holder.
	 */
	public void clearFlowElements() {
		elements = new FlowElementLists(this);
	}

	/**
	 * Drops only the specification; the IO bindings list is kept.
	 */
	public void clearIOSpec() {
		ioSpecification = null;
	}

	/**
	 * Unlike addLane, this neither creates nor checks sets, and duplicates are allowed.
	 */
	public void addLaneSet(ILaneSetBean laneSet) {
		laneSets.add(laneSet);
	}

	/**
	 * Removing a set also drops its lanes from getLanes, since that list is rebuilt from the sets.
	 */
	public void removeLaneSet(ILaneSetBean laneSet) {
		laneSets.remove(laneSet);
	}

	public IDefinitionsBean getParentDefinitions() {
		return parentDefinitions;
	}

	public void setParentDefinitions(IDefinitionsBean parentDefinitions) {
		this.parentDefinitions = parentDefinitions;
	}

	public ICollaborationBean getDefinitionalCollaboration() {
		return definitionalCollaboration;
	}

	/**
	 * Set only by the caller; no code here derives it from the collaborations.
	 */
	public void setDefinitionalCollaboration(ICollaborationBean definitionalCollaboration) {
		this.definitionalCollaboration = definitionalCollaboration;
	}

	/**
	 * Delegates to the current holder, so after clearFlowElements it reflects the new holder.
	 */
	public List<? extends IFlowElementBean> getFlowNodes() {
		return elements.getFlowNodes();
	}

	public List<IStartEventBean> getStartEvents() {
		return elements.getStartEvents();
	}

	/**
	 * Goes straight to the holder's start-event list, and the other typed add and remove pairs
	 * below work the same way for their own kinds.
	 */
	public void addStartEvent(IStartEventBean startEvent) {
		elements.addStartEvent(startEvent);
	}

	public void removeStartEvent(IStartEventBean startEvent) {
		elements.removeStartEvent(startEvent);
	}

	public List<IEndEventBean> getEndEvents() {
		return elements.getEndEvents();
	}

	public void addEndEvent(IEndEventBean endEvent) {
		elements.addEndEvent(endEvent);
	}

	public void removeEndEvent(IEndEventBean endEvent) {
		elements.removeEndEvent(endEvent);
	}

	public List<ITaskBean> getTasks() {
		return elements.getTasks();
	}

	public void addTask(ITaskBean task) {
		elements.addTask(task);
	}

	public void removeTask(ITaskBean task) {
		elements.removeTask(task);
	}

	public List<IIntermediateCatchEventBean> getIntermediateCatchEvents() {
		return elements.getIntermediateCatchEvents();
	}

	public void addIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent) {
		elements.addIntermediateCatchEvent(intermediateCatchEvent);
	}

	public void removeIntermediateCatchEvent(IIntermediateCatchEventBean intermediateCatchEvent) {
		elements.removeIntermediateCatchEvent(intermediateCatchEvent);
	}

	public List<IIntermediateThrowEventBean> getIntermediateThrowEvents() {
		return elements.getIntermediateThrowEvents();
	}

	public void addIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent) {
		elements.addIntermediateThrowEvent(intermediateThrowEvent);
	}

	public void removeIntermediateThrowEvent(IIntermediateThrowEventBean intermediateThrowEvent) {
		elements.removeIntermediateThrowEvent(intermediateThrowEvent);
	}

	public List<IDataObjectBean> getDataObjects() {
		return elements.getDataObjects();
	}

	public void addDataObject(IDataObjectBean dataObject) {
		elements.addDataObject(dataObject);
	}

	public void removeDataObject(IDataObjectBean dataObject) {
		elements.removeDataObject(dataObject);
	}

	public List<ISubProcessBean> getSubprocesses() {
		return elements.getSubprocesses();
	}

	public void addSubProcess(ISubProcessBean subProcess) {
		elements.addSubProcess(subProcess);
	}

	public void removeSubProcess(ISubProcessBean subProcess) {
		elements.removeSubProcess(subProcess);
	}

	public List<ICallActivityBean> getCallActivities() {
		return elements.getCallActivities();
	}

	public void addCallActivity(ICallActivityBean callActivity) {
		elements.addCallActivity(callActivity);
	}

	public void removeCallActivity(ICallActivityBean callActivity) {
		elements.removeCallActivity(callActivity);
	}

	public List<IGatewayBean> getGateways() {
		return elements.getGateways();
	}

	public void addGateway(IGatewayBean gateway) {
		elements.addGateway(gateway);
	}

	public void removeGateway(IGatewayBean gateway) {
		elements.removeGateway(gateway);
	}

	/**
	 * Sequence flows live in the same holder as the nodes they connect, so clearFlowElements
	 * replaces both together.
	 */
	public List<ISequenceFlowBean> getSequenceFlows() {
		return elements.getSequenceFlows();
	}

	public void addSequenceFlow(ISequenceFlowBean sequenceFlow) {
		elements.addSequenceFlow(sequenceFlow);
	}

	public void removeSequenceFlow(ISequenceFlowBean sequenceFlow) {
		elements.removeSequenceFlow(sequenceFlow);
	}

	/**
	 * Artifacts are kept in the same holder as the flow elements, so after clearFlowElements the
	 * earlier artifacts are no longer reachable from this process.
	 */
	public List<IArtifactBean> getArtifacts() {
		return elements.getArtifacts();
	}

	public void addArtifact(IArtifactBean artifact) {
		elements.addArtifact(artifact);
	}

	public void removeArtifact(IArtifactBean artifact) {
		elements.removeArtifact(artifact);
	}

	/**
	 * This class has no adder for associations or text annotations; both lists come from the
	 * holder.
	 */
	public List<IAssociationBean> getAssociations() {
		return elements.getAssociations();
	}

	public List<ITextAnnotationBean> getTextAnnotations() {
		return elements.getTextAnnotations();
	}
}
