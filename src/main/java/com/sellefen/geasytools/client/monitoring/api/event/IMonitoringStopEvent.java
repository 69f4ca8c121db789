/*
 * Empty marker type for stop events passed to IMonitoringHandler.onStop.
 */
package com.sellefen.geasytools.client.monitoring.api.event;

public interface IMonitoringStopEvent {

}
