/*
 * Holds a ChoreographyBean alongside the inherited MonitoringContext state, so monitoring code can
 * reach the choreography it watches. The no-argument constructor leaves the bean null, and
 * getChoreo then returns null.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration.monitoring;

import com.sellefen.geasytools.client.monitoring.impl.MonitoringContext;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;

/**
 * Choreography monitoring context
 * 
 */
public class ChoreographyMonitoringContext extends MonitoringContext {
	private ChoreographyBean choreo;
	
	public ChoreographyMonitoringContext() {
	}

	public ChoreographyMonitoringContext(ChoreographyBean choreo) {
		super();
		this.choreo = choreo;
	}

	/**
	 * @return the choreo
	 */
	public ChoreographyBean getChoreo() {
		return choreo;
	}

	
	
}
