/*
 * Plane for collaboration diagrams: the constructor attaches a new CollaborationBean as the model
 * element. The annotation tells the cloning support that IDiagramElement fields hold BPMNEdge or
 * BPMNShape instances.
 */
package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableFields;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;

@CloneableFields(cloneableFields = {
	@CloneableField(fieldClass=IDiagramElement.class, possibleImplemClasses = {BPMNEdge.class, BPMNShape.class})
})
public class BPMNCollaborationPlane extends BPMNPlane {

	public BPMNCollaborationPlane(){
		super();
		setModelElement(new CollaborationBean());
	}
}
