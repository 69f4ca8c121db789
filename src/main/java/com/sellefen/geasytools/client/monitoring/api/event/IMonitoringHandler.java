/*
 * GWT event handler with one callback per event kind: start, stop and notification events.
 */
package com.sellefen.geasytools.client.monitoring.api.event;

import com.google.gwt.event.shared.EventHandler;

public interface IMonitoringHandler extends EventHandler {

    void onStart( IMonitoringStartEvent event );

    void onStop( IMonitoringStopEvent event );
    
    void onNotification( IMonitoringNotificationEvent event );
}
