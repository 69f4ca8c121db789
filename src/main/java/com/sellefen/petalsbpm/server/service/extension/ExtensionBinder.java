package com.sellefen.petalsbpm.server.service.extension;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;

/**
 * Converts one kind of extension between its bean and its XML element.
 */
public interface ExtensionBinder {

	/**
	 * @return the XML element of the extension bean, or null when the binder does not know its kind
	 */
	XmlObject clientToServer(ObjectExtension extension);

	/**
	 * @return the bean of the XML extension element, or null when the binder does not know its kind
	 */
	ObjectExtension serverToClient(XmlObject extension);
}
