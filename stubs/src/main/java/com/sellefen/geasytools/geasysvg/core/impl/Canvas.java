// Stand-in for geasysvg's canvas: an <svg> element in the page that creates and holds the shapes.
package com.sellefen.geasytools.geasysvg.core.impl;

import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.geasysvg.ext.impl.LinearPath;

public class Canvas extends Widget {

	private final Element defs;

	public Canvas(int width, int height) {
		setElement(SVGElement.createElement("svg"));
		getElement().getStyle().setProperty("display", "block");
		defs = SVGElement.createElement("defs");
		getElement().appendChild(defs);
		setWidth(width);
		setHeight(height);
	}

	public int getWidth() {
		return Integer.parseInt(getElement().getAttribute("width"));
	}

	public int getHeight() {
		return Integer.parseInt(getElement().getAttribute("height"));
	}

	public void setWidth(int width) {
		getElement().setAttribute("width", String.valueOf(width));
	}

	public void setHeight(int height) {
		getElement().setAttribute("height", String.valueOf(height));
	}

	/**
	 * Puts the element last on the canvas itself, out of any group it was in.
	 */
	public void appendChild(SVGElement element) {
		getElement().appendChild(element.getElement());
		if (element instanceof Group) {
			((Group) element).setContainer(null);
		}
	}

	private <T extends SVGElement> T add(T element) {
		getElement().appendChild(element.getElement());
		return element;
	}

	public Group createGroup() {
		return createGroup(0, 0);
	}

	public Group createGroup(float x, float y) {
		Group group = add(new Group(this));
		group.setX(x);
		group.setY(y);
		return group;
	}

	public Circle createCircle(float x, float y, float radius) {
		Circle circle = add(new Circle(this));
		circle.setX(x);
		circle.setY(y);
		circle.setWidth(2 * radius);
		return circle;
	}

	public Rectangle createRectangle(float x, float y, float width, float height) {
		Rectangle rectangle = add(new Rectangle(this));
		rectangle.setX(x);
		rectangle.setY(y);
		rectangle.setWidth(width);
		rectangle.setHeight(height);
		return rectangle;
	}

	public Rectangle createRectangle(float x, float y, float width, float height, float radius) {
		Rectangle rectangle = createRectangle(x, y, width, height);
		rectangle.setRadius(radius);
		return rectangle;
	}

	public Path createPath(String d, float x, float y) {
		Path path = add(new Path(this));
		path.getElement().setAttribute("d", d);
		path.translate(x, y);
		return path;
	}

	public Text createText(float x, float y, String text) {
		Text t = add(new Text(this));
		t.setX(x);
		t.setY(y);
		t.setText(text);
		return t;
	}

	public LinearPath createLinearPath(float x, float y) {
		LinearPath path = add(new LinearPath(this));
		path.setX(x);
		path.setY(y);
		return path;
	}

	/**
	 * The marker is kept in the canvas's definitions, where paths find it by its id.
	 */
	public Marker createMarker(String id) {
		Marker marker = new Marker(this);
		marker.getElement().setId(id);
		defs.appendChild(marker.getElement());
		return marker;
	}
}
