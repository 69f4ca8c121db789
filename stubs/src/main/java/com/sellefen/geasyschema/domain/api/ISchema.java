// Stand-in for the geasyschema XML Schema model: a schema with its top-level elements and imports.
package com.sellefen.geasyschema.domain.api;

import java.util.List;

public interface ISchema {

	List<IElement> getElements();

	List<String> getImports();
}
