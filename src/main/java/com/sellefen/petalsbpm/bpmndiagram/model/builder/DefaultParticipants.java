package com.sellefen.petalsbpm.bpmndiagram.model.builder;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;

/**
 * The participant standing for a diagram drawn without pools: the first participant of the
 * collaboration given, made (with its process) the first time.
 */
public class DefaultParticipants {

	/**
	 * Changes the collaboration only when it has no participants. Later calls then return that
	 * same first participant. Otherwise the existing first participant is returned as it is,
	 * whatever it holds.
	 */
	public static IParticipantBean getDefaultParticipant(CollaborationBean collaboration) {
		if (collaboration.getParticipants().isEmpty()) {
			ParticipantBean participant = new ParticipantBean(IdGenerator.createUniqueId());
			ProcessBean process = new ProcessBean(IdGenerator.createUniqueId());
			participant.setProcess(process);
			collaboration.addParticipant(participant);
		}
		return collaboration.getParticipants().get(0);
	}
}
