// Stand-in for the geasytools diagram-interchange model: a diagram, its description and styles.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagram;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IStyle;
import com.sellefen.geasytools.modeleditor.modelmanager.client.HasModelManager;

import java.util.HashSet;
import java.util.Set;

public abstract class Diagram extends HasModelManager implements IDiagram {

	private String id;
	private String name;
	private Float resolution;
	private String document;
	private Set<IStyle> styles = new HashSet<IStyle>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Float getResolution() {
		return resolution;
	}

	public void setResolution(Float resolution) {
		this.resolution = resolution;
	}

	public String getDocument() {
		return document;
	}

	public void setDocument(String document) {
		this.document = document;
	}

	public Set<IStyle> getStyles() {
		return styles;
	}

	public void setStyles(Set<IStyle> styles) {
		this.styles = styles;
	}
}
