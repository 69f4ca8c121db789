/*
 * Performance annotation that groups three lists of measures: response times, availabilities and
 * accessabilities. Each list has its own add, get and remove methods, and all three element types
 * extend IWithMetricValueBean.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.util.List;

public interface IMeasureFactorBean extends IPerformanceAnnotationBase {
	
	void addResponseTime(IResponseTimeBean responseTime);
	List<IResponseTimeBean> getResponseTimes();
	void removeResponseTime(IResponseTimeBean responseTime);

	void addAvailability(IAvailabilityBean availability);
	List<IAvailabilityBean> getAvailabilities();
	void removeAvailability(IAvailabilityBean availability);
	
	void addAccessability(IAccessabilityBean accessability);
	List<IAccessabilityBean> getAccessabilities();
	void removeAccessability(IAccessabilityBean accessability);

}
