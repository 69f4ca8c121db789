/*
 * Copies the pool editor's name and interfaces onto the collaboration's default participant.
 * DefaultParticipants.getDefaultParticipant returns that participant, and creates it with a new
 * process when the collaboration has none yet. The interfaces field is marked ignored in the
 * annotation, so bind carries it itself.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.binder;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.PoolEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.model.builder.DefaultParticipants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;

import java.util.ArrayList;

/**
 * Binds the editor model of a diagram's own pool to the collaboration holding its default
 * participant, which takes the pool's name and interfaces.
 */
@Binder(bindedModel = CollaborationBean.class, watchedModel = PoolEditorModel.class, watchedModelIgnoredFields = { "interfaces" })
public abstract class DefaultParticipantBinder implements IBinder<PoolEditorModel, CollaborationBean> {

	// Overwrites the name and interface list on every call, so the participant always mirrors the
	// editor.
	@Override
	public void bind(PoolEditorModel watchedModel, CollaborationBean modelToBind) {
		// Returns the first participant, so on an empty collaboration this call adds a participant
		// and a process to it.
		IParticipantBean participant = DefaultParticipants.getDefaultParticipant(modelToBind);
		participant.setName(watchedModel.getName());
		// The participant is handed its own new list, not the editor's. A null editor list becomes
		// an empty list rather than null.
		participant.setInterfaces(watchedModel.getInterfaces() == null
				? new ArrayList<IInterfaceBean>() : new ArrayList<IInterfaceBean>(watchedModel.getInterfaces()));
	}
}
