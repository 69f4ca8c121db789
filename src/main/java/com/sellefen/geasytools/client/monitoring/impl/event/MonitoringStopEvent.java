/*
 * GWT event with no data whose dispatch calls onStop on a handler registered under its TYPE.
 */
package com.sellefen.geasytools.client.monitoring.impl.event;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStopEvent;
import com.google.gwt.event.shared.GwtEvent;

public class MonitoringStopEvent extends GwtEvent<IMonitoringHandler> implements IMonitoringStopEvent {

    /**
     * This TYPE is a separate instance from the start and notification TYPEs, so a handler added
     * under it receives only stop events.
     */
    public static Type<IMonitoringHandler> TYPE = new Type<IMonitoringHandler>();

    @Override
    protected void dispatch( IMonitoringHandler handler ) {
        handler.onStop( this );
    }

    @Override
    public Type<IMonitoringHandler> getAssociatedType() {
        return TYPE;
    }
}
