/*
 * Diagram preset for choreographies: the constructor installs a new BPMNChoreographyPlane as root,
 * and the annotation lists it as the implementation to use for the IBPMNPlane field when cloning.
 */
package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation.CloneableFields;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;

@CloneableFields(cloneableFields = {
	@CloneableField(fieldClass=IBPMNPlane.class, possibleImplemClasses = BPMNChoreographyPlane.class)
})
public class BPMNChoreographyDiagram extends BPMNDiagram {

	public BPMNChoreographyDiagram(){
		super();
		setRootElement(new BPMNChoreographyPlane());
	}

}
