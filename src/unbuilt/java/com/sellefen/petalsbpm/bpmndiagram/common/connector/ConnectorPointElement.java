/*
 * A connector point drawn as a small red circle inside an SVG group placed at (x, y) on the
 * process panel canvas. The group is the widget, so position, visibility and absolute coordinates
 * all come from the group. The point starts hidden and is shown on hover or mouse move. One second
 * after the mouse leaves it hides again unless a move cancels the timer. While hovered it tells
 * its owning ConnectorElement that it is hovered, so the connector's own hide timer leaves it
 * alone. Clicking removes it from the connector and the canvas. During a drag it is hidden while
 * moving and shown again when the drag stops.
 */
package com.sellefen.petalsbpm.bpmndiagram.common.connector;

import com.sellefen.geasytools.geasysvg.core.impl.Circle;
import com.sellefen.geasytools.geasysvg.core.impl.Group;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragMoveEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStartEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStopEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectorPoint;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.dom.client.MouseMoveEvent;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.dom.client.MouseUpEvent;
import com.google.gwt.event.dom.client.MouseUpHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Timer;

public class ConnectorPointElement extends ConnectorPoint {

	protected Circle circle;
	protected Group group;

	public ConnectorPointElement(IConnector connector, float x, float y) {
		super(connector);

		// The connector's panel must be a ProcessPanel, otherwise this cast throws
		// ClassCastException.
		circle = ((ProcessPanel) getUIPanel()).getCanvas().createCircle(0, 0, 3);
		circle.setFillColour("red");

		// The circle sits at the group's origin, so moving the group moves the circle, and the
		// point is centred on (x, y).
		group = ((ProcessPanel) getUIPanel()).getCanvas().createGroup(x, y);

		group.appendChild(circle);

		// The group becomes this widget's element before it is attached and hidden. Handlers
		// registered below therefore listen on the group.
		initWidget(group);
		onAttach();
		hide();

		final Timer timer = new Timer() {
			public void run() {
				hide();
			}
		};

		// Each point gets a fresh unique DOM id.
		getElement().setId(DOM.createUniqueId());

		addMouseOverHandler(new MouseOverHandler() {
			public void onMouseOver(MouseOverEvent event) {
				show();
				// The connector must be a ConnectorElement, otherwise this cast throws
				// ClassCastException.
				ConnectorElement c = (ConnectorElement) connector;
				c.setHasMouseOverConnectorPoint(ConnectorPointElement.this);
			}
		});

		addMouseMoveHandler(new MouseMoveHandler() {
			public void onMouseMove(MouseMoveEvent event) {
				// Suppresses the browser's default handling of mouse movement over the point.
				event.preventDefault();
				show();
				// prevent from beeing stuck visible
				timer.cancel();
			}
		});

		addMouseOutHandler(new MouseOutHandler() {
			public void onMouseOut(MouseOutEvent event) {
				// prevent from beeing stuck visible
				timer.schedule(1000);
				// The connector must be a ConnectorElement here as well.
				ConnectorElement c = (ConnectorElement) connector;
				// The mark is cleared on mouse out, so the connector's hide logic can run again.
				c.setHasMouseOverConnectorPoint(null);
			}
		});

		addMouseDownHandler(new MouseDownHandler() {

			@Override
			public void onMouseDown(MouseDownEvent event) {
				// Blocks the browser's default mouse-press behaviour, such as text selection, on
				// the point.
				event.preventDefault();
			}
		});

		addMouseUpHandler(new MouseUpHandler() {

			@Override
			public void onMouseUp(MouseUpEvent event) {
				event.preventDefault();
				// After release the group and its circle are raised above other canvas nodes, so
				// the point stays on top of the path.
				group.toFront();
				circle.toFront();
			}
		});

		/*
		 * Remove point on click
		 */
		addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				// The point is unlinked from the connector's chain before its graphics are
				// removed.
				connector.removeIntermediateConnectorPoint(ConnectorPointElement.this);
				removeFromParent();
			}
		});

	}

	/**
	 * Remove connector point
	 */
	@Override
	public void removeFromParent() {
		super.removeFromParent();
		// The SVG group is removed from the canvas in addition to the widget removal done by the
		// superclass.
		group.remove();
	}

	/**
	 * Returns relative x
	 */
	@Override
	public float getRelativeX() {

		// Relative position is the group's absolute position minus the container's; a group at
		// absolute left 320 in a container at 300 gives 20.
		return getAbsoluteLeft() - getContainer().getAbsoluteLeft();
	}

	/**
	 * Returns relative y
	 */
	@Override
	public float getRelativeY() {
		return getAbsoluteTop() - getContainer().getAbsoluteTop();
	}

	public int getAbsoluteLeft() {
		return group.getAbsoluteLeft();
	}

	public int getAbsoluteTop() {
		return group.getAbsoluteTop();
	}

	public void setRelativeX(float x) {
		// Sets the group's coordinate directly, which moves the circle with it.
		group.setX(x);
	}

	public void setRelativeY(float y) {
		group.setY(y);
	}

	public void hide() {
		group.setVisible(false);
	}

	public void show() {
		group.setVisible(true);
	}

	@Override
	public void onStart(IDragStartEvent event) {
		super.onStart(event);
		group.toFront();
	}

	@Override
	public void onMove(IDragMoveEvent event) {
		super.onMove(event);
		// The point is hidden on every drag move and shown again by onStop.
		hide();
	}

	@Override
	public void onStop(IDragStopEvent event) {
		super.onStop(event);
		show();
	}

	@Override
	public void onAcceptedAfterDrop(IAcceptedAfterDropEvent event) {

	}

	@Override
	public void onAcceptedBeforeDrop(IAcceptedBeforeDropEvent event) {

	}

	@Override
	public void onRefusedAfterDrop(IRefusedAfterDropEvent event) {

	}

	@Override
	public void onRefusedBeforeDrop(IRefusedBeforeDropEvent event) {

	}

}
