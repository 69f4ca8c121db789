/*
 * Holds a label's position and size as four float fields and, by implementing IBounds, serves as
 * its own bounds object, with a style reference beside them. No field is validated, so width and
 * height are not checked against negatives. All four numbers start at 0 until set.
 */
package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IBounds;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.DiagramElement;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNLabel;

/**
 * The label of a shape or an edge: its bounds (the label is its own bounds) and its style.
 */
public class BPMNLabel extends DiagramElement implements IBPMNLabel, IBounds {

	private float x;
	private float y;
	private float width;
	private float height;
	/**
	 * Null until set. The accessors spell the name BPMNLabelStyle.
	 */
	private BPMNLabelStyle bpmnLabelStyle;

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public BPMNLabelStyle getBPMNLabelStyle() {
		return bpmnLabelStyle;
	}

	public void setBPMNLabelStyle(BPMNLabelStyle bpmnLabelStyle) {
		this.bpmnLabelStyle = bpmnLabelStyle;
	}
}
