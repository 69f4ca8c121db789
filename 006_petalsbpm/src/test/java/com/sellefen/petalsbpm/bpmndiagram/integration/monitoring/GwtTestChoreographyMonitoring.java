package com.sellefen.petalsbpm.bpmndiagram.integration.monitoring;

import com.sellefen.geasytools.client.monitoring.api.IHasMonitoring;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStartEvent;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStopEvent;
import com.sellefen.geasytools.client.monitoring.impl.MonitoringConfiguration;
import com.sellefen.geasytools.client.monitoring.impl.MonitoringController;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringStartEvent;
import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringStopEvent;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.events.ChoreographyTaskNotificationEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyTaskBean;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the choreography engine on the server through the monitoring controller, receives its
 * task notifications over the eventservice, stops it and checks that no more come.
 */
public class GwtTestChoreographyMonitoring extends GWTTestCase {

	private final List<String> taskIds = new ArrayList<String>();
	private boolean started;
	private MonitoringController controller;

	@Override
	public String getModuleName() {
		return "com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.ChoreographyMonitoringTest";
	}

	public void testNotificationsUntilStopped() throws Exception {
		ChoreographyBean choreo = new ChoreographyBean("choreo");
		choreo.addChoreographyTask(new ChoreographyTaskBean("t1"));
		choreo.addChoreographyTask(new ChoreographyTaskBean("t2"));

		Subject subject = new Subject();
		controller = new MonitoringController(subject);
		subject.addHanlder(new IMonitoringHandler() {
			@Override
			public void onStart(IMonitoringStartEvent event) {
				started = true;
			}

			@Override
			public void onNotification(IMonitoringNotificationEvent event) {
				taskIds.add(((ChoreographyTaskNotificationEvent) event).getChoreotaskBean().getId());
				if (taskIds.size() == 2) {
					try {
						controller.stop();
					} catch (Exception e) {
						fail(e.toString());
					}
				}
			}

			@Override
			public void onStop(IMonitoringStopEvent event) {
				assertTrue(started);
				// unstopped, the engine would notify t1 again about 5 s after t2
				new Timer() {
					@Override
					public void run() {
						assertEquals("[t1, t2]", taskIds.toString());
						finishTest();
					}
				}.schedule(6000);
			}
		});
		delayTestFinish(30000);
		controller.start(new MonitoringConfiguration(
				"com.sellefen.petalsbpm.bpmndiagram.server.monitoring.ChoreographyMonitoringEngine",
				new ChoreographyMonitoringContext(choreo)));
	}

	private static class Subject implements IHasMonitoring {
		private final HandlerManager handlers = new HandlerManager(this);

		@Override
		public void addHanlder(IMonitoringHandler handler) {
			handlers.addHandler(MonitoringNotificationEvent.TYPE, handler);
			handlers.addHandler(MonitoringStartEvent.TYPE, handler);
			handlers.addHandler(MonitoringStopEvent.TYPE, handler);
		}

		@Override
		public void fireEvent(GwtEvent<?> event) {
			handlers.fireEvent(event);
		}
	}
}
