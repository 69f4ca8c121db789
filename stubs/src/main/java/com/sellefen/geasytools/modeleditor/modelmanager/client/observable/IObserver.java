// Stand-in for the geasytools model manager: told of the changes of an observable proxy.
package com.sellefen.geasytools.modeleditor.modelmanager.client.observable;

public interface IObserver<T> {

	/**
	 * fieldName is null when the whole model changed (copy, new binded model).
	 */
	void onChange(T model, String fieldName);
}
