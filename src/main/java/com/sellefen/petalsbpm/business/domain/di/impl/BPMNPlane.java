package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.DiagramElement;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;

/**
 * The plane of a BPMN diagram: it shows a collaboration, a choreography or a process and owns the
 * shapes and edges drawn on it.
 */
public class BPMNPlane extends DiagramElement implements IBPMNPlane {

	/**
	 * Adds to this plane's own owned elements. BPMNDIMockDB adds node shapes to their lane shape
	 * as well, so such a shape is owned in two places.
	 */
	public void addDiagramElement(IDiagramElement diagramElement) {
		getOwnedElements().add(diagramElement);
	}
}
