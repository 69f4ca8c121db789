/*
 * Empty marker type for start events passed to IMonitoringHandler.onStart.
 */
package com.sellefen.geasytools.client.monitoring.api.event;

public interface IMonitoringStartEvent {

}
