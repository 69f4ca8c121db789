/*
 * The common contract of BPMN base elements: a read-only id, documentation inherited from
 * IBPMNElementBean, and the element's own namespace declaration. It also carries attribute and
 * object extensions for content outside BPMN. Through IModelElement from the diagram editor's
 * interchange API, each base element can stand as a model element.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithAttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithObjectExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.INamespaceDeclaration;

public interface IBaseElementBean extends IModelElement, IBPMNElementBean, WithAttributeExtension, WithObjectExtension {
	
	/**
	 * Get id attribute
	 * @return id attribute
	 */
	String getId();
	
	
	/**
	 * Get its own namespace declaration
	 */
	INamespaceDeclaration getNSDeclaration();
}
