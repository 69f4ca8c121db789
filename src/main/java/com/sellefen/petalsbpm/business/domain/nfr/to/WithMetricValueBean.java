/*
 * Shared base for ResponseTimeBean, AvailabilityBean and AccessabilityBean, which add no state of
 * their own, so everything those measures hold lives here. A measure direction says how readings
 * are taken, an env-variables bean holds the variables in force, and a list keeps the recorded
 * metric values. The two single references start null until their setters run, while the list
 * starts empty.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IEnvVariablesBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMeasureDirectionBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMetricValueBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IWithMetricValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation for IWithMetricValueBean.
 *
 */
public class WithMetricValueBean implements IWithMetricValueBean {

    /**
	 * Serial.
	 */
	private static final long serialVersionUID = 6676151177661091192L;
	
	// Attributes --------------------------------------------------------
	
	/**
    * Measure Direction.
    */
   private IMeasureDirectionBean measureDir;
   
   /**
    * Environment Variables.
    */
   private IEnvVariablesBean envVar;
   
   /**
    * Metric Values.
    */
   private List<IMetricValueBean> metricValue = new ArrayList<>();
   
	// Actions --------------------------------------------------------
   
   @Override
   public IMeasureDirectionBean getMeasureDirection() {
      return this.measureDir;
   }

   @Override
   public void setMeasureDirection(
         IMeasureDirectionBean measuredirection) {
      this.measureDir = measuredirection;
   }

   @Override
   public IEnvVariablesBean getEnvVariables() {
      return this.envVar;
   }

   @Override
   public void setEnvVariables(IEnvVariablesBean envvariables) {
      this.envVar = envvariables;
   }

   @Override
   public void addMetricValue(IMetricValueBean metricvalue) {
      this.metricValue.add(metricvalue);
   }

   @Override
   public List<IMetricValueBean> getMetricValues() {
      // The live list is returned, not a copy, so changes made through it show in this bean.
      return this.metricValue;
   }

   @Override
   public void removeMetricValue(IMetricValueBean metricvalue) {
      // Matches by equals and drops only the first match; nothing happens if the value is absent.
      this.metricValue.remove(metricvalue);
   }

   

}
