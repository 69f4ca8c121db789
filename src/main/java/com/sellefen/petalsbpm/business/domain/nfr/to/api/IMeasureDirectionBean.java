/*
 * Performance annotation that describes how a measurement is taken: a reading schedule window, a
 * reading duration, a count of readings, and sampling and communication methods.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

public interface IMeasureDirectionBean extends IPerformanceAnnotationBase {
	
	public IReadingScheduleBean getReadingSchedule();
	public void setReadingSchedule(IReadingScheduleBean readingSchedule); 

	public String getReadingDuration();
	public void setReadingDuration(String readingDuration);	
	
	/**
	 * The reading count is a primitive long, so it can never be null.
	 */
	public long getReadingNumber();
	public void setReadingNumber(long readingNumber);
	
	public String getSamplingMethod();
	public void setSamplingMethod(String samplingMethod);
	
	public String getCommunicationMethod();
	public void setCommunicationMethod(String communicationMethod);
}
