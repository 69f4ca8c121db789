// Stand-in for the geasytools model manager: names the classes that a field of a cloned model may hold.
package com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CloneableField {

	Class<?> fieldClass();

	Class<?>[] possibleImplemClasses();
}
