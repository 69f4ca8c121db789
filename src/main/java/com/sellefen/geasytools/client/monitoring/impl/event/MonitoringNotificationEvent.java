/*
 * GWT event whose dispatch calls onNotification on each handler registered under its TYPE; it also
 * implements IMonitoringNotificationEvent, so the same object can serve as an event-service event.
 */
package com.sellefen.geasytools.client.monitoring.impl.event;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringNotificationEvent;
import com.google.gwt.event.shared.GwtEvent;

public class MonitoringNotificationEvent extends GwtEvent<IMonitoringHandler> implements IMonitoringNotificationEvent {

    private static final long serialVersionUID = 1L;
    /**
     * One Type instance is shared by all notification events, and handlers are registered against
     * it.
     */
    public static Type<IMonitoringHandler> TYPE = new Type<IMonitoringHandler>();
    
    @Override
    protected void dispatch( IMonitoringHandler handler ) {
        handler.onNotification( this );
    }

    @Override
    public Type<IMonitoringHandler> getAssociatedType() {
        return TYPE;
    }
}
