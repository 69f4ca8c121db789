/*
 * Notification event that is both an event-service Event and serializable by GWT RPC.
 */
package com.sellefen.geasytools.client.monitoring.api.event;

import com.google.gwt.user.client.rpc.IsSerializable;

import de.novanic.eventservice.client.event.Event;

public interface IMonitoringNotificationEvent extends Event, IsSerializable {
}
