/*
 * Empty concrete context with no data, serializable via IMonitoringContext.
 */
package com.sellefen.geasytools.client.monitoring.impl;

import com.sellefen.geasytools.client.monitoring.api.IMonitoringContext;

public class MonitoringContext implements IMonitoringContext {

}
