/*
 * Monitoring notification that carries one choreography task bean and a text message. Only the
 * task has a getter here.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.events;

import com.sellefen.geasytools.client.monitoring.impl.event.MonitoringNotificationEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyTaskBean;

/**
 * Notification about one choreography task, sent by the choreography monitoring engine.
 */
public class ChoreographyTaskNotificationEvent extends MonitoringNotificationEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields stay null when the no-argument constructor is used.
	 */
	private IChoreographyTaskBean choreotaskBean;
	private String message;

	/**
	 * For serialization.
	 */
	public ChoreographyTaskNotificationEvent() {
	}

	/**
	 * Stores both values as given, null included.
	 */
	public ChoreographyTaskNotificationEvent(IChoreographyTaskBean choreotaskBean, String message) {
		this.choreotaskBean = choreotaskBean;
		this.message = message;
	}

	public IChoreographyTaskBean getChoreotaskBean() {
		return choreotaskBean;
	}
}
