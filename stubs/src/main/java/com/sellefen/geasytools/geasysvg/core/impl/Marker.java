// Stand-in for geasysvg's marker: an SVG <marker> (arrow head, start dot) drawn at a path's ends.
package com.sellefen.geasytools.geasysvg.core.impl;

public class Marker extends SVGElement {

	Marker(Canvas canvas) {
		super(canvas, "marker");
		getElement().setAttribute("overflow", "visible");
		// Its shapes are outlined in black unless they set a stroke of their own.
		getElement().setAttribute("stroke", "black");
	}

	public void appendChild(SVGElement element) {
		getElement().appendChild(element.getElement());
	}

	public void setRefX(float x) {
		attribute("refX", x);
	}

	public void setRefY(float y) {
		attribute("refY", y);
	}

	@Override
	public void setWidth(float width) {
		attribute("markerWidth", width);
	}

	@Override
	public void setHeight(float height) {
		attribute("markerHeight", height);
	}

	public void setOrient(String orient) {
		getElement().setAttribute("orient", orient);
	}
}
