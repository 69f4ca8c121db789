/*
 * Client-side contract to start monitoring with a configuration, stop it, and expose the subject
 * that handlers attach to.
 */
package com.sellefen.geasytools.client.monitoring.api;

import com.sellefen.geasytools.client.monitoring.api.service.MonitoringServiceException;

public interface IMonitoringController {

    void start( IMonitoringConfiguration conf ) throws MonitoringServiceException;

    void stop() throws MonitoringServiceException;

    IHasMonitoring getMonitoredSubject();
}
