// Stand-in for the geasytools model manager: a model made by GWT.create that can take a deep copy of another.
package com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable;

public interface ICloneableProxy<T> {

	/**
	 * Makes this proxy a deep copy of source: the models it holds become new proxies, its lists, sets
	 * and maps new ones, other values (beans, strings) are shared.
	 */
	void copy(T source);
}
