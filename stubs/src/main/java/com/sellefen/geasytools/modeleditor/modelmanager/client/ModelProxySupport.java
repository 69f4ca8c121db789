// Stand-in for the geasytools model manager: the state and work shared by the proxies that GWT.create answers
// (observers, attached objects, fields by name).
package com.sellefen.geasytools.modeleditor.modelmanager.client;

import com.sellefen.geasytools.modeleditor.modelmanager.client.observable.IObserver;

import java.util.ArrayList;
import java.util.List;

public class ModelProxySupport<T> {

	private final T model;
	private final Class<?> modelClass;
	private final List<IObserver<T>> observers = new ArrayList<IObserver<T>>();
	private final List<Object> attached = new ArrayList<Object>();
	private int syncing;

	public ModelProxySupport(T model, Class<?> modelClass) {
		this.model = model;
		this.modelClass = modelClass;
	}

	public Object getFieldValue(String fieldName) {
		ModelRegistry registry = ModelRegistry.get();
		for (Class<?> k = modelClass; k != null; k = registry.superclassOf(k)) {
			Object value = registry.getField(k, model, fieldName);
			if (value != ModelRegistry.NO_FIELD) {
				return value;
			}
		}
		throw new IllegalArgumentException("No field " + fieldName + " in " + modelClass.getName());
	}

	public void setFieldValue(String fieldName, Object value) {
		ModelRegistry registry = ModelRegistry.get();
		for (Class<?> k = modelClass; k != null; k = registry.superclassOf(k)) {
			if (registry.setField(k, model, fieldName, value)) {
				return;
			}
		}
		throw new IllegalArgumentException("No field " + fieldName + " in " + modelClass.getName());
	}

	public void addObserver(IObserver<T> observer) {
		observers.add(observer);
	}

	public void removeObserver(IObserver<T> observer) {
		observers.remove(observer);
	}

	public void fireChange(String fieldName) {
		for (IObserver<T> observer : new ArrayList<IObserver<T>>(observers)) {
			observer.onChange(model, fieldName);
		}
	}

	public void register(Object object) {
		if (!attached.contains(object)) {
			attached.add(object);
		}
	}

	public Object lookup(Class<?> type) {
		for (Object object : attached) {
			for (Class<?> k = object.getClass(); k != null; k = k.getSuperclass()) {
				if (k == type) {
					return object;
				}
			}
		}
		return null;
	}

	/**
	 * While the model and its bean are being put in step, changes are not passed on again.
	 */
	public boolean isSyncing() {
		return syncing > 0;
	}

	public void startSync() {
		syncing++;
	}

	public void endSync() {
		syncing--;
	}
}
