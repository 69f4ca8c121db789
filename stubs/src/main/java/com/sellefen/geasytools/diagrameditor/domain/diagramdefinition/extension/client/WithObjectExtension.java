// Stand-in for the geasytools extension api: an element that carries extension objects.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client;

import java.util.List;

public interface WithObjectExtension {

	void addObjectExtension(ObjectExtension objectExtension);

	List<ObjectExtension> getObjectExtensions();

	void setObjectExtensions(List<ObjectExtension> objectExtensions);
}
