// Stand-in for the geasytools model manager: a model made by GWT.create that finds the objects it is attached to.
package com.sellefen.geasytools.modeleditor.modelmanager.client.lookup;

public interface IHasLookupProxy {

	/**
	 * Attaches an object (the element view showing the model, say) to this model.
	 */
	void register(Object object);

	/**
	 * The first attached object whose class is type or a subclass of it, or null.
	 */
	Object lookup(Class<?> type);
}
