// Stand-in for the geasytools diagram-interchange api: an element of a diagram, showing a model element.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithAttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.WithObjectExtension;

import java.util.List;

public interface IDiagramElement extends WithObjectExtension, WithAttributeExtension {

	String getId();

	IModelElement getModelElement();

	List<IDiagramElement> getOwnedElements();
}
