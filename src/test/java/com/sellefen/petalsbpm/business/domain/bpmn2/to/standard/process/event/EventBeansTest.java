/*
 * Checks that event beans accept only the event definitions their kind allows: start and
 * intermediate catch events through addTrigger, intermediate throw and end events through
 * addResult. Each refused definition must raise IllegalArgumentException and must not be kept,
 * which the list sizes after each event confirm.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.ConditionalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.SignalEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TerminateEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TimerEventDefinitionBean;

import org.junit.Test;

public class EventBeansTest {

	@Test
	public void eventsTakeOnlyTheDefinitionsOfTheirKind() {
		StartEventBean start = new StartEventBean("start");
		start.addTrigger(new MessageEventDefinitionBean("m1"));
		start.addTrigger(new TimerEventDefinitionBean("t1"));
		start.addTrigger(new ConditionalEventDefinitionBean("c1"));
		refused(start, new TerminateEventDefinitionBean("x1"));
		assertEquals(3, start.getTriggers().size());

		IntermediateCatchEventBean catching = new IntermediateCatchEventBean("catch");
		catching.addTrigger(new SignalEventDefinitionBean("s2"));
		refused(catching, new TerminateEventDefinitionBean("x2"));
		assertEquals(1, catching.getTriggers().size());

		IntermediateThrowEventBean throwing = new IntermediateThrowEventBean("throw");
		throwing.addResult(new MessageEventDefinitionBean("m3"));
		// A throw event takes a message result but neither a timer nor a conditional one.
		refused(throwing, new TimerEventDefinitionBean("x3"));
		refused(throwing, new ConditionalEventDefinitionBean("x4"));
		assertEquals(1, throwing.getResults().size());

		EndEventBean end = new EndEventBean("end");
		end.addResult(new TerminateEventDefinitionBean("t5"));
		refused(end, new TimerEventDefinitionBean("x5"));
		assertEquals(1, end.getResults().size());
	}

	/**
	 * Sends the definition to addTrigger for catch events and to addResult for all other events,
	 * and fails unless IllegalArgumentException is thrown.
	 */
	private static void refused(EventBean event, IEventDefinitionBean definition) {
		try {
			if (event instanceof CatchEventBean) {
				((CatchEventBean) event).addTrigger(definition);
			} else {
				((ThrowEventBean) event).addResult(definition);
			}
			// fail throws an AssertionError, which this catch does not take, so an accepted
			// definition makes the test fail.
			fail(event.getId() + " took " + definition.getId());
		} catch (IllegalArgumentException expected) {
		}
	}
}
