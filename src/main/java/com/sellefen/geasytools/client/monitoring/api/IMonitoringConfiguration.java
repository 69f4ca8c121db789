/*
 * GWT-serializable settings pairing a monitoring context with the string naming the monitoring
 * engine.
 */
package com.sellefen.geasytools.client.monitoring.api;

import com.google.gwt.user.client.rpc.IsSerializable;

public interface IMonitoringConfiguration extends IsSerializable {
    
    IMonitoringContext getContext();
    
    String getMonitoringEngineQname();
}
