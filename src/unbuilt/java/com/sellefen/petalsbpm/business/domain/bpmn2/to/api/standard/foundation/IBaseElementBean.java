/*
 * Base contract for BPMN model elements: combines the editor's model element type, the BPMN
 * element type, and attribute and object extensions, and exposes the element's namespace
 * declaration.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithAttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithObjectExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;

public interface IBaseElementBean extends IModelElement, IBPMNElementBean, 
	WithAttributeExtension, WithObjectExtension {

	INamespaceDeclaration getNSDeclaration();
	
}
