// Stand-in for the geasytools diagram-interchange model: a style shared by diagram elements.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IStyle;

import java.io.Serializable;

public class Style implements IStyle, Serializable {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
