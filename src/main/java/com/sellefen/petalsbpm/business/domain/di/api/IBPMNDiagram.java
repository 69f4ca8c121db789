/*
 * Diagram whose root element is a BPMN plane, set and read through this accessor pair.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagram;

public interface IBPMNDiagram extends IDiagram {
	
	public IBPMNPlane getRootElement();
	
	public void setRootElement(IBPMNPlane rootElement);

}
