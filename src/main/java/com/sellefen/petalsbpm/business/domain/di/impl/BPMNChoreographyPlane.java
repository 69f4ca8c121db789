/*
 * Plane for choreography diagrams: the constructor attaches a new ChoreographyBean as the model
 * element. The annotation tells the cloning support that IDiagramElement fields hold BPMNEdge or
 * BPMNShape instances.
 */
package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableFields;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;

@CloneableFields(cloneableFields = {
	@CloneableField(fieldClass=IDiagramElement.class, possibleImplemClasses = {BPMNEdge.class, BPMNShape.class})
})
public class BPMNChoreographyPlane extends BPMNPlane {
	
	public BPMNChoreographyPlane(){
		super();
		setModelElement(new ChoreographyBean());
	}

}
