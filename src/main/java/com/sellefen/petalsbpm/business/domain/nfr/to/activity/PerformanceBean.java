/*
 * Top of the chain for an activity's performance requirements: it keeps an ordered list of
 * MeasureFactorBean entries, each holding response time, availability and accessability measures.
 * The list starts empty, so getMeasureFactor returns an empty list rather than null before any
 * add.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.activity;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.activity.IPerformanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation for IPerformanceBean.
 *
 */
public class PerformanceBean implements IPerformanceBean {

    /**
	 * Serial.
	 */
	private static final long serialVersionUID = -1072187821620790559L;
	
	// Attributes --------------------------------------------------------
   
   /**
    * MeasureFactor.
    */
   private List<IMeasureFactorBean> measureFactor = new ArrayList<>();
   
	
	// Actions --------------------------------------------------------
   
   @Override
   public void addMeasureFactor(IMeasureFactorBean measurefactor) {
      this.measureFactor.add(measurefactor);
   }

   @Override
   public List<IMeasureFactorBean> getMeasureFactor() {
      return this.measureFactor;
   }

   @Override
   public void removeMeasureFactor(IMeasureFactorBean measurefactor) {
      // Removes only the first equal entry, and an absent one is ignored.
      this.measureFactor.remove(measurefactor);
   }

   

}
