// Stand-in for the geasytools model manager: a model made by GWT.create whose fields are read and written by name.
package com.sellefen.geasytools.modeleditor.modelmanager.client.reflection;

public interface IHasReflectionProxy<T> {

	Object getFieldValue(String fieldName);

	/**
	 * Sets the field (of the model class or a superclass) and tells the observers, as a setter of the
	 * proxy does.
	 */
	void setFieldValue(String fieldName, Object value);
}
