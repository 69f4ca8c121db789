// Stand-in for the geasytools model manager: a model made by GWT.create that gives a plain copy of itself.
package com.sellefen.geasytools.modeleditor.modelmanager.client.detachable;

public interface IDetachableProxy<T> {

	/**
	 * A deep copy made of plain objects of the model classes, with no proxy in it.
	 */
	T getDetachedModel();
}
