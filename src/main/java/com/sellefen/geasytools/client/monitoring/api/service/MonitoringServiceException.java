/*
 * Checked exception for failed monitoring start or stop calls; IsSerializable lets GWT RPC send it
 * to the client.
 */
package com.sellefen.geasytools.client.monitoring.api.service;

import com.google.gwt.user.client.rpc.IsSerializable;

public class MonitoringServiceException extends Exception implements IsSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * GWT RPC serialization needs this no-argument constructor.
     */
    public MonitoringServiceException() {
        super();
    }
    
    public MonitoringServiceException( String msg ) {
        super( msg );
    }
}
