// Stand-in for geasysvg's group: an SVG <g> placed at (x, y) in its container group or canvas.
package com.sellefen.geasytools.geasysvg.core.impl;

public class Group extends SVGElement {

	private float x;
	private float y;
	private Group container;

	Group(Canvas canvas) {
		super(canvas, "g");
	}

	public void appendChild(SVGElement element) {
		getElement().appendChild(element.getElement());
		if (element instanceof Group) {
			((Group) element).setContainer(this);
		}
	}

	/**
	 * The group whose position this one's is relative to; null for the canvas.
	 */
	public void setContainer(Group container) {
		this.container = container;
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
		this.x = x;
		translate(x, y);
	}

	@Override
	public void setY(float y) {
		this.y = y;
		translate(x, y);
	}

	@Override
	public int getAbsoluteLeft() {
		return (container != null ? container.getAbsoluteLeft() : canvas.getAbsoluteLeft()) + (int) x;
	}

	@Override
	public int getAbsoluteTop() {
		return (container != null ? container.getAbsoluteTop() : canvas.getAbsoluteTop()) + (int) y;
	}
}
