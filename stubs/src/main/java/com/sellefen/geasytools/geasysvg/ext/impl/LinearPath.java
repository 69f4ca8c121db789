// Stand-in for geasysvg's linear path: an SVG <path> of straight segments through a chain of points,
// with optional start and end markers.
package com.sellefen.geasytools.geasysvg.ext.impl;

import com.sellefen.geasytools.geasysvg.core.impl.Canvas;
import com.sellefen.geasytools.geasysvg.core.impl.Marker;
import com.sellefen.geasytools.geasysvg.core.impl.Path;

import java.util.ArrayList;
import java.util.List;

public class LinearPath extends Path {

	private final List<Point> points = new ArrayList<Point>();

	public LinearPath(Canvas canvas) {
		super(canvas);
		getElement().setAttribute("fill", "none");
		getElement().setAttribute("stroke", "black");
	}

	public List<Point> getPoints() {
		return points;
	}

	public void addPoint(Point point) {
		points.add(point);
	}

	/**
	 * Draws from the first point along the next-point links.
	 */
	public void connectAllPoints() {
		StringBuilder d = new StringBuilder();
		Point p = points.isEmpty() ? null : points.get(0);
		while (p != null) {
			d.append(d.length() == 0 ? "M " : " L ").append(p.getX()).append(' ').append(p.getY());
			p = p.getNextPoint();
		}
		getElement().setAttribute("d", d.toString());
	}

	@Override
	public float getX() {
		return points.isEmpty() ? 0 : points.get(0).getX();
	}

	@Override
	public float getY() {
		return points.isEmpty() ? 0 : points.get(0).getY();
	}

	/**
	 * Moves the whole path so that its first point is at x.
	 */
	@Override
	public void setX(float x) {
		moveBy(x - getX(), 0);
	}

	@Override
	public void setY(float y) {
		moveBy(0, y - getY());
	}

	private void moveBy(float dx, float dy) {
		for (Point p : points) {
			p.moveBy(dx, dy);
		}
		connectAllPoints();
	}

	public void setMarkerStart(Marker marker) {
		getElement().setAttribute("marker-start", "url(#" + marker.getElement().getId() + ")");
	}

	public void setMarkerEnd(Marker marker) {
		getElement().setAttribute("marker-end", "url(#" + marker.getElement().getId() + ")");
	}

	/**
	 * Takes SVG's list of lengths ("2,3") or the dash notation of "-" a dash and " " a gap ("- ").
	 */
	public void setStrokeDashArray(String dashArray) {
		if (dashArray.matches("[- ]+")) {
			dashArray = dashArray.replace("-", "6,").replace(" ", "4,");
			dashArray = dashArray.substring(0, dashArray.length() - 1);
		}
		getElement().setAttribute("stroke-dasharray", dashArray);
	}
}
