// Stand-in for geasysvg's SVG element: a widget over one real SVG element of a canvas, with its
// position, size, colours and place among its siblings.
package com.sellefen.geasytools.geasysvg.core.impl;

import com.google.gwt.dom.client.Element;
import com.google.gwt.user.client.ui.Widget;

public abstract class SVGElement extends Widget {

	protected final Canvas canvas;

	protected SVGElement(Canvas canvas, String tagName) {
		this.canvas = canvas;
		setElement(createElement(tagName));
	}

	static native Element createElement(String tagName) /*-{
		return $doc.createElementNS("http://www.w3.org/2000/svg", tagName);
	}-*/;

	static native float bboxWidth(Element element) /*-{
		try { return element.getBBox().width; } catch (e) { return 0; }
	}-*/;

	static native float bboxHeight(Element element) /*-{
		try { return element.getBBox().height; } catch (e) { return 0; }
	}-*/;

	protected float attribute(String name) {
		String value = getElement().getAttribute(name);
		return value == null || value.length() == 0 ? 0 : Float.parseFloat(value);
	}

	protected void attribute(String name, float value) {
		getElement().setAttribute(name, String.valueOf(value));
	}

	public float getX() {
		return attribute("x");
	}

	public float getY() {
		return attribute("y");
	}

	public void setX(float x) {
		attribute("x", x);
	}

	public void setY(float y) {
		attribute("y", y);
	}

	public float getWidth() {
		return getElement().hasAttribute("width") ? attribute("width") : bboxWidth(getElement());
	}

	public float getHeight() {
		return getElement().hasAttribute("height") ? attribute("height") : bboxHeight(getElement());
	}

	public void setWidth(float width) {
		attribute("width", width);
	}

	public void setHeight(float height) {
		attribute("height", height);
	}

	public void setFillColour(String colour) {
		getElement().setAttribute("fill", colour);
	}

	public void setStokeColour(String colour) {
		getElement().setAttribute("stroke", colour);
	}

	/**
	 * Moves the element by the given offset, replacing any earlier translation.
	 */
	public void translate(float x, float y) {
		getElement().setAttribute("transform", "translate(" + x + "," + y + ")");
	}

	/**
	 * Drawn last among its siblings, so above them. An element already there is left in place, so
	 * that the element under the mouse stays the target of its events.
	 */
	public void toFront() {
		Element parent = getElement().getParentElement();
		if (parent != null && parent.getLastChild() != getElement()) {
			parent.appendChild(getElement());
		}
	}

	public void toBack() {
		Element parent = getElement().getParentElement();
		if (parent != null && parent.getFirstChild() != getElement()) {
			parent.insertFirst(getElement());
		}
	}

	public void remove() {
		getElement().removeFromParent();
	}

	@Override
	public int getAbsoluteLeft() {
		return canvas.getAbsoluteLeft() + (int) getX();
	}

	@Override
	public int getAbsoluteTop() {
		return canvas.getAbsoluteTop() + (int) getY();
	}
}
