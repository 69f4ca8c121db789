// Stand-in for geasysvg's text: an SVG <text> at (x, y).
package com.sellefen.geasytools.geasysvg.core.impl;

public class Text extends SVGElement {

	Text(Canvas canvas) {
		super(canvas, "text");
	}

	public void setText(String text) {
		getElement().setInnerText(text);
	}

	public String getText() {
		return getElement().getInnerText();
	}
}
