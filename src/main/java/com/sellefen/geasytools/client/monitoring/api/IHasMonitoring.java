/*
 * Lets a monitored subject register monitoring handlers and receive GWT events through
 * HasHandlers.
 */
package com.sellefen.geasytools.client.monitoring.api;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.google.gwt.event.shared.HasHandlers;

public interface IHasMonitoring extends HasHandlers {

    void addHanlder( IMonitoringHandler handler );
}
