/*
 * Value holder for a monitoring configuration: the two-argument constructor stores the engine name
 * string and context, and the getters return them unchanged, with no setters.
 */
package com.sellefen.geasytools.client.monitoring.impl;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringConfiguration;
import com.sellefen.geasytools.client.monitoring.api.IMonitoringContext;

public class MonitoringConfiguration implements IMonitoringConfiguration {

    private String qname;
    private IMonitoringContext context;

    /**
     * GWT RPC needs this no-argument constructor; it leaves both fields null, so both getters then
     * return null.
     */
    public MonitoringConfiguration() {}

    public MonitoringConfiguration(String qname, IMonitoringContext context) {
        super();
        this.qname = qname;
        this.context = context;
    }

    @Override
    public IMonitoringContext getContext() {
        return context;
    }

    @Override
    public String getMonitoringEngineQname() {
        return qname;
    }
}
