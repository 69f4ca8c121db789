// Stand-in for the geasytools model manager: copies models in the browser through the generated ModelRegistry (this
// source replaces the JVM one, which uses reflection).
package com.sellefen.geasytools.modeleditor.modelmanager.client;

class ModelCopierImpl extends ModelCopier {

	private final ModelRegistry registry = ModelRegistry.get();

	ModelCopierImpl(boolean proxies) {
		super(proxies);
	}

	@Override
	protected Object newInstance(Class<?> modelClass, boolean proxy) {
		return registry.newInstance(modelClass, proxy);
	}

	@Override
	protected Class<?> modelClassOf(Object model) {
		return registry.modelClassOf(model);
	}

	@Override
	protected Class<?> superclassOf(Class<?> modelClass) {
		return registry.superclassOf(modelClass);
	}

	@Override
	protected void copyDeclaredFields(Class<?> modelClass, Object from, Object to) {
		registry.copyDeclaredFields(modelClass, from, to, this);
	}
}
