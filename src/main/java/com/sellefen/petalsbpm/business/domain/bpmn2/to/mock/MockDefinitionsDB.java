/*
 * Builds in-memory BPMN definitions graphs to serve as examples. getSingleExample creates the
 * messages and the operation first, then the collaboration, then each pool with its lanes, nodes
 * and sequence flows. The message flows linking the two pools come last because they need nodes
 * from both. The package-level helpers each create one bean, attach it to its owner and return it
 * so callers can keep wiring it. lane needs the lane set that pool adds, so pool must run first
 * for a given process.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.mock;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.ExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ParallelGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Example definitions for tests and the definitions editor's example page. The single example is a
 * customer pool (an upper lane with a start, a task, a parallel split, a send task, a join, a
 * receive task and an end; a lower lane with a service task) exchanging an order and an invoice
 * with a supplier pool.
 */
public class MockDefinitionsDB {

	/** A plain task of the customer's upper lane. */
	public static final String UPPER_LANE_EL_2_ID = "upperLaneEl2";
	/** A sequence flow of the customer's process, from the parallel split to the service task. */
	public static final String UPPER_LANE_EL_12_ID = "upperLaneEl12";

	/**
	 * Each call builds a fresh graph, so a caller may change the result without affecting later
	 * calls. Every flow node is added twice: to the process, which owns it as a flow element, and
	 * to a lane, which records where it sits. The order and invoice MessageBean instances are
	 * shared by the tasks, the operation, the supplier's event definitions and the message flows.
	 */
	public static DefinitionsBean getSingleExample() {
		DefinitionsBean defs = new DefinitionsBean("singleExample");
		defs.setName("Order and supply");
		defs.setTargetNamespace("http://example.org/single");
		// Each message also adds an item definition whose id is the message id plus "Item", e.g.
		// orderMessageItem.
		MessageBean order = message(defs, "orderMessage", "order");
		MessageBean invoice = message(defs, "invoiceMessage", "invoice");
		// The send task and the supplier's billing task share this operation, whose id becomes
		// supplyOperation; order is its input and invoice its output.
		OperationBean supply = operation(defs, "supplierInterface", "supply", order, invoice);
		CollaborationBean collaboration = collaboration(defs, "singleCollaboration");

		// Creates customerProcess, its lane set customerLaneSet and the participant customerPool;
		// both lanes below go into that one lane set.
		ProcessBean customer = pool(defs, collaboration, "customer", "Customer");
		LaneBean upper = lane(customer, "upperLane", "Upper lane");
		LaneBean lower = lane(customer, "lowerLane", "Lower lane");
		StartEventBean start = new StartEventBean("upperLaneEl1");
		customer.addStartEvent(start);
		upper.addStartEvent(start);
		TaskBean prepare = new TaskBean(UPPER_LANE_EL_2_ID);
		prepare.setName("Prepare order");
		customer.addTask(prepare);
		upper.addTask(prepare);
		ParallelGatewayBean split = new ParallelGatewayBean("upperLaneEl3");
		customer.addGateway(split);
		upper.addGateway(split);
		SendTaskBean send = new SendTaskBean("upperLaneEl4");
		send.setName("Send order");
		send.setMessage(order);
		send.setOperation(supply);
		customer.addTask(send);
		upper.addTask(send);
		ServiceTaskBean check = new ServiceTaskBean("lowerLaneEl5");
		check.setName("Check stock");
		customer.addTask(check);
		lower.addTask(check);
		ParallelGatewayBean join = new ParallelGatewayBean("upperLaneEl6");
		customer.addGateway(join);
		upper.addGateway(join);
		ReceiveTaskBean receive = new ReceiveTaskBean("upperLaneEl7");
		receive.setName("Receive invoice");
		receive.setMessage(invoice);
		customer.addTask(receive);
		upper.addTask(receive);
		EndEventBean end = new EndEventBean("upperLaneEl8");
		customer.addEndEvent(end);
		upper.addEndEvent(end);
		// Start to prepare to split; the split forks to the send task in the upper lane and the
		// stock check in the lower lane; both branches meet at the join, then receive and end.
		flow(customer, "upperLaneEl9", start, prepare);
		flow(customer, "upperLaneEl10", prepare, split);
		flow(customer, "upperLaneEl11", split, send);
		flow(customer, UPPER_LANE_EL_12_ID, split, check);
		flow(customer, "upperLaneEl13", send, join);
		flow(customer, "lowerLaneEl14", check, join);
		flow(customer, "upperLaneEl15", join, receive);
		flow(customer, "upperLaneEl16", receive, end);

		// Supplier pool with one lane: a start triggered by the order message, a billing task and
		// an end whose result is the invoice message.
		ProcessBean supplier = pool(defs, collaboration, "supplier", "Supplier");
		LaneBean supplierLane = lane(supplier, "supplierLane", "Sales");
		StartEventBean orderReceived = new StartEventBean("supplierStart");
		orderReceived.addTrigger(messageDefinition("supplierStartMessage", order));
		supplier.addStartEvent(orderReceived);
		supplierLane.addStartEvent(orderReceived);
		ServiceTaskBean bill = new ServiceTaskBean("supplierBill");
		bill.setName("Bill the order");
		bill.setOperation(supply);
		supplier.addTask(bill);
		supplierLane.addTask(bill);
		EndEventBean invoiceSent = new EndEventBean("supplierEnd");
		invoiceSent.addResult(messageDefinition("supplierEndMessage", invoice));
		supplier.addEndEvent(invoiceSent);
		supplierLane.addEndEvent(invoiceSent);
		flow(supplier, "supplierFlow1", orderReceived, bill);
		flow(supplier, "supplierFlow2", bill, invoiceSent);

		// The order goes from the customer's send task to the supplier's start; the invoice goes
		// from the supplier's end back to the receive task.
		messageFlow(collaboration, "orderFlow", send, orderReceived, order);
		messageFlow(collaboration, "invoiceFlow", invoiceSent, receive, invoice);
		return defs;
	}

