// Stand-in for the geasyschema XML Schema model: a top-level element declaration.
package com.sellefen.geasyschema.domain.api;

public interface IElement {

	String getName();
}
