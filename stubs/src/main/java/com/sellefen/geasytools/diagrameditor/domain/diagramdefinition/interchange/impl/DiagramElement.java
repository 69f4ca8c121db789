// Stand-in for the geasytools diagram-interchange model: the common part of the diagram elements.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class DiagramElement implements IDiagramElement, Serializable {

	private IModelElement modelElement;
	private List<IDiagramElement> ownedElements = new ArrayList<IDiagramElement>();
	private List<ObjectExtension> objectExtensions = new ArrayList<ObjectExtension>();
	private List<AttributeExtension> attributeExtensions = new ArrayList<AttributeExtension>();

	public IModelElement getModelElement() {
		return modelElement;
	}

	public void setModelElement(IModelElement modelElement) {
		this.modelElement = modelElement;
	}

	public List<IDiagramElement> getOwnedElements() {
		return ownedElements;
	}

	public void addObjectExtension(ObjectExtension objectExtension) {
		objectExtensions.add(objectExtension);
	}

	public List<ObjectExtension> getObjectExtensions() {
		return objectExtensions;
	}

	public void setObjectExtensions(List<ObjectExtension> objectExtensions) {
		this.objectExtensions = objectExtensions;
	}

	public void addAttributeExtension(AttributeExtension attributeExtension) {
		attributeExtensions.add(attributeExtension);
	}

	public List<AttributeExtension> getAttributeExtensions() {
		return attributeExtensions;
	}
}
