/*
 * Holds the layout of one BPMN element on a diagram: its position, size, orientation, expansion
 * and marker and message flags, plus its labels. The shape is its own bounds, so getBounds returns
 * this object, and a change made through the bounds is a change to the shape. A shape used as a
 * participant band also records its band kind and its choreography activity shape, and setting
 * that shape also files this one among the activity shape's owned elements.
 */
package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IBounds;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabel;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.DiagramElement;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;
import com.sellefen.petalsbpm.business.domain.di.api.ParticipantBandKind;

import java.util.ArrayList;
import java.util.List;

/**
 * The shape of a BPMN element: its bounds (the shape is its own bounds), its labels and how it is
 * drawn. A participant band belongs to its choreography activity shape, which owns it.
 */
public class BPMNShape extends DiagramElement implements IBPMNShape, IBounds {

	private float x;
	private float y;
	private float width;
	private float height;
	private boolean horizontal;
	private boolean expanded;
	private boolean markerVisible;
	private boolean messageVisible;
	/**
	 * Null until set, as is the choreography activity shape below. The booleans start false and
	 * the bounds start at zero.
	 */
	private ParticipantBandKind participantBandKind;
	private IBPMNShape choreographyActivityShape;
	/**
	 * getOwnedLabels returns this list itself, so callers add and remove labels on it directly.
	 */
	private List<ILabel> ownedLabels = new ArrayList<ILabel>();

	/**
	 * No copy is made: the bounds are this shape, so setting X on them moves the shape.
	 */
	public IBounds getBounds() {
		return this;
	}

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

	public List<ILabel> getOwnedLabels() {
		return ownedLabels;
	}

	public boolean isHorizontal() {
		return horizontal;
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public boolean isMarkerVisible() {
		return markerVisible;
	}

	public void setMarkerVisible(boolean markerVisible) {
		this.markerVisible = markerVisible;
	}

	public boolean isMessageVisible() {
		return messageVisible;
	}

	public void setMessageVisible(boolean messageVisible) {
		this.messageVisible = messageVisible;
	}

	public ParticipantBandKind getParticipantBandKind() {
		return participantBandKind;
	}

	public void setParticipantBandKind(ParticipantBandKind participantBandKind) {
		this.participantBandKind = participantBandKind;
	}

	public IBPMNShape getChoreographyActivityShape() {
		return choreographyActivityShape;
	}

	/**
	 * Makes this shape a participant band of the given choreography activity shape.
	 */
	public void setChoreographyActivityShape(IBPMNShape choreographyActivityShape) {
		// Sets both sides of the link: the field here and the owner's owned elements. The argument
		// must not be null, since its owned elements are read. Nothing here takes this shape out
		// of an earlier owner's owned elements.
		this.choreographyActivityShape = choreographyActivityShape;
		choreographyActivityShape.getOwnedElements().add(this);
	}
}
