/*
 * Draws one connector point as a small red circle of radius 3, centred inside an SVG group placed
 * at the given coordinates on the process panel's canvas. The group is the widget's element and
 * starts hidden. Hovering shows it and reports it to the owning connector as the point under the
 * mouse. Leaving schedules a hide after one second, which a later mouse move cancels. Dragging
 * hides the point until the drag stops. Clicking an intermediate point removes it from its
 * connector and from the canvas, while start and end points ignore clicks.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common.connector;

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
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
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
	
	public ConnectorPointElement(final IConnector connector, float x, float y) {
		super(connector);
		
		// The circle sits at 0,0 inside the group, so moving the group with setRelativeX/Y moves
		// the circle. The UI panel must be a ProcessPanel or this cast fails.
		circle = ((ProcessPanel)getUIPanel()).getCanvas().createCircle(0, 0, 3);
		circle.setFillColour("red");
		
		group = ((ProcessPanel)getUIPanel()).getCanvas().createGroup(x,y);
		group.appendChild(circle);
		
		// From here on the group is this widget's element, so getElement and the mouse handlers
		// below act on the group.
		initWidget(group);
		onAttach();
		
		// Points stay invisible until the mouse reaches them or a drag of them stops.
		hide();
		
		// tips show/hide
		final Timer timer = new Timer() {
			public void run() {
				ConnectorPointElement.this.hide();
			}
		};
		
		getElement().setId(DOM.createUniqueId());
		
		addMouseOverHandler(new MouseOverHandler() {
			public void onMouseOver(MouseOverEvent event) {
				ConnectorPointElement.this.show();
				// The owning connector must be a ConnectorElement, or this cast throws.
				ConnectorElement c = (ConnectorElement)connector;
				c.setHasMouseOverConnectorPoint(ConnectorPointElement.this);
			}
		});
		
		addMouseMoveHandler(new MouseMoveHandler() {
			public void onMouseMove(MouseMoveEvent event){
				event.preventDefault();
				ConnectorPointElement.this.show();
				timer.cancel(); // on annule le chrono
			}
		});
	
		addMouseOutHandler(new MouseOutHandler() {
			public void onMouseOut(MouseOutEvent event) {
				timer.schedule(1000);
				
				ConnectorElement c = (ConnectorElement)connector;
				// Leaving always clears the hovered point on the connector, even if another point
				// was set meanwhile.
				c.setHasMouseOverConnectorPoint(null);
			}
		});
		
		addMouseDownHandler(new MouseDownHandler() {
			public void onMouseDown(MouseDownEvent event) {
				event.preventDefault();
			}
		});
		
		addMouseUpHandler(new MouseUpHandler() {
			public void onMouseUp(MouseUpEvent event) {
				// Releasing the mouse raises the group and then the circle, so the point is drawn
				// above the shapes around it.
				event.preventDefault();
				group.toFront();
				circle.toFront();
			}
		});
		
		addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// Start and end points are kept. An intermediate point is first dropped from the
				// connector's list and then removed from the page, which also deletes its SVG
				// group.
				if(ConnectorPointElement.this instanceof ConnectorStartElement || ConnectorPointElement.this instanceof ConnectorEndElement) {
				} else {
					connector.removeIntermediateConnectorPoint(ConnectorPointElement.this);
					ConnectorPointElement.this.removeFromParent();
				}
			}
		});
	}
	
	@Override
	public void removeFromParent() {
		super.removeFromParent();
		
		// super only detaches the widget, so the group's SVG node must be removed here as well.
		group.remove();
	}
	
	@Override
	public float getRelativeX() {
		// Takes the group's absolute position minus the container's. A group at absolute left 150
		// in a container at 100 gives 50.
		return getAbsoluteLeft() - getContainer().getAbsoluteLeft();
	}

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
		group.setX(x);
	}

	public void setRelativeY(float y) {
		group.setY(y);
	}
	
	public void hide() {
		group.setVisible(false);
	}

	public void show() {
		// The group is raised before it is made visible, so a point that reappears is not hidden
		// behind other shapes.
		group.toFront();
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
		// The point stays hidden for the whole drag. onStop shows it again at the drop position.
		hide();
	}
	
	@Override
	public void onStop(IDragStopEvent event) {
		super.onStop(event);
		show();
	}

	/**
	 * The four drop callbacks do nothing for a connector point.
	 */
	public void onAcceptedAfterDrop(IAcceptedAfterDropEvent event) {
	}

	public void onAcceptedBeforeDrop(IAcceptedBeforeDropEvent event) {
	}

	public void onRefusedAfterDrop(IRefusedAfterDropEvent event) {
	}

	public void onRefusedBeforeDrop(IRefusedBeforeDropEvent event) {
	}

}
