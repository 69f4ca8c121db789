// Stand-in for the geasytools model manager: an editor model made by GWT.create, kept in step with its bean.
package com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder;

public interface IWatchedModelProxy<M> {

	M getBindedModel();

	/**
	 * Binds the model to this bean: the model's fields are read from it, then the binder's
	 * initializeWatchedModel runs.
	 */
	void setBindedModel(M bindedModel);
}