	/**
	 * Returns a new list, with the single example first and then the examples of the two other
	 * generators; getSingleExample builds its graph again on each call.
	 */
	public static List<DefinitionsBean> getAllExamples() {
		List<DefinitionsBean> result = new ArrayList<DefinitionsBean>();
		result.add(getSingleExample());
		result.add(BPELExampleGenerator.getExample());
		result.add(CompleteExampleGenerator.getExample());
		return result;
	}

	/**
	 * Registers the item definition before the message and ties the message to it; both are added
	 * to defs, so the returned message is already part of the definitions. The structure ref is
	 * always xsd:string.
	 */
	static MessageBean message(DefinitionsBean defs, String id, String name) {
		ItemDefinitionBean item = new ItemDefinitionBean(id + "Item");
		item.setStructureRef("xsd:string");
		defs.addItemDefinition(item);
		MessageBean message = new MessageBean(id);
		message.setName(name);
		message.setItemDefinition(item);
		defs.addMessage(message);
		return message;
	}

	/**
	 * Creates a new interface on each call, named after its id, and one operation inside it whose
	 * id is name plus "Operation". Only the interface is added to defs; the operation is reached
	 * through it.
	 */
	static OperationBean operation(DefinitionsBean defs, String interfaceId, String name, MessageBean in,
			MessageBean out) {
		InterfaceBean itf = new InterfaceBean(interfaceId);
		itf.setName(interfaceId);
		defs.addInterface(itf);
		OperationBean operation = new OperationBean(name + "Operation");
		operation.setName(name);
		operation.setMessageIn(in);
		operation.setMessageOut(out);
		itf.addOperation(operation);
		return operation;
	}

	/**
	 * Links the collaboration back to defs and registers it; pool and messageFlow then add to it.
	 */
	static CollaborationBean collaboration(DefinitionsBean defs, String id) {
		CollaborationBean collaboration = new CollaborationBean(id);
		collaboration.setParentDefinitions(defs);
		defs.addCollaboration(collaboration);
		return collaboration;
	}

	/**
	 * A participant of the collaboration and its process, with one lane set.
	 */
	static ProcessBean pool(DefinitionsBean defs, CollaborationBean collaboration, String id, String name) {
		// Ids derive from id: "supplier" gives supplierProcess, supplierLaneSet and supplierPool.
		// The process gets exactly one lane set, which lane expects at index 0.
		ProcessBean process = new ProcessBean(id + "Process");
		process.setName(name);
		process.setParentDefinitions(defs);
		process.setDefinitionalCollaboration(collaboration);
		process.addLaneSet(new LaneSetBean(id + "LaneSet"));
		defs.addProcess(process);
		ParticipantBean participant = new ParticipantBean(id + "Pool");
		participant.setName(name);
		participant.setProcess(process);
		collaboration.addParticipant(participant);
		return process;
	}

	/**
	 * Always adds to the first lane set of the process, so pool must have run for that process; on
	 * an empty lane set list get(0) throws.
	 */
	static LaneBean lane(ProcessBean process, String id, String name) {
		LaneBean lane = new LaneBean(id);
		lane.setName(name);
		process.getLaneSets().get(0).addLane(lane);
		return lane;
	}

	/**
	 * Adds the flow to the process only, not to any lane.
	 */
	static SequenceFlowBean flow(ProcessBean process, String id, IFlowElementBean source, IFlowElementBean target) {
		SequenceFlowBean flow = new SequenceFlowBean(id);
		flow.setSourceNode(source);
		flow.setTargetNode(target);
		process.addSequenceFlow(flow);
		return flow;
	}

	/**
	 * Builds an expression with the given id and content; nothing is registered, so the caller
	 * must attach it.
	 */
	static IExpressionBean condition(String id, String content) {
		ExpressionBean expression = new ExpressionBean(id);
		expression.setContent(content);
		return expression;
	}

	/**
	 * Wraps a message in an event definition for addTrigger or addResult; it is not added to the
	 * root event definitions of defs.
	 */
	static MessageEventDefinitionBean messageDefinition(String id, MessageBean message) {
		MessageEventDefinitionBean definition = new MessageEventDefinitionBean(id);
		definition.setMessage(message);
		return definition;
	}

	/**
	 * Registers the flow on the collaboration; source and target are interaction nodes, here tasks
	 * or events of different pools.
	 */
	static void messageFlow(CollaborationBean collaboration, String id, IInteractionNodeBean source,
			IInteractionNodeBean target, MessageBean message) {
		MessageFlowBean flow = new MessageFlowBean(id);
		flow.setSource(source);
		flow.setTarget(target);
		flow.setMessage(message);
		collaboration.addMessageFlow(flow);
	}
}
