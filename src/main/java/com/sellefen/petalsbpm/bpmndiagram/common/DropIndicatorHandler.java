/*
 * Shows four small corner markers around a BPMN element while something is dragged over it, and
 * hides them when the drag leaves, is accepted or is refused. The markers are green when the
 * dragged element's class is among the element's accepted types and red otherwise. The four
 * rectangles are created once on the definition panel's canvas. They are moved to the element's
 * current corners on every over event, so they follow the element if it has moved or resized since
 * the last drag.
 */
package com.sellefen.petalsbpm.bpmndiagram.common;

import com.sellefen.geasytools.geasysvg.core.impl.Rectangle;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.droppable.DropHandler;

public class DropIndicatorHandler implements DropHandler {

	private CoreBPMNElement bpmnElement;

	/**
	 * Corner markers: r1 top-left, r2 top-right, r3 bottom-left, r4 bottom-right, as placed by
	 * refreshIndicatorPosition.
	 */
	private Rectangle r1;
	private Rectangle r2;
	private Rectangle r3;
	private Rectangle r4;

	public DropIndicatorHandler(CoreBPMNElement bpmnElement) {
		this.bpmnElement = bpmnElement;
		// Each marker starts at the canvas origin as a 3 by 3 square; the real position is set
		// only when it is about to be shown.
		r1 = bpmnElement.getDefinitionPanel().getCanvas().createRectangle(0, 0, 3, 3);
		r2 = bpmnElement.getDefinitionPanel().getCanvas().createRectangle(0, 0, 3, 3);
		r3 = bpmnElement.getDefinitionPanel().getCanvas().createRectangle(0, 0, 3, 3);
		r4 = bpmnElement.getDefinitionPanel().getCanvas().createRectangle(0, 0, 3, 3);

		// Hidden right away so the markers do not appear at the origin before the first drag
		// passes over the element.
		hideIndicator();
	}

	@Override
	public void onDropAccepted(IDropAcceptedEvent event) {
		hideIndicator();
	}

	@Override
	public void onDropRefused(IDropRefusedEvent event) {
		hideIndicator();
	}

	@Override
	public void onOut(IOutEvent event) {
		hideIndicator();
		System.out.println("DROP INDICATOR OUT:" + bpmnElement.getName());
	}

	@Override
	public void onOver(IOverEvent event) {
		// The test uses the runtime class of the dragged element, so a subclass counts as accepted
		// only if its own class is in the accepted types.
		if (bpmnElement.getAcceptedTypes().contains(event.getDraggableElement().getClass()))
			showCanDropIndicator();
		else
			showCannotDropIndicator();
	}

	private void refreshIndicatorPosition() {

		// Positions are element absolute coordinates minus panel absolute coordinates, which gives
		// canvas coordinates. For example, an element at left 250 and width 80 on a panel at left
		// 200 puts r1 at x 50 and r2 at x 130.
		r1.setX(bpmnElement.getAbsoluteLeft() - bpmnElement.getDefinitionPanel().getAbsoluteLeft());
		r1.setY(bpmnElement.getAbsoluteTop() - bpmnElement.getDefinitionPanel().getAbsoluteTop());

		r2.setX(bpmnElement.getAbsoluteLeft() + bpmnElement.getWidth() - bpmnElement.getDefinitionPanel().getAbsoluteLeft());
		r2.setY(bpmnElement.getAbsoluteTop() - bpmnElement.getDefinitionPanel().getAbsoluteTop());

		r3.setX(bpmnElement.getAbsoluteLeft() - bpmnElement.getDefinitionPanel().getAbsoluteLeft());
		r3.setY(bpmnElement.getAbsoluteTop() + bpmnElement.getHeight() - bpmnElement.getDefinitionPanel().getAbsoluteTop());

		r4.setX(bpmnElement.getAbsoluteLeft() + bpmnElement.getWidth() - bpmnElement.getDefinitionPanel().getAbsoluteLeft());
		r4.setY(bpmnElement.getAbsoluteTop() + bpmnElement.getHeight() - bpmnElement.getDefinitionPanel().getAbsoluteTop());

	}

	private void showCannotDropIndicator() {
		// The position is refreshed before the markers become visible, so they never show at a
		// stale location.
		refreshIndicatorPosition();
		r1.setStokeColour("red");
		r2.setStokeColour("red");
		r3.setStokeColour("red");
		r4.setStokeColour("red");
		r1.setVisible(true);
		r2.setVisible(true);
		r3.setVisible(true);
		r4.setVisible(true);
	}

	private void showCanDropIndicator() {
		refreshIndicatorPosition();
		r1.setStokeColour("green");
		r2.setStokeColour("green");
		r3.setStokeColour("green");
		r4.setStokeColour("green");
		r1.setVisible(true);
		r2.setVisible(true);
		r3.setVisible(true);
		r4.setVisible(true);
	}

	private void hideIndicator() {
		r1.setVisible(false);
		r2.setVisible(false);
		r3.setVisible(false);
		r4.setVisible(false);
	}

}
