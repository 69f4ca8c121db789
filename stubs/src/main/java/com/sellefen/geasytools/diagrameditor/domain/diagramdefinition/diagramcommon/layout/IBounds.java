// Stand-in for the geasytools diagram layout: the position and size of a diagram element.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout;

public interface IBounds {

	float getX();

	float getY();

	float getWidth();

	float getHeight();

	void setX(float x);

	void setY(float y);

	void setWidth(float width);

	void setHeight(float height);
}
