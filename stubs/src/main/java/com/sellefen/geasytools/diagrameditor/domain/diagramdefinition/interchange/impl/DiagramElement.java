// Stand-in for the geasytools diagram-interchange model: the common part of the diagram elements.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.modeleditor.modelmanager.client.HasModelManager;

import java.util.ArrayList;
import java.util.List;

public abstract class DiagramElement extends HasModelManager implements IDiagramElement {

	private String id;
	private IModelElement modelElement;
	private List<IDiagramElement> ownedElements = new ArrayList<IDiagramElement>();
	private List<ObjectExtension> objectExtensions = new ArrayList<ObjectExtension>();
	private List<AttributeExtension> attributeExtensions = new ArrayList<AttributeExtension>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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
