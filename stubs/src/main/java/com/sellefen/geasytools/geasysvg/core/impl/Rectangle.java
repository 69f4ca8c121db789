// Stand-in for geasysvg's rectangle: an SVG <rect>, with rounded corners when given a radius.
package com.sellefen.geasytools.geasysvg.core.impl;

public class Rectangle extends SVGElement {

	Rectangle(Canvas canvas) {
		super(canvas, "rect");
	}

	public void setRadius(float radius) {
		attribute("rx", radius);
		attribute("ry", radius);
	}
}
