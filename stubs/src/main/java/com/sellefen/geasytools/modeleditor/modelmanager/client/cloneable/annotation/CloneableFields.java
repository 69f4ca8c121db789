// Stand-in for the geasytools model manager: the cloneable fields of a model class.
package com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CloneableFields {

	CloneableField[] cloneableFields();
}
