/*
 * Concrete labeled edge that stores a message-visibility kind alongside the inherited edge data.
 * Its cloning annotation allows IDiagramElement fields, such as the ends an edge may connect, to
 * be BPMNEdge, BPMNShape, or either plane type, collaboration or choreography.
 */
package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.LabeledEdge;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableFields;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.api.MessageVisibleKind;

@CloneableFields(cloneableFields = {
	@CloneableField(fieldClass=IDiagramElement.class, possibleImplemClasses = {BPMNEdge.class, BPMNShape.class, BPMNCollaborationPlane.class, BPMNChoreographyPlane.class})
})
public class BPMNEdge extends LabeledEdge implements IBPMNEdge {

	// Stays null until it is set, because no default is assigned.
	private MessageVisibleKind messageVisibleKind;

	@Override
	public void setMessageVisibleKind(MessageVisibleKind messageVisibleKind) {
		this.messageVisibleKind = messageVisibleKind;
	}

	@Override
	public MessageVisibleKind getMessageVisibleKind() {
		return messageVisibleKind;
	}

}
