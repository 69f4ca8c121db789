// Stand-in for the geasytools model manager: a model made by GWT.create that tells its observers of each change.
package com.sellefen.geasytools.modeleditor.modelmanager.client.observable;

public interface IObservableProxy<T> {

	void addObserver(IObserver<T> observer);

	void removeObserver(IObserver<T> observer);
}
