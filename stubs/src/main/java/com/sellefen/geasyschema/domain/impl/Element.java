// Stand-in for the geasyschema XML Schema model: a top-level element declaration.
package com.sellefen.geasyschema.domain.impl;

import com.sellefen.geasyschema.domain.api.IElement;

import java.io.Serializable;

public class Element implements IElement, Serializable {

	private String name;

	protected Element() {
	}

	public Element(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
