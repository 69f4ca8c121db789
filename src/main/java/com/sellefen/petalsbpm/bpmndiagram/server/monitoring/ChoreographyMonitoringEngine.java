/*
 * Emits a notification for each task of a choreography, pass after pass, until stopped. start
 * casts the context to a choreography context and schedules a timer task. On every run that task
 * walks the choreography's tasks and fires one event per task through the manager set by
 * setNotificationManager, sleeping five seconds after each event. The manager therefore has to be
 * set before start, and stop cancels the timer that start created.
 */
package com.sellefen.petalsbpm.bpmndiagram.server.monitoring;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringContext;
import com.sellefen.geasytools.client.monitoring.api.service.IEngineNotificationManager;
import com.sellefen.geasytools.client.monitoring.api.service.IMonitoringEngine;
import com.sellefen.geasytools.client.monitoring.api.service.MonitoringServiceException;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.ChoreographyMonitoringContext;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.events.ChoreographyTaskNotificationEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyTaskBean;

import java.util.Timer;
import java.util.TimerTask;

public class ChoreographyMonitoringEngine implements IMonitoringEngine {

	private IEngineNotificationManager manager;
	private Timer timer;
	
	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.client.monitoring.api.service.IMonitoringEngine#getNotificationManager()
	 */
	@Override
	public IEngineNotificationManager getNotificationManager() {
		return manager;
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.client.monitoring.api.service.IMonitoringEngine#setNotificationManager(com.sellefen.geasytools.client.monitoring.api.service.IEngineNotificationManager)
	 */
	@Override
	public void setNotificationManager(
			IEngineNotificationManager notificationManager) {
		this.manager = notificationManager;
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.client.monitoring.api.service.IMonitoringEngine#start(com.sellefen.geasytools.client.monitoring.api.IMonitoringContext)
	 */
	@Override
	public void start(final IMonitoringContext context)
			throws MonitoringServiceException {
		
		// The cast requires a ChoreographyMonitoringContext; any other context type throws
		// ClassCastException here, before the timer is created.
		final ChoreographyMonitoringContext ctxt = (ChoreographyMonitoringContext)context;
		timer = new Timer();
		// Timer runs its tasks one at a time on a single thread. With three tasks and a 5000 ms
		// sleep after each, one pass holds that thread for about 15 s, far longer than the 2000 ms
		// period, so passes follow one another back to back.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				for (IChoreographyTaskBean ctb : ctxt.getChoreo().getChoreographyTasks()) {
					try {
						manager.fireNotification(new ChoreographyTaskNotificationEvent(ctb, ctb.getName()));
						System.out.println("Choreo Notif sent");
						// The sleep spaces events five seconds apart within a pass; an interrupt
						// is only printed and the loop goes on to the next task.
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
				}
				
			}
		}, 0, 2000);
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasytools.client.monitoring.api.service.IMonitoringEngine#stop()
	 */
	@Override
	public void stop() throws MonitoringServiceException {
		// cancel stops future runs but does not interrupt a pass already in progress; purge then
		// clears cancelled tasks from the timer's queue.
		timer.cancel();
		timer.purge();

	}

}
