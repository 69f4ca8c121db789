// Stand-in for the geasytools diagram-interchange api: a style shared by diagram elements.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

public interface IStyle {

	String getId();
}
