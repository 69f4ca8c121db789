/*
 * Runs a ChoreographyMonitoringEngine over a two-task choreography with a notification manager
 * that records each fired event. The test polls until both tasks have been reported, stops the
 * engine, and checks that no further event arrives. The recording list is shared between the
 * engine's notifying thread and the test thread, so the callback's adds and count() both lock on
 * the list.
 */
package com.sellefen.petalsbpm.bpmndiagram.server.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.api.service.IEngineNotificationManager;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.ChoreographyMonitoringContext;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.events.ChoreographyTaskNotificationEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyTaskBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChoreographyMonitoringEngineTest {

	/**
	 * Filled by the engine's callback and read by the test, with synchronization on the list
	 * itself.
	 */
	private final List<IMonitoringNotificationEvent> received = new ArrayList<IMonitoringNotificationEvent>();

	@Test
	public void notifiesEachTaskInTurnUntilStopped() throws Exception {
		ChoreographyBean choreo = new ChoreographyBean("choreo");
		ChoreographyTaskBean first = new ChoreographyTaskBean("t1");
		ChoreographyTaskBean second = new ChoreographyTaskBean("t2");
		choreo.addChoreographyTask(first);
		choreo.addChoreographyTask(second);

		ChoreographyMonitoringEngine engine = new ChoreographyMonitoringEngine();
		engine.setNotificationManager(new IEngineNotificationManager() {
			@Override
			public void fireNotification(IMonitoringNotificationEvent event) {
				synchronized (received) {
					received.add(event);
				}
			}
		});
		engine.start(new ChoreographyMonitoringContext(choreo));
		// the tasks come 5 s apart: the second one after about 5 s
		long end = System.currentTimeMillis() + 8000;
		while (count() < 2 && System.currentTimeMillis() < end)
			Thread.sleep(100);
		engine.stop();
		// Exactly two events, in the order the tasks were added to the choreography.
		assertEquals(2, count());
		assertSame(first, ((ChoreographyTaskNotificationEvent) received.get(0)).getChoreotaskBean());
		assertSame(second, ((ChoreographyTaskNotificationEvent) received.get(1)).getChoreotaskBean());

		// unstopped, the next pass would notify the first task again about 5 s later
		Thread.sleep(6000);
		assertEquals(2, count());
	}

	private int count() {
		synchronized (received) {
			return received.size();
		}
	}
}
