/*
 * Tests the BPMN validator by breaking one example model at a time and checking which error it
 * reports. Each test starts from the shared example in defs and changes it in place. It then calls
 * errors(), which validates defs and returns the message map carried by the validation exception,
 * keyed by the offending element's id. The lookup helpers node, flow, messageFlow, process and
 * collaboration all read whatever defs currently holds. So when a test assigns a fresh example to
 * defs, the next lookups and the next validation use that new model.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.validation;

import static com.sellefen.petalsbpm.business.domain.bpmn2.to.validation.BPMNValidator.BPMNValidationErrorMessage.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.BPELExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.ExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class BPMNValidatorTest {

	/**
	 * JUnit 4 creates a new instance for each test method, so each test begins with an unmodified
	 * example; tests that check several cases reassign defs so earlier faults do not leak into
	 * later assertions.
	 */
	private DefinitionsBean defs = MockDefinitionsDB.getSingleExample();

	@Test
	public void acceptsTheExamples() throws Exception {
		// validate signals invalid definitions by throwing, so this test passes only if neither
		// example throws.
		BPMNValidator.getInstance().validate(defs);
		BPMNValidator.getInstance().validate(BPELExampleGenerator.getExample());
	}

	@Test
	public void reportsSequenceFlowFaults() {
		flow("upperLaneEl9").setSourceNode(null);
		flow("upperLaneEl16").setTargetNode(null);
		// The assertion below expects this retargeting to give supplierFlow2 the same node as
		// source and target.
		flow("supplierFlow2").setTargetNode(node("supplierBill"));
		// The expected message shows supplierBill lies in a different pool from this flow's
		// source.
		flow("upperLaneEl15").setTargetNode(node("supplierBill"));
		flow("upperLaneEl11").setExpression(new ExpressionBean("always"));
		// One validation collects all five faults at once, so each message is read from the same
		// map under its flow's id.
		Map<String, String> errors = errors();
		assertEquals(SF_NO_SOURCE.getMessage(), errors.get("upperLaneEl9"));
		assertEquals(SF_NO_TARGET.getMessage(), errors.get("upperLaneEl16"));
		assertEquals(SF_SAME_SOURCE_TARGET.getMessage(), errors.get("supplierFlow2"));
		assertEquals(SF_SOURCE_TARGET_WRONG_POOL.getMessage(), errors.get("upperLaneEl15"));
		assertEquals(SF_PARRALLEL_GATE_CONDITION.getMessage(), errors.get("upperLaneEl11"));

		// From here flow() looks up ids in the BPEL example, where quotationFlow5 is expected to
		// need a condition.
		defs = BPELExampleGenerator.getExample();
		flow("quotationFlow5").setExpression(null);
		assertEquals(SF_COND_MISSING.getMessage(), errors().get("quotationFlow5"));
	}

	@Test
	public void reportsMessageFlowFaults() {
		messageFlow("orderFlow").setSource(null);
		messageFlow("invoiceFlow").setTarget(null);
		assertEquals(MF_NO_SOURCE.getMessage(), errors().get("orderFlow"));
		assertEquals(MF_NO_TARGET.getMessage(), errors().get("invoiceFlow"));

		// A fresh example is needed because the nulled source and target above would otherwise
		// still be reported.
		defs = MockDefinitionsDB.getSingleExample();
		// The target is set to the flow's own current source, so both ends are the same object.
		messageFlow("orderFlow").setTarget(messageFlow("orderFlow").getSource());
		assertEquals(MF_SAME_SOURCE_TARGET.getMessage(), errors().get("orderFlow"));

		defs = MockDefinitionsDB.getSingleExample();
		// Using the node with id UPPER_LANE_EL_2_ID at both ends is expected to be refused as a
		// message flow source and as a target.
		messageFlow("orderFlow").setSource(node(MockDefinitionsDB.UPPER_LANE_EL_2_ID));
		messageFlow("invoiceFlow").setTarget(node(MockDefinitionsDB.UPPER_LANE_EL_2_ID));
		assertEquals(MF_WRONG_SOURCE.getMessage(), errors().get("orderFlow"));
		assertEquals(MF_WRONG_TARGET.getMessage(), errors().get("invoiceFlow"));

		defs = MockDefinitionsDB.getSingleExample();
		// upperLaneEl7 is expected to share a pool with orderFlow's source, which is what
		// MF_SAME_POOL reports.
		messageFlow("orderFlow").setTarget(node("upperLaneEl7"));
		assertEquals(MF_SAME_POOL.getMessage(), errors().get("orderFlow"));

		defs = MockDefinitionsDB.getSingleExample();
		// Once a second message flow leaves upperLaneEl4, the test expects both the original
		// orderFlow and the added flow to be reported.
		MessageFlowBean second = new MessageFlowBean("secondOrderFlow");
		second.setSource(node("upperLaneEl4"));
		second.setTarget(node("supplierStart"));
		collaboration().addMessageFlow(second);
		assertEquals(MULTIPLE_OUGOING_MF.getMessage(), errors().get("orderFlow"));
		assertEquals(MULTIPLE_OUGOING_MF.getMessage(), errors().get("secondOrderFlow"));
	}

	@Test
	public void reportsMessageFlowsOfAPoolWithoutProcess() {
		// A participant with no process is attached as the endpoint of both existing message
		// flows.
		ParticipantBean partner = new ParticipantBean("partnerPool");
		collaboration().addParticipant(partner);
		messageFlow("invoiceFlow").setSource(partner);
		messageFlow("orderFlow").setTarget(partner);
		Map<String, String> errors = errors();
		assertEquals(EMPTY_POOL.getMessage(), errors.get("partnerPool"));
		assertEquals(MF_WRONG_SOURCE.getMessage(), errors.get("invoiceFlow"));
		assertEquals(MF_WRONG_TARGET.getMessage(), errors.get("orderFlow"));
		// Exactly three entries show that nothing else in the example is reported.
		assertEquals(3, errors.size());
	}

	@Test
	public void reportsGatewayFaults() {
		// Removing this single sequence flow is expected to make gateway upperLaneEl3 a mere
		// pass-through.
		process("customerProcess").removeSequenceFlow(flow(MockDefinitionsDB.UPPER_LANE_EL_12_ID));
		assertEquals(FORWARDING_GATE.getMessage(), errors().get("upperLaneEl3"));

		defs = MockDefinitionsDB.getSingleExample();
		// addFlow gives gateway upperLaneEl3 an extra incoming flow, which is expected to make it
		// both merge and diverge.
		addFlow("customerProcess", "lowerLaneEl5", "upperLaneEl3");
		assertEquals(MERGING_DIVERGING_GATE.getMessage(), errors().get("upperLaneEl3"));

		defs = MockDefinitionsDB.getSingleExample();
		process("customerProcess").removeSequenceFlow(flow("upperLaneEl15"));
		assertEquals(GATEWAY_NO_OUTGOING.getMessage(), errors().get("upperLaneEl6"));

		defs = MockDefinitionsDB.getSingleExample();
		// Both flows must go before upperLaneEl6 is reported as having no incoming flow.
		process("customerProcess").removeSequenceFlow(flow("upperLaneEl13"));
		process("customerProcess").removeSequenceFlow(flow("lowerLaneEl14"));
		assertEquals(GATEWAY_NO_INCOMING.getMessage(), errors().get("upperLaneEl6"));
	}

	@Test
	public void reportsStartAndEndFaults() {
		// These removals take away the start event's outgoing flow and the end event's incoming
		// flow.
		process("customerProcess").removeSequenceFlow(flow("upperLaneEl9"));
		process("customerProcess").removeSequenceFlow(flow("upperLaneEl16"));
		Map<String, String> errors = errors();
		assertEquals(START_NO_OUTGOING.getMessage(), errors.get("upperLaneEl1"));
		assertEquals(END_INCOMING.getMessage(), errors.get("upperLaneEl8"));

		defs = MockDefinitionsDB.getSingleExample();
		// Adding a flow into the start event and one out of the end event triggers the opposite
		// pair of faults.
		addFlow("customerProcess", MockDefinitionsDB.UPPER_LANE_EL_2_ID, "upperLaneEl1");
		addFlow("customerProcess", "upperLaneEl8", "upperLaneEl7");
		errors = errors();
		assertEquals(START_NO_INCOMING.getMessage(), errors.get("upperLaneEl1"));
		assertEquals(END_OUTGOING.getMessage(), errors.get("upperLaneEl8"));

		defs = MockDefinitionsDB.getSingleExample();
		// The missing start is reported under the pool id customerPool, not under the process id.
		process("customerProcess").getStartEvents().clear();
		assertEquals(NO_START.getMessage(), errors().get("customerPool"));
	}

	@Test
	public void reportsPoolAndLaneFaults() {
		LaneBean empty = new LaneBean("emptyLane");
		// The new lane goes into the first lane set of customerProcess and holds no elements.
		process("customerProcess").getLaneSets().get(0).addLane(empty);
		process("supplierProcess").getLaneSets().clear();
		Map<String, String> errors = errors();
		assertEquals(EMPTY_LANE.getMessage(), errors.get("emptyLane"));
		assertEquals(EMPTY_POOL.getMessage(), errors.get("supplierPool"));

		defs = MockDefinitionsDB.getSingleExample();
		collaboration().getMessageFlows().clear();
		// node is generic and its result is not assigned here, so the type argument has to be
		// given explicitly.
		this.<IParticipantBean> node("supplierPool").setProcess(null);
		assertEquals(EMPTY_POOL.getMessage(), errors().get("supplierPool"));

		defs = MockDefinitionsDB.getSingleExample();
		// With no participants, the error is keyed by the collaboration's id.
		collaboration().setParticipants(Collections.<IParticipantBean> emptyList());
		collaboration().getMessageFlows().clear();
		assertEquals(NO_POOL.getMessage(), errors().get("singleCollaboration"));
	}

	@Test
	public void reportsTasksWithoutMessage() {
		// Without message flows, send task upperLaneEl4 and receive task upperLaneEl7 have no
		// message.
		collaboration().getMessageFlows().clear();
		Map<String, String> errors = errors();
		assertEquals(NO_MSG_SEND_TASK.getMessage(), errors.get("upperLaneEl4"));
		assertEquals(NO_MSG_RECEIVE_TASK.getMessage(), errors.get("upperLaneEl7"));
	}

	/**
	 * Each call runs a full validation of the current defs. fail throws, so the final return is
	 * never reached.
	 */
	private Map<String, String> errors() {
		try {
			BPMNValidator.getInstance().validate(defs);
		} catch (BPMNValidationException e) {
			return e.getValidationErrors();
		}
		fail("the definitions should not be valid");
		return null;
	}

	/**
	 * The unchecked cast takes the type the caller expects, so a wrong element type surfaces as a
	 * ClassCastException at the call site.
	 */
	@SuppressWarnings("unchecked")
	private <T> T node(String id) {
		return (T) DefinitionsHelper.getInstance().getElementById(defs, id);
	}

	private SequenceFlowBean flow(String id) {
		return node(id);
	}

	private IMessageFlowBean messageFlow(String id) {
		return node(id);
	}

	/**
	 * The cast to ProcessBean gives access to addSequenceFlow and removeSequenceFlow.
	 */
	private ProcessBean process(String id) {
		return (ProcessBean) defs.getProcessById(id);
	}

	private CollaborationBean collaboration() {
		// Only the first collaboration of the definitions is used.
		return (CollaborationBean) defs.getCollaborations().get(0);
	}

	private void addFlow(String processId, String sourceId, String targetId) {
		// The id joins the two ids, for example "lowerLaneEl5" and "upperLaneEl3" give
		// "lowerLaneEl5ToupperLaneEl3".
		SequenceFlowBean flow = new SequenceFlowBean(sourceId + "To" + targetId);
		flow.setSourceNode(this.<IFlowElementBean> node(sourceId));
		flow.setTargetNode(this.<IFlowElementBean> node(targetId));
		process(processId).addSequenceFlow(flow);
	}
}
