/*
 * Carries the settings for how a metric is read: a reading schedule bean, a count of readings, and
 * a duration plus sampling and communication methods as free strings. Each field is written only
 * through its setter with no checks, so the object fields stay null and the count stays 0 until
 * set. WithMetricValueBean reaches it through its measure direction property.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMeasureDirectionBean;
import com.sellefen.petalsbpm.business.domain.nfr.to.api.IReadingScheduleBean;

/**
 * Default implementation for IMeasureDirectionBean.
 *
 */
public class MeasureDirectionBean implements IMeasureDirectionBean {

	 /**
	 * Serial.
	 */
	private static final long serialVersionUID = -8889221024121049539L;
   
   /**
    * Reading Schedule.
    */
   private IReadingScheduleBean readingSchedule;
   
   /**
    * Reading Duration.
    */
   private String readingDuration;
   
   /**
    * Reading Number.
    */
   private long readingNumber;
   
   /**
    * Sampling Method.
    */
   private String samplingMethod;
   
   /**
    * Communication Method.
    */
   private String communicationMethod;
   
   
   @Override
   public IReadingScheduleBean getReadingSchedule() {
      return readingSchedule;
   }

   @Override
   public void setReadingSchedule(IReadingScheduleBean readingschedule) {
      // Stores the reference as given, so later changes made to that schedule object are seen
      // through this bean.
      this.readingSchedule = readingschedule;
   }

   @Override
   public String getReadingDuration() {
      return readingDuration;
   }

   @Override
   public void setReadingDuration(String readingduration) {
      this.readingDuration = readingduration;
   }

   @Override
   public long getReadingNumber() {
      return readingNumber;
   }

   @Override
   public void setReadingNumber(long readingnumber) {
      // Any long is accepted, including zero and negative values.
      this.readingNumber = readingnumber;
   }

   @Override
   public String getSamplingMethod() {
      return samplingMethod;
   }

   @Override
   public void setSamplingMethod(String samplingmethod) {
      this.samplingMethod = samplingmethod;
   }

   @Override
   public String getCommunicationMethod() {
      return communicationMethod;
   }

   @Override
   public void setCommunicationMethod(String communicationmethod) {
      this.communicationMethod = communicationmethod;
   }

   
}
