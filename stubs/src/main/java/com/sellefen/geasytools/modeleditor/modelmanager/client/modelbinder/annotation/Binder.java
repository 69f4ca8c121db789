// Stand-in for the geasytools model manager: names the editor model and the bean an IBinder keeps in step.
package com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Binder {

	Class<?> bindedModel();

	Class<?> watchedModel();

	/**
	 * Fields of the watched model that are not copied to or from the bean.
	 */
	String[] watchedModelIgnoredFields() default {};
}
