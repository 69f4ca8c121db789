/*
 * Target through which a monitoring engine fires its notification events, one call per event.
 */
package com.sellefen.geasytools.client.monitoring.api.service;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringNotificationEvent;

public interface IEngineNotificationManager {

    void fireNotification( IMonitoringNotificationEvent event );
}
