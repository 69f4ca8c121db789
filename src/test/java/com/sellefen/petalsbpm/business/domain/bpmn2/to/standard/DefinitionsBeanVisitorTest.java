/*
 * Subclasses DefinitionsBeanVisitor over the single mock definitions and overrides each visit
 * method to append the visited element's id to a trace. It then runs visitDefinitionsByPools and
 * checks the trace. The order check asks only that a chosen sequence of ids appears in that
 * relative order. Separate checks hold one task to a single visit and the whole trace to 38
 * entries.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DefinitionsBeanVisitorTest {

	@Test
	public void visitsPoolsThenTheirProcessesLanesNodesAndFlows() throws Exception {
		final List<String> trace = new ArrayList<String>();
		// Every override records an id, so the trace is the full sequence of callbacks in call
		// order.
		new DefinitionsBeanVisitor(MockDefinitionsDB.getSingleExample()) {
			public void visitCollaboration(ICollaborationBean c) {
				trace.add(c.getId());
			}

			public void visitParticipant(IParticipantBean p) {
				trace.add(p.getId());
			}

			// The "pool " prefix keeps this call apart from visitProcess, which records the same
			// process id unprefixed.
			public void visitParticipantProcess(IProcessBean p, IParticipantBean pool) {
				trace.add("pool " + p.getId());
			}

			public void visitProcess(IProcessBean p) {
				trace.add(p.getId());
			}

			public void visitLaneSet(ILaneSetBean ls) {
				trace.add(ls.getId());
			}

			public void visitLane(ILaneBean l) {
				trace.add(l.getId());
			}

			public void visitStartEvent(IStartEventBean e) {
				trace.add(e.getId());
			}

			public void visitEndEvent(IEndEventBean e) {
				trace.add(e.getId());
			}

			public void visitTask(ITaskBean t) {
				trace.add(t.getId());
			}

			public void visitGateway(IGatewayBean g) {
				trace.add(g.getId());
			}

			public void visitSequenceFlow(ISequenceFlowBean sf) {
				trace.add(sf.getId());
			}

			public void visitMessageFlow(IMessageFlowBean mf) {
				trace.add(mf.getId());
			}

			public void visitOperation(IOperationBean op) {
				trace.add(op.getId());
			}

			public void visitItemDefinition(IItemDefinitionBean item) {
				trace.add(item.getId());
			}
		}.visitDefinitionsByPools();

		// Unlisted ids may fall between the listed ones. The list fixes the collaboration first,
		// then each pool followed by its process, lane set, lanes, nodes and flows, and finally
		// message flows, the operation and the item definition.
		assertInOrder(trace, "singleCollaboration", "customerPool", "pool customerProcess", "customerProcess",
				"customerLaneSet", "upperLane", "lowerLane", "upperLaneEl1", "upperLaneEl8", "lowerLaneEl5",
				"upperLaneEl3", "upperLaneEl9", "upperLaneEl16", "supplierPool", "supplierProcess", "supplierStart",
				"supplierFlow2", "orderFlow", "invoiceFlow", "supplyOperation", "orderMessageItem");
		// The task must be recorded exactly once, so no visiting path may report it twice.
		assertEquals("each element once", 1, Collections.frequency(trace, MockDefinitionsDB.UPPER_LANE_EL_2_ID));
		// The total counts every callback, including the ids the order check leaves out.
		assertEquals(38, trace.size());
	}

	/**
	 * indexOf gives the first occurrence, or -1 for a missing id, and each index must exceed the
	 * one before. For example, trace [a, b, c] with ids (a, c) gives 0 > -1 and 2 > 0 and passes,
	 * while (c, a) fails at 0 > 2, and so does any absent id.
	 */
	private static void assertInOrder(List<String> trace, String... ids) {
		int previous = -1;
		for (String id : ids) {
			int index = trace.indexOf(id);
			assertTrue(id + " after the elements before it in " + trace, index > previous);
			previous = index;
		}
	}
}
