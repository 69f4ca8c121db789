// Stand-in for the geasytools diagram-interchange api: a diagram, its description and styles.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

import java.util.Set;

public interface IDiagram {

	String getName();

	Float getResolution();

	String getDocument();

	Set<IStyle> getStyles();

	/**
	 * The plane holding the diagram's elements.
	 */
	IPlane getRootElement();
}
