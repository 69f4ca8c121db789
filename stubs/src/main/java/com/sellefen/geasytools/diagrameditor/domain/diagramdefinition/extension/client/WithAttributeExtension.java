// Stand-in for the geasytools extension api: an element that carries foreign attributes.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client;

import java.util.List;

public interface WithAttributeExtension {

	void addAttributeExtension(AttributeExtension attributeExtension);

	List<AttributeExtension> getAttributeExtensions();
}
