// Stand-in for geasysvg's path point: a point of a linear path, linked to the point drawn after it.
package com.sellefen.geasytools.geasysvg.ext.impl;

public class Point {

	private float x;
	private float y;
	private Point nextPoint;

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

	void moveBy(float dx, float dy) {
		x += dx;
		y += dy;
	}

	public Point getNextPoint() {
		return nextPoint;
	}

	public void setNextPoint(Point nextPoint) {
		this.nextPoint = nextPoint;
	}
}
