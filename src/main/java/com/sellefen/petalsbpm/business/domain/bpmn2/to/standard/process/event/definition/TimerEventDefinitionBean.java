/*
 * Timer event definition that stores three independent strings for a date, a duration and a cycle;
 * it is tagged for use in start and intermediate catch events.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class TimerEventDefinitionBean extends EventDefinitionBean
		implements ITimerEventDefinitionBean,
		StartEventDefinitionBean, IntermediateCatchEventDefinitionBean {

	/**
	 * All three fields start null and are stored exactly as given, with no parsing or format
	 * check. Setting one leaves the other two unchanged, so a bean can hold any mix of them.
	 */
	private String timeDate;
	private String timeDuration;
	private String timeCycle;

	public TimerEventDefinitionBean(String id) {
		super(id);
	}

	/**
	 * Draws a unique id from IdGenerator when none is supplied.
	 */
	public TimerEventDefinitionBean() {
		this(IdGenerator.createUniqueId());
	}

	@Override
	public String getTimeDate() {
		return this.timeDate;
	}

	@Override
	public void setTimeDate(String timeDate) {
		this.timeDate = timeDate;
	}

	@Override
	public String getTimeDuration() {
		return this.timeDuration;
	}

	@Override
	public void setTimeDuration(String timeDuration) {
		this.timeDuration = timeDuration;
	}

	@Override
	public String getTimeCycle() {
		return this.timeCycle;
	}

	@Override
	public void setTimeCycle(String timeCycle) {
		this.timeCycle = timeCycle;
	}
}
