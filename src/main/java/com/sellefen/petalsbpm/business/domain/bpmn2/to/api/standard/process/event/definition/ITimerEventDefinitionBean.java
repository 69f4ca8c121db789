package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition;

/**
 * All three timer values are kept as unparsed strings. The standard expects only one of them to be
 * set, and this interface does not enforce that.
 */
public interface ITimerEventDefinitionBean  extends IEventDefinitionBean {
	
	
//	this element is an object containing a defintion of a
//	point in time, according to the business calendar, at 
//	which this event should be triggered. The attribute is 
//	defined in the timeDate element of the timerEventDefinition.
	
	public String getTimeDate() ;
	
	public void setTimeDate(final String timeDate);
	
	
// The time- Duration element is a duration according to the 
//	business calendar; the event shall wait for this duration
//	before triggering the catching of the event.
	
	
	public String getTimeDuration() ;
	
	public void setTimeDuration(final String duration);
	
	// The timeCycle element is a repeating interval according 
	//To the business calendar.
	
	
	public String getTimeCycle() ;
	
	public void setTimeCycle(final String timeCycle);

}
