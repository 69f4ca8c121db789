// Stand-in for the geasyschema XML Schema model: a schema, given its top-level elements and imported namespaces.
package com.sellefen.geasyschema.domain.impl;

import com.sellefen.geasyschema.domain.api.IElement;
import com.sellefen.geasyschema.domain.api.ISchema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Schema implements ISchema, Serializable {

	private List<IElement> elements = new ArrayList<IElement>();
	private List<String> imports = new ArrayList<String>();

	public List<IElement> getElements() {
		return elements;
	}

	public List<String> getImports() {
		return imports;
	}
}
