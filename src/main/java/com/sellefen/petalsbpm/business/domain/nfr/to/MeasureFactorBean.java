/*
 * Groups the measured factors of one item as three independent lists of response time,
 * availability and accessability beans, each a WithMetricValueBean with its own measure direction,
 * environment variables and metric values. Every list starts empty and has its own add, get and
 * remove trio, so changing one list never touches the others. PerformanceBean collects instances
 * of this class.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IAccessabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IAvailabilityBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMeasureFactorBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IResponseTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation for IMeasureFactorBean.
 *
 */
public class MeasureFactorBean implements IMeasureFactorBean {

     /**
	 * Serial.
	 */
	private static final long serialVersionUID = -3185015920876282901L;
	
	// Attributes ----------------------------------------------------------
   
   /**
    * Response Times.
    */
   private List<IResponseTimeBean> responseTime = new ArrayList<>();

   /**
    * Availabilities
    */
   private List<IAvailabilityBean> availabilityList = new ArrayList<>();
   
   /**
    * Accessabilities
    */
   private List<IAccessabilityBean> accessabilityList = new ArrayList<>();
   
   
   // Actions --------------------------------------------------------------
   
   @Override
   public void addResponseTime(IResponseTimeBean responsetime) {
      // Appends at the end, so insertion order is kept and the same bean can be added twice.
      this.responseTime.add(responsetime);
   }

   @Override
   public List<IResponseTimeBean> getResponseTimes() {
      // Returns the backing list itself, so callers that add or clear through it bypass the add
      // and remove methods.
      return this.responseTime;
   }

   @Override
   public void removeResponseTime(IResponseTimeBean responsetime) {
      // Removes only the first match by equals, so a bean added twice needs two calls; a bean that
      // is absent leaves the list unchanged.
      this.responseTime.remove(responsetime);
   }

   @Override
   public void addAvailability(IAvailabilityBean availability) {
      this.availabilityList.add(availability);
   }

   @Override
   public List<IAvailabilityBean> getAvailabilities() {
      return this.availabilityList;
   }

   @Override
   public void removeAvailability(IAvailabilityBean availability) {
      this.availabilityList.remove(availability);
   }

   @Override
   public void addAccessability(IAccessabilityBean accessability) {
      this.accessabilityList.add(accessability);
   }
   
   @Override
   public List<IAccessabilityBean> getAccessabilities() {
      return this.accessabilityList;
   }
   
   @Override
   public void removeAccessability(IAccessabilityBean accessability) {
      this.accessabilityList.remove(accessability);
   }

}
