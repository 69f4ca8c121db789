/*
 * GWT RPC service contract that starts monitoring for an event-service domain with a given
 * configuration, and stops it again.
 */
package com.sellefen.geasytools.client.monitoring.api.rpc;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringConfiguration;
import com.sellefen.geasytools.client.monitoring.api.service.MonitoringServiceException;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import de.novanic.eventservice.client.event.domain.Domain;

/**
 * GWT resolves this path against the module base URL, so the server's servlet mapping must use the
 * same name.
 */
@RemoteServiceRelativePath( "monitoringService" )
public interface IMonitoringService extends RemoteService {

    /**
     * The thrown exception reaches the client only because it is GWT-serializable.
     */
    void start( Domain domain, IMonitoringConfiguration configuration ) throws MonitoringServiceException;

    void stop() throws MonitoringServiceException;
}
