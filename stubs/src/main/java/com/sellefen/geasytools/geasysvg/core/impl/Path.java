// Stand-in for geasysvg's path: an SVG <path>; its x and y translate it.
package com.sellefen.geasytools.geasysvg.core.impl;

public class Path extends SVGElement {

	private float x;
	private float y;

	protected Path(Canvas canvas) {
		super(canvas, "path");
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public float getY() {
		return y;
	}

	@Override
	public void setX(float x) {
		translate(x, y);
	}

	@Override
	public void setY(float y) {
		translate(x, y);
	}

	@Override
	public void translate(float x, float y) {
		this.x = x;
		this.y = y;
		super.translate(x, y);
	}
}
