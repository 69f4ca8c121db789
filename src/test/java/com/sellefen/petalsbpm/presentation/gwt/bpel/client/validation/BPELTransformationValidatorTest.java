/*
 * Tests the BPEL transformation validator: it must accept every example, and it must refuse two
 * changes to the single example. The first change retargets a flow to create a loop without an
 * exclusive gateway; the second leaves a parallel split unjoined. errors() returns the message map
 * of the validator's exception, keyed by element id. Any other exception becomes an
 * AssertionError, and a model that passes fails the test.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.validation.BPELTransformationValidator.BPELTransformationErrorMessage;

import java.util.Map;

import org.junit.Test;

public class BPELTransformationValidatorTest {

	/**
	 * A test instance uses one validator for all the models it checks.
	 */
	private final BPELTransformationValidator validator = new BPELTransformationValidator();

	@Test
	public void acceptsTheExamples() throws Exception {
		for (DefinitionsBean defs : MockDefinitionsDB.getAllExamples()) {
			validator.validate(defs);
		}
	}

	@Test
	public void refusesALoopWithoutExclusiveGateway() {
		DefinitionsBean defs = MockDefinitionsDB.getSingleExample();
		// after receiving the invoice, prepare the order again
		flow(defs, "upperLaneEl16").setTargetNode(element(defs, MockDefinitionsDB.UPPER_LANE_EL_2_ID));
		// The loop error is keyed by the process id, not by the retargeted flow.
		assertEquals(BPELTransformationErrorMessage.NO_GATE_LOOP.getMessage(), errors(defs).get("customerProcess"));
	}

	@Test
	public void refusesAParallelSplitThatIsNotJoined() {
		DefinitionsBean defs = MockDefinitionsDB.getSingleExample();
		// the stock check ends the process instead of joining the other branch
		flow(defs, "lowerLaneEl14").setTargetNode(element(defs, "upperLaneEl8"));
		// The unclosed split is reported under gateway upperLaneEl3, the element that splits the
		// branches.
		assertEquals(BPELTransformationErrorMessage.UNCLOSED_PGATE.getMessage(), errors(defs).get("upperLaneEl3"));
	}

	private Map<String, String> errors(DefinitionsBean defs) {
		try {
			validator.validate(defs);
		} catch (BPELTransformationValidationException e) {
			return e.getValidationErrors();
		} catch (Exception e) {
			// Wrapping keeps an unexpected exception from being treated as the expected refusal,
			// and its cause stays in the failure.
			throw new AssertionError(e);
		}
		fail("the definitions should be refused");
		return null;
	}

	private static IFlowElementBean element(DefinitionsBean defs, String id) {
		return (IFlowElementBean) DefinitionsHelper.getInstance().getElementById(defs, id);
	}

	private static SequenceFlowBean flow(DefinitionsBean defs, String id) {
		// The cast fails with a ClassCastException if the id names something other than a sequence
		// flow.
		return (SequenceFlowBean) element(defs, id);
	}
}
