// Stand-in for the geasytools diagram layout: a point of a diagram.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout;

import java.io.Serializable;

public class Point implements IPoint, Serializable {

	private float x;
	private float y;

	protected Point() {
	}

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
