// Stand-in for the geasytools model manager: an editor model whose property form is built from its fields.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.DefaultTemplate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Editor {

	Class<? extends DefaultTemplate> template() default DefaultTemplate.class;

	/**
	 * A field shown in the form, in the order of order (then superclass fields first). Without an
	 * instantiation handler a String field gets a text box, a boolean a check box, an enum a list.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Widget {

		String label() default "";

		@SuppressWarnings("rawtypes")
		Class<? extends IWidgetInstantiationHandler> instantiationHandler() default IWidgetInstantiationHandler.class;

		int order() default Integer.MAX_VALUE;
	}
}
