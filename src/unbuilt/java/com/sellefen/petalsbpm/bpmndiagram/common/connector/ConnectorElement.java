/*
 * Draws a connector between diagram elements as a linear path on the process panel canvas. The
 * path comes from a linked chain of connector points that begins at the start point. refresh walks
 * that chain through getNextPoint, turns each point into panel coordinates that include scroll
 * offsets, links the path points and redraws, then moves the label. The first constructor adds
 * mouse handlers: hovering shows every connector point, a yellow docker circle follows the
 * pointer, and one second after the pointer leaves a timer hides every point except the one that
 * ConnectorPointElement last marked as hovered. Start and end points, the path and the diagram
 * element are created lazily on first request.
 */
package com.sellefen.petalsbpm.bpmndiagram.common.connector;

import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.geasysvg.core.impl.Circle;
import com.sellefen.geasytools.geasysvg.core.impl.Text;
import com.sellefen.geasytools.geasysvg.ext.impl.LinearPath;
import com.sellefen.geasytools.geasysvg.ext.impl.Point;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorEnd;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorStart;
import com.sellefen.geasytools.geasyui.api.connectable.events.IAddWayPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IConnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IDisconnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRefreshEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRemoveWayPointEvent;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.core.events.IBoundsUpdateHandler;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.connectable.Connector;
import com.sellefen.geasytools.geasyui.impl.connectable.events.ConnectorHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.AbstractUITemplate;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.common.IBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.connectors.DescriptiveProcessConnectorRules;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.MouseMoveEvent;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Widget;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConnectorElement extends Connector implements IBPMNElement, ConnectorHandler {

	/**
	 * Assigned only in getMainWidget, so refresh, hide, show, toBack and the setRelative methods
	 * need getMainWidget to have run first.
	 */
	protected LinearPath linearPath;
	private IConnectorEnd connectorEnd;
	private IConnectorStart connectorStart;
	/**
	 * Yellow circle of radius 3 that tracks the mouse while it is over the connector; it is hidden
	 * whenever the mouse is outside.
	 */
	private Circle docker;
	protected Text label;
	private IDiagramElement diagramElement;
	private AbstractUITemplate formTemplate;

	public ConnectorElement(IUIPanel uipanel, String id) {
		super(uipanel, id);

		// The panel must be a ProcessPanel, otherwise this cast throws ClassCastException.
		docker = ((ProcessPanel) getUIPanel()).getCanvas().createCircle(0, 0, 3);
		docker.setFillColour("yellow");
		docker.setVisible(false);
		label = ((ProcessPanel) getUIPanel()).getCanvas().createText(0, 0, "");

		refresh();

		// Prevent from beeing stuck visible
		final Timer timer = new Timer() {

			@Override
			public void run() {
				// The hovered point is skipped, so a point the user is still pointing at stays
				// visible while its siblings are hidden.
				for (IConnectorPoint p : getAllConnectorPoints()) {
					ConnectorPointElement cp = (ConnectorPointElement) p;
					if (cp != hasMouseOverConnectorPoint) {
						cp.hide();
					}
				}
			}
		};

		addMouseOverHandler(new MouseOverHandler() {

			@Override
			public void onMouseOver(MouseOverEvent event) {
				// Every point on the chain, including start and end, becomes visible as soon as
				// the mouse enters the connector.
				for (IConnectorPoint p : getAllConnectorPoints()) {
					ConnectorPointElement cp = (ConnectorPointElement) p;
					cp.show();
				}

			}
		});

		addMouseMoveHandler(new MouseMoveHandler() {
			public void onMouseMove(MouseMoveEvent event) {
				docker.setVisible(true);
				// Client coordinates are converted to canvas coordinates by subtracting the panel
				// offset and adding panel and window scroll. For example, clientX 300, panel left
				// 100, panel scrollLeft 40 and window scroll 0 give x 240. Moving again cancels
				// any pending hide timer.
				docker.setX(event.getClientX() - getUIPanel().getAbsoluteLeft() + getUIPanel().getScrollLeft() + Window.getScrollLeft());
				docker.setY(event.getClientY() - getUIPanel().getAbsoluteTop() + getUIPanel().getScrollTop() + Window.getScrollTop());
				docker.toBack();

				// prevent from beeing stuck visible
				timer.cancel();
			}
		});

		addMouseOutHandler(new MouseOutHandler() {

			@Override
			public void onMouseOut(MouseOutEvent event) {
				// After the mouse leaves, the points are hidden one second later unless a new move
				// over the connector cancels the timer first.
				docker.setVisible(false);

				// Prevent from beeing stuck visible
				timer.schedule(1000);
			}
		});
		// Registers itself for connector events such as added way points; the second constructor
		// does not do this.
		addConnectorHandler(this);
	}

	@Override
	public void addBoundUpdateHandler(IBoundsUpdateHandler handler) {

	}

	@Override
	public void setFormTemplate(AbstractUITemplate formTemplate) {
		this.formTemplate = formTemplate;
	}

	public AbstractUITemplate getFormTemplate() {
		return formTemplate;
	}

	/**
	 * The path, docker and label are separate canvas nodes, so each is removed explicitly after
	 * the superclass removal.
	 */
	@Override
	public void removeFromParent() {
		super.removeFromParent();
		linearPath.remove();
		docker.remove();
		label.remove();
	}

	// Connector point last marked as under the mouse; the hide timer leaves
	// this one visible and hides the others.
	private ConnectorPointElement hasMouseOverConnectorPoint;

	/**
	 * Called by ConnectorPointElement with itself on mouse over and with null on mouse out.
	 */
	protected void setHasMouseOverConnectorPoint(ConnectorPointElement hasMouseOverConnectorPoint) {
		this.hasMouseOverConnectorPoint = hasMouseOverConnectorPoint;
	}

	/**
	 * This constructor builds the docker and the label but adds no mouse handlers, so the docker
	 * stays hidden when it is used.
	 */
	public ConnectorElement(IUIPanel uipanel, String id, IConnectableElement source, IConnectableElement target) {
		// The second constructor also skips refresh, so the path is not drawn until refresh is
		// called elsewhere.
		super(uipanel, id, source, target);
		docker = ((ProcessPanel) getUIPanel()).getCanvas().createCircle(0, 0, 3);
		docker.setFillColour("yellow");
		docker.setVisible(false);
		label = ((ProcessPanel) getUIPanel()).getCanvas().createText(0, 0, "");
	}

	@Override
	public IConnectorEnd getConnectorEndPoint() {
		// Created once at (0, 0) and reused; getIntersectionPoints and setRelativeX/Y read the
		// field directly, so this getter must have been called before them.
		if (connectorEnd == null) {
			connectorEnd = new ConnectorEndElement(this, 0, 0);
		}
		return connectorEnd;
	}

	@Override
	public void toFront() {
		((ProcessPanel) getUIPanel()).getCanvas().appendChild(linearPath);
	}

	/**
	 * Hide connector and all its connector points
	 */
	public void hide() {

		linearPath.setVisible(false);
		for (IConnectorPoint el : getAllConnectorPoints()) {
			ConnectorPointElement cpe = (ConnectorPointElement) el;
			cpe.hide();
		}

	}

	/**
	 * show connector
	 */

	public void show() {
		// Only the path is restored; the points stay hidden until a mouse over shows them.
		linearPath.setVisible(true);
	}

	@Override
	public IConnectorStart getConnectorStartPoint() {
		if (connectorStart == null)
			connectorStart = new ConnectorStartElement(this, 0, 0);
		return connectorStart;
	}

	@Override
	public void setLabel(String text) {
		label.setText(text);
	}

	@Override
	public String getLabel() {
		return label.getText();
	}

	@Override
	public void refresh() {
		super.refresh();
		// We clear all points
		linearPath.getPoints().clear();
		// The walk starts from the field, not the getter, so if the start point has never been
		// requested the path is cleared and stays empty.
		Object o = connectorStart;
		Point previousPoint = null;

		while (o != null) {
			// Scroll offsets are added to each point's relative position, so a point at relative x
			// 50 with panel scrollLeft 20 is drawn at x 70.
			Point point = new Point(((IConnectorPoint) o).getRelativeX() + getUIPanel().getScrollLeft(), ((IConnectorPoint) o).getRelativeY() + getUIPanel().getScrollTop());

			// Each new point is linked to the one before it; connectAllPoints then draws the
			// segments along these links.
			if (previousPoint != null)
				previousPoint.setNextPoint(point);
			linearPath.addPoint(point);
			o = ((IConnectorPoint) o).getNextPoint();
			previousPoint = point;
		}

		linearPath.connectAllPoints();

		refreshLabelPosition();

	}

	/**
	 * Puts the start point's absolute position under NE and the end point's under SE. Both points
	 * must already exist, or this throws NullPointerException.
	 */
	public HashMap<Direction, com.sellefen.geasytools.geasyui.impl.core.Point> getIntersectionPoints() {

		HashMap<Direction, com.sellefen.geasytools.geasyui.impl.core.Point> ip = new HashMap<Direction, com.sellefen.geasytools.geasyui.impl.core.Point>();

		ip.put(Direction.NE, new com.sellefen.geasytools.geasyui.impl.core.Point(connectorStart.getAbsoluteLeft(), connectorStart.getAbsoluteTop()));
		ip.put(Direction.SE, new com.sellefen.geasytools.geasyui.impl.core.Point(connectorEnd.getAbsoluteLeft(), connectorEnd.getAbsoluteTop()));

		return ip;
	}

	@Override
	public void setHeight(float width) {

	}

	/**
	 * The start moves to x and the end to x + 100, so setRelativeX(40) puts them at 40 and 140
	 * before the path is redrawn.
	 */
	@Override
	public void setRelativeX(float x) {
		linearPath.setX(x);
		connectorStart.setRelativeX(x);
		connectorEnd.setRelativeX(x + 100);
		refresh();
	}

	@Override
	public void setRelativeY(float y) {
		// Start and end both get the same y, which leaves them on one horizontal line.
		linearPath.setY(y);
		connectorStart.setRelativeY(y);
		connectorEnd.setRelativeY(y);
		refresh();
	}

	protected void refreshLabelPosition() {
		// The label is centred horizontally and placed 10 above the vertical middle. For x 100,
		// width 60, y 50 and height 20 it lands at (130, 50).
		label.setX(getRelativeX() + getWidth() / 2);
		label.setY(getRelativeY() + getHeight() / 2 - 10);
	}

	@Override
	public int getAbsoluteLeft() {
		// Both absolute coordinates come from the connector's north-west point and are truncated
		// to int by the cast.
		return (int) (getNWPoint().getX());
	}

	@Override
	public int getAbsoluteTop() {
		return (int) (getNWPoint().getY());
	}

	@Override
	public void onAddWayPoint(IAddWayPointEvent event) {
		// The new point is created at the event's position and linked between the event's previous
		// and next points; refresh then redraws the path through it.
		ConnectorPointElement cpel = new ConnectorPointElement(this, event.getWayPointPosition().getX(), event.getWayPointPosition().getY());
		addIntermediateConnectorPoint(cpel, event.getPreviousPoint(), event.getNextPoint());
		refresh();
	}

	@Override
	public void onConnection(IConnectionEvent event) {
		String sourceId = "null";
		String targetId = "null";
		if (event.getConnectionSource() != null)
			sourceId = event.getConnectionSource().getId();
		if (event.getConnectionTarget() != null)
			targetId = event.getConnectionTarget().getId();

	}

	@Override
	public void onRemoveWayPoint(IRemoveWayPointEvent event) {

	}

	@Override
	public void onRefresh(IRefreshEvent event) {

	}

	@Override
	public Widget getMainWidget() {
		if (linearPath == null) {
			// Created at (0, 0); refresh later fills in the actual points.
			linearPath = ((ProcessPanel) getUIPanel()).getCanvas().createLinearPath(0, 0);
		}
		return linearPath;
	}

	@Override
	public IDiagramElement getDiagramElement() {
		if (diagramElement == null) {
			// Created once through GWT deferred binding and reused on later calls.
			diagramElement = (IDiagramElement) GWT.create(BPMNEdge.class);
		}
		return diagramElement;
	}

	@Override
	public void toBack() {
		linearPath.toBack();
	}

	@Override
	public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
		// A new set is built on each call from the descriptive-process rules for this connector.
		HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();
		// case of Descriptive process panel
		DescriptiveProcessConnectorRules descRules = new DescriptiveProcessConnectorRules(this);
		rules.addAll(descRules.getRules());

		// case of Executable process panel
		if (((ProcessPanel) getUIPanel()).isExecutableProcess()) {

		}

		return rules;
	}

	@Override
	public void onDisconnection(IDisconnectionEvent event) {
		event.getDisconnectedSource();
		event.getDisconnectedTarget();
	}

	@Override
	public IConnectorPoint createConnectorPoint(int x, int y) {
		// Points are built as ConnectorPointElement so they share the hover, hide and
		// click-to-remove behaviour.
		return new ConnectorPointElement(this, x, y);
	}

}
