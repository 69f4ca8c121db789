// Stand-in for the geasytools model manager: the base of the models it manages (diagram-interchange classes, editor
// models). GWT.create of a subclass answers a proxy of it, made by rebind.ModelManagerGenerator.
package com.sellefen.geasytools.modeleditor.modelmanager.client;

import java.io.Serializable;

public abstract class HasModelManager implements Serializable {

	/**
	 * Makes this object a deep copy of source: the models it holds are copied (as proxies when this is
	 * a proxy, plain objects else), its lists, sets and maps are new ones, other values are shared.
	 */
	public void copy(Object source) {
		ModelCopier.copy(source, this);
	}

	/**
	 * A deep copy of this object (a proxy when this is a proxy), as copy makes it.
	 */
	@SuppressWarnings("unchecked")
	public <T extends HasModelManager> T getClone() {
		return (T) ModelCopier.getClone(this);
	}
}
