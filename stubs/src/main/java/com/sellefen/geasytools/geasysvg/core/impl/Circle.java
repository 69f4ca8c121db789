// Stand-in for geasysvg's circle: an SVG <circle> whose x and y are its centre.
package com.sellefen.geasytools.geasysvg.core.impl;

public class Circle extends SVGElement {

	Circle(Canvas canvas) {
		super(canvas, "circle");
	}

	@Override
	public float getX() {
		return attribute("cx");
	}

	@Override
	public float getY() {
		return attribute("cy");
	}

	@Override
	public void setX(float x) {
		attribute("cx", x);
	}

	@Override
	public void setY(float y) {
		attribute("cy", y);
	}

	@Override
	public float getWidth() {
		return 2 * attribute("r");
	}

	@Override
	public float getHeight() {
		return getWidth();
	}

	@Override
	public void setWidth(float width) {
		attribute("r", width / 2);
	}

	@Override
	public void setHeight(float height) {
		setWidth(height);
	}
}
