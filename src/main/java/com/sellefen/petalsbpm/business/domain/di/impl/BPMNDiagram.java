package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.Diagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;

/**
 * Holds the root plane; subclasses choose the concrete plane type in their constructors, and a
 * diagram read from BPMN DI is given the plane that was read.
 */
public class BPMNDiagram extends Diagram implements IBPMNDiagram {
	/**
	 * This is null until a subclass or a caller sets it.
	 */
	private IBPMNPlane rootElement;

	@Override
	public void setRootElement(IBPMNPlane rootElement) {
		this.rootElement = rootElement;
	}

	@Override
	public IBPMNPlane getRootElement() {
		return rootElement;
	}

}
