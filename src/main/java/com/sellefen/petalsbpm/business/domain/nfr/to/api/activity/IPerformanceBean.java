/*
 * Activity-level performance annotation that holds a list of measure factors.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api.activity;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IPerformanceAnnotationBase;

import java.util.List;

public interface IPerformanceBean extends IPerformanceAnnotationBase {
	
	void addMeasureFactor(IMeasureFactorBean measureFactor);
	/**
	 * Despite its singular name, this returns the whole list of measure factors.
	 */
	List<IMeasureFactorBean> getMeasureFactor();
	void removeMeasureFactor(IMeasureFactorBean measureFactor);
}
