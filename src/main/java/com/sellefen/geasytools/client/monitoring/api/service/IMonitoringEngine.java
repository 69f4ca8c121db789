/*
 * Pluggable engine contract: started with a context and stopped later, each step able to fail with
 * MonitoringServiceException.
 */
package com.sellefen.geasytools.client.monitoring.api.service;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringContext;

public interface IMonitoringEngine {
    
    void start( IMonitoringContext context ) throws MonitoringServiceException;
    
    void stop() throws MonitoringServiceException;
    
    /**
     * The manager given here is the one the engine fires notifications through.
     */
    void setNotificationManager( IEngineNotificationManager notificationManager );
    
    IEngineNotificationManager getNotificationManager();
}
