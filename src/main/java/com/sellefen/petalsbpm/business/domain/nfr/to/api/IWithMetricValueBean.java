/*
 * Shared contract for response-time, availability and accessability measures. Each holds one
 * measure direction, one set of environment variables, and a list of metric values changed through
 * add and remove.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.io.Serializable;
import java.util.List;

public interface IWithMetricValueBean extends Serializable {
	
	public IMeasureDirectionBean getMeasureDirection();
	public void setMeasureDirection(IMeasureDirectionBean measureDirection);
	
	public IEnvVariablesBean getEnvVariables();
	public void setEnvVariables(IEnvVariablesBean envVariables);
	
	public void addMetricValue(IMetricValueBean metricValue);
	public List<IMetricValueBean> getMetricValues();
	public void removeMetricValue(IMetricValueBean metricValue);
}
