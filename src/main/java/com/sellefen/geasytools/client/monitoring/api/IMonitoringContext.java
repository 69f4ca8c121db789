/*
 * Empty marker type for context data that GWT RPC can serialize.
 */
package com.sellefen.geasytools.client.monitoring.api;

import com.google.gwt.user.client.rpc.IsSerializable;

public interface IMonitoringContext extends IsSerializable {
    
}
