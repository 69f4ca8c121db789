// Stand-in for the geasytools model manager: copies models by reflection in the JVM (in the browser the copy under
// super/ of the GeasyTools module uses generated code instead).
package com.sellefen.geasytools.modeleditor.modelmanager.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

class ModelCopierImpl extends ModelCopier {

	ModelCopierImpl(boolean proxies) {
		super(proxies);
	}

	@Override
	protected Object newInstance(Class<?> modelClass, boolean proxy) {
		try {
			Constructor<?> constructor = modelClass.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected Class<?> modelClassOf(Object model) {
		return model.getClass();
	}

	@Override
	protected Class<?> superclassOf(Class<?> modelClass) {
		Class<?> superclass = modelClass.getSuperclass();
		return superclass == HasModelManager.class ? null : superclass;
	}

	@Override
	protected void copyDeclaredFields(Class<?> modelClass, Object from, Object to) {
		try {
			for (Field field : modelClass.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(from);
				Object copy = field.getType().isPrimitive() ? value : transform(value);
				field.set(to, field.getType().isInstance(copy) ? copy : value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
