// Stand-in for the geasytools model manager: the deep copy of models behind copy, getClone and getDetachedModel.
package com.sellefen.geasytools.modeleditor.modelmanager.client;

import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.ICloneableProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One copy: each model object met is copied once (shared references and cycles are kept), as a
 * proxy or as a plain object; lists, sets and maps are copied with their elements; any other value
 * is shared. ModelCopierImpl reads and writes the fields: by reflection in the JVM, by generated
 * code in the browser.
 */
public abstract class ModelCopier {

	private final boolean proxies;
	private final Map<Object, Object> copies = new IdentityHashMap<Object, Object>();

	protected ModelCopier(boolean proxies) {
		this.proxies = proxies;
	}

	public static Object getClone(Object model) {
		return new ModelCopierImpl(model instanceof ICloneableProxy).transform(model);
	}

	public static void copy(Object source, Object target) {
		new ModelCopierImpl(target instanceof ICloneableProxy).copyInto(source, target);
	}

	public static Object detach(Object model) {
		return new ModelCopierImpl(false).transform(model);
	}

	/**
	 * A new object of the model class, a proxy of it if proxy is true; null if it has none.
	 */
	protected abstract Object newInstance(Class<?> modelClass, boolean proxy);

	/**
	 * The model class of a model object (the class a proxy stands for).
	 */
	protected abstract Class<?> modelClassOf(Object model);

	/**
	 * The superclass of a model class, or null above the last model class.
	 */
	protected abstract Class<?> superclassOf(Class<?> modelClass);

	/**
	 * Sets the fields declared by modelClass in to from those in from, passing each non-primitive
	 * value through transform.
	 */
	protected abstract void copyDeclaredFields(Class<?> modelClass, Object from, Object to);

	@SuppressWarnings("unchecked")
	public Object transform(Object value) {
		if (value == null) {
			return null;
		}
		if (copies.containsKey(value)) {
			return copies.get(value);
		}
		if (value instanceof HasModelManager) {
			Class<?> modelClass = modelClassOf(value);
			Object copy = newInstance(modelClass, proxies);
			if (copy == null) {
				throw new IllegalArgumentException("No copy of " + modelClass.getName());
			}
			copyInto(value, copy);
			return copy;
		}
		if (value instanceof List) {
			List<Object> copy = value instanceof LinkedList ? new LinkedList<Object>() : new ArrayList<Object>();
			copies.put(value, copy);
			for (Object element : (List<Object>) value) {
				copy.add(transform(element));
			}
			return copy;
		}
		if (value instanceof Set) {
			Set<Object> copy = value instanceof LinkedHashSet ? new LinkedHashSet<Object>() : new HashSet<Object>();
			copies.put(value, copy);
			for (Object element : (Set<Object>) value) {
				copy.add(transform(element));
			}
			return copy;
		}
		if (value instanceof Map) {
			Map<Object, Object> copy = value instanceof LinkedHashMap ? new LinkedHashMap<Object, Object>()
					: new HashMap<Object, Object>();
			copies.put(value, copy);
			for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
				copy.put(transform(entry.getKey()), transform(entry.getValue()));
			}
			return copy;
		}
		return value;
	}

	/**
	 * Copies the fields of the model classes that from and to have in common.
	 */
	void copyInto(Object from, Object to) {
		copies.put(from, to);
		List<Class<?>> targetClasses = new ArrayList<Class<?>>();
		for (Class<?> k = modelClassOf(to); k != null; k = superclassOf(k)) {
			targetClasses.add(k);
		}
		for (Class<?> k = modelClassOf(from); k != null; k = superclassOf(k)) {
			if (targetClasses.contains(k)) {
				copyDeclaredFields(k, from, to);
			}
		}
	}
}
