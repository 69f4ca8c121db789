/*
 * Holds the timer event definition of a timer event. The field starts null, and the getter returns
 * whatever reference was last set, with no copying or validation.
 */
package com.sellefen.petalsbpm.bpmndiagram.editormodels;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;

/**
 * Timer event : it's a default timer (catching or throwing)
 *
 */
public class TimerEventEditorModel extends CommonEditorModel {

	private ITimerEventDefinitionBean timerEventDefinition;

	public ITimerEventDefinitionBean getTimerEventDefinition() {
		return timerEventDefinition;
	}

	public void setTimerEventDefinition(
			ITimerEventDefinitionBean timerEventDefinition) {
		this.timerEventDefinition = timerEventDefinition;
	}
}
