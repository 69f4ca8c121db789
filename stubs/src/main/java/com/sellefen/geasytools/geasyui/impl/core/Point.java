// Stand-in for geasyui's point: a position (page or drawing coordinates, as its user says).
package com.sellefen.geasytools.geasyui.impl.core;

public class Point {

	private final float x;
	private final float y;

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
