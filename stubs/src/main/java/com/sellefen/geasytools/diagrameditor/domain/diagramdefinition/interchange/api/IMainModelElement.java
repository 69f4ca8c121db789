// Stand-in for the geasytools diagram-interchange api: the root element of a model.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

public interface IMainModelElement extends IModelElement {
}
