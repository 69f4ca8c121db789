// Stand-in for the geasytools diagram layout: a point of a diagram.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout;

public interface IPoint {

	float getX();

	float getY();
}
