/*
 * Builds an in-memory DefinitionsBean holding one executable, private process in its own
 * collaboration, using the MockDefinitionsDB helpers. Every node is added both to the process and
 * to its single lane, and the sequence flows are created only after all nodes exist. The request
 * message triggers the start; the quote message is the end's result and the send task's message.
 * Both tasks use the same compute operation.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.mock;

import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.condition;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.flow;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.lane;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.message;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.messageDefinition;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.operation;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.pool;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;

/**
 * An executable process fit for BPEL: a message start, a service task repeated through a pair of
 * exclusive gateways, and a send task before a message end.
 */
public class BPELExampleGenerator {

	public static DefinitionsBean getExample() {
		DefinitionsBean defs = new DefinitionsBean("bpelExample");
		defs.setName("Quotation");
		defs.setTargetNamespace("http://example.org/bpel");
		MessageBean request = message(defs, "requestMessage", "request");
		MessageBean quote = message(defs, "quoteMessage", "quote");
		OperationBean compute = operation(defs, "pricingInterface", "compute", request, quote);

		ProcessBean process = pool(defs, MockDefinitionsDB.collaboration(defs, "bpelCollaboration"), "quotation",
				"Quotation");
		process.setExecutable(true);
		process.setType(Constants.ProcessTypes.PRIVATE);
		LaneBean lane = lane(process, "quotationLane", "Pricing");
		StartEventBean start = new StartEventBean("quotationStart");
		// This makes the start a message start: its trigger is a message event definition built on
		// the request message.
		start.addTrigger(messageDefinition("quotationStartMessage", request));
		process.addStartEvent(start);
		lane.addStartEvent(start);
		// merge joins the entry flow from start with the retry flow from check, so the price task
		// can run more than once.
		ExclusiveGatewayBean merge = new ExclusiveGatewayBean("quotationMerge");
		process.addGateway(merge);
		lane.addGateway(merge);
		ServiceTaskBean price = new ServiceTaskBean("quotationPrice");
		price.setName("Compute price");
		price.setOperation(compute);
		process.addTask(price);
		lane.addTask(price);
		ExclusiveGatewayBean check = new ExclusiveGatewayBean("quotationCheck");
		process.addGateway(check);
		lane.addGateway(check);
		SendTaskBean send = new SendTaskBean("quotationSend");
		send.setName("Send quote");
		send.setMessage(quote);
		send.setOperation(compute);
		process.addTask(send);
		lane.addTask(send);
		EndEventBean end = new EndEventBean("quotationEnd");
		end.addResult(messageDefinition("quotationEndMessage", quote));
		process.addEndEvent(end);
		lane.addEndEvent(end);
		flow(process, "quotationFlow1", start, merge);
		// The only flow out of merge carries the condition "true", so it is taken on every pass.
		flow(process, "quotationFlow2", merge, price).setExpression(condition("quotationAlways", "true"));
		flow(process, "quotationFlow3", price, check);
		// The two flows out of check have conditions that cannot both hold: price = 0 loops back
		// to merge to price again, and price > 0 goes on to send the quote. Example: a first price
		// of 0 takes quotationFlow4, and a later price of 12 takes quotationFlow5.
		flow(process, "quotationFlow4", check, merge).setExpression(condition("quotationRetry", "price = 0"));
		flow(process, "quotationFlow5", check, send).setExpression(condition("quotationPriced", "price > 0"));
		flow(process, "quotationFlow6", send, end);
		return defs;
	}
}
