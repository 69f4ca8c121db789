package com.sellefen.petalsbpm.server.service.extension;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.ObjectExtension;
import com.sellefen.petalsbpm.service.extension.SabpmnExtensionBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts extensions between beans and XML through the first registered binder that knows their
 * kind; an extension that no binder knows converts to null.
 */
public class ExtensionBindingManager {

	/**
	 * List order sets priority. The first binder that returns non-null wins, and later binders
	 * never see that extension.
	 */
	private List<ExtensionBinder> binders = new ArrayList<ExtensionBinder>();

	public ExtensionBindingManager() {
		binders.add(new SabpmnExtensionBinder());
	}

	/**
	 * This returns the live list, so binders added through it are tried after the built-in one.
	 */
	public List<ExtensionBinder> getBinders() {
		return binders;
	}

	public XmlObject clientToServer(ObjectExtension extension) {
		for (ExtensionBinder binder : binders) {
			XmlObject result = binder.clientToServer(extension);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	public ObjectExtension serverToClient(XmlObject extension) {
		for (ExtensionBinder binder : binders) {
			ObjectExtension result = binder.serverToClient(extension);
			if (result != null) {
				return result;
			}
		}
		return null;
	}
}
