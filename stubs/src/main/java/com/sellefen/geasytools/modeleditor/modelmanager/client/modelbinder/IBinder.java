// Stand-in for the geasytools model manager: the hooks that keep an editor model (watched) and its bean (binded) in step.
package com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder;

/**
 * The watched model's fields are copied to and from the bean's properties of the same name by the
 * proxy itself; these hooks do the rest. GWT.create of an abstract binder gives it empty bodies for
 * the hooks it leaves out.
 */
public interface IBinder<W, M> {

	/**
	 * After the watched model is set from a bean (or made with a new one).
	 */
	void initializeWatchedModel(W watchedModel, M modelToBind);

	/**
	 * After each change of the watched model has been copied to the bean.
	 */
	void bind(W watchedModel, M modelToBind);

	/**
	 * Once, when the watched model is made by GWT.create with a new bean.
	 */
	void onInstantiation(W watchedModel, M modelToBind);
}
