/*
 * GWT event with no data whose dispatch calls onStart on a handler registered under its TYPE.
 */
package com.sellefen.geasytools.client.monitoring.impl.event;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStartEvent;
import com.google.gwt.event.shared.GwtEvent;

public class MonitoringStartEvent extends GwtEvent<IMonitoringHandler> implements IMonitoringStartEvent {

    /**
     * This TYPE is a separate instance from the stop and notification TYPEs, so a handler added
     * under it receives only start events.
     */
    public static Type<IMonitoringHandler> TYPE = new Type<IMonitoringHandler>();

    @Override
    protected void dispatch( IMonitoringHandler handler ) {
        handler.onStart( this );
    }

    @Override
    public Type<IMonitoringHandler> getAssociatedType() {
        return TYPE;
    }
}
