// Stand-in for the geasytools diagram-interchange api: an element of a model shown in a diagram.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

public interface IModelElement {

	String getId();
}
