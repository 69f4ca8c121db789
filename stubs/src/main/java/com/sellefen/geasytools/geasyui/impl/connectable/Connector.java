// Stand-in for geasyui's connector: a line, drawn by the main widget its subclass gives, from a source
// element to a target element through a chain of connector points; its start and end are kept on the
// border of the elements they are connected to, facing the next point, so the line follows them. The
// mouse pulling the line asks the connector handlers for a way point there; a click selects it.
package com.sellefen.geasytools.geasyui.impl.connectable;

import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.event.dom.client.MouseDownEvent;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.dom.client.MouseMoveEvent;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorEnd;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorStart;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.connectable.events.ConnectorEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.events.ConnectorHandler;
import com.sellefen.geasytools.geasyui.impl.core.Helper;
import com.sellefen.geasytools.geasyui.impl.core.Point;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class Connector extends Composite implements IConnector, IUIElement, IDraggableElement {

	protected HandlerManager handlerManager = new HandlerManager(this);
	private final IUIPanel uiPanel;
	private final String id;
	private IContainer container;
	private IConnectableElement source;
	private IConnectableElement target;
	private ConnectorPoint draggedPoint;
	private boolean selected;

	/**
	 * The main widget and the start and end points are asked for here, before the subclass's own
	 * fields are set.
	 */
	public Connector(IUIPanel uiPanel, String id) {
		this.uiPanel = uiPanel;
		this.id = id;
		initWidget(getMainWidget());
		getElement().setId(id);
		// drawn outside the widget tree, so attached here to get its mouse events
		onAttach();
		ConnectorPoint start = (ConnectorPoint) getConnectorStartPoint();
		ConnectorPoint end = (ConnectorPoint) getConnectorEndPoint();
		start.setNextPoint(end);
		end.setPreviousPoint(start);
		addDomHandler(new MouseDownHandler() {
			public void onMouseDown(MouseDownEvent event) {
				if (event.getNativeButton() != NativeEvent.BUTTON_LEFT) {
					return;
				}
				event.stopPropagation();
				event.preventDefault();
				final int x = event.getClientX() + Window.getScrollLeft();
				final int y = event.getClientY() + Window.getScrollTop();
				new DragController.Press(event.getNativeEvent()) {
					protected IDraggableElement start() {
						return pullLine(x, y);
					}

					protected void click(boolean add) {
						DragController.select(Connector.this, add);
					}
				};
			}
		}, MouseDownEvent.getType());
	}

	/**
	 * Joined to its elements at once; drawn at its first refresh.
	 */
	public Connector(IUIPanel uiPanel, String id, IConnectableElement source, IConnectableElement target) {
		this(uiPanel, id);
		this.source = source;
		this.target = target;
		if (source != null) {
			source.getOutgoingConnectors().add(this);
		}
		if (target != null) {
			target.getIncommingConnectors().add(this);
		}
	}

	public abstract Widget getMainWidget();

	@Override
	protected HandlerManager createHandlerManager() {
		return handlerManager;
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {
		handlerManager.fireEvent(event);
	}

	public String getId() {
		return id;
	}

	public IUIPanel getUIPanel() {
		return uiPanel;
	}

	public IContainer getContainer() {
		return container;
	}

	public void setContainer(IContainer container) {
		this.container = container;
	}

	public IConnectableElement getSource() {
		return source;
	}

	public IConnectableElement getTarget() {
		return target;
	}

	public void connect(IConnectableElement source, IConnectableElement target) {
		IConnectableElement oldSource = this.source;
		IConnectableElement oldTarget = this.target;
		if (oldSource != source) {
			if (oldSource != null) {
				oldSource.getOutgoingConnectors().remove(this);
			}
			if (source != null) {
				source.getOutgoingConnectors().add(this);
			}
		}
		if (oldTarget != target) {
			if (oldTarget != null) {
				oldTarget.getIncommingConnectors().remove(this);
			}
			if (target != null) {
				target.getIncommingConnectors().add(this);
			}
		}
		this.source = source;
		this.target = target;
		IConnectableElement leftSource = oldSource != source ? oldSource : null;
		IConnectableElement leftTarget = oldTarget != target ? oldTarget : null;
		if (leftSource != null || leftTarget != null) {
			fireEvent(ConnectorEvent.ends(ConnectorEvent.Kind.DISCONNECTION, this, leftSource, leftTarget));
		}
		if ((source != null && source != oldSource) || (target != null && target != oldTarget)) {
			fireEvent(ConnectorEvent.ends(ConnectorEvent.Kind.CONNECTION, this, source, target));
		}
		refresh();
	}

	public void disconnect() {
		connect(null, null);
	}

	public void addConnectorHandler(ConnectorHandler handler) {
		handlerManager.addHandler(ConnectorEvent.TYPE, handler);
	}

	public List<IConnectorPoint> getAllConnectorPoints() {
		List<IConnectorPoint> points = new ArrayList<IConnectorPoint>();
		for (IConnectorPoint p = getConnectorStartPoint(); p != null; p = p.getNextPoint()) {
			points.add(p);
		}
		return points;
	}

	public void addIntermediateConnectorPoint(IConnectorPoint point, IConnectorPoint previousPoint, IConnectorPoint nextPoint) {
		ConnectorPoint p = (ConnectorPoint) point;
		((ConnectorPoint) previousPoint).setNextPoint(p);
		p.setPreviousPoint(previousPoint);
		p.setNextPoint(nextPoint);
		((ConnectorPoint) nextPoint).setPreviousPoint(p);
		fireEvent(ConnectorEvent.point(ConnectorEvent.Kind.ADD_INTERMEDIATE_POINT, this, point));
	}

	public void removeIntermediateConnectorPoint(IConnectorPoint point) {
		ConnectorPoint previous = (ConnectorPoint) point.getPreviousPoint();
		ConnectorPoint next = (ConnectorPoint) point.getNextPoint();
		previous.setNextPoint(next);
		next.setPreviousPoint(previous);
		fireEvent(ConnectorEvent.point(ConnectorEvent.Kind.REMOVE_INTERMEDIATE_POINT, this, point));
		refresh();
	}

	void setDraggedPoint(ConnectorPoint point) {
		draggedPoint = point;
	}

	/**
	 * Puts the start and end on the border of their elements (not one being dragged), then tells
	 * the connector handlers.
	 */
	public void refresh() {
		IConnectorStart start = getConnectorStartPoint();
		IConnectorEnd end = getConnectorEndPoint();
		if (source != null && start != draggedPoint) {
			place(start, borderPoint(source, towards(start.getNextPoint(), target)));
		}
		if (target != null && end != draggedPoint) {
			place(end, borderPoint(target, towards(end.getPreviousPoint(), source)));
		}
		fireEvent(new ConnectorEvent(ConnectorEvent.Kind.REFRESH, this));
	}

	/**
	 * The page point an end faces: the way point next to it, else the centre of the element at the
	 * other end, else the other end.
	 */
	private Point towards(IConnectorPoint neighbour, IConnectableElement otherElement) {
		if (otherElement != null && (neighbour instanceof IConnectorStart || neighbour instanceof IConnectorEnd)) {
			Point centre = otherElement.getIntersectionPoints().get(Direction.CENTER);
			if (centre != null) {
				return centre;
			}
		}
		return new Point(neighbour.getAbsoluteLeft(), neighbour.getAbsoluteTop());
	}

	/**
	 * Where the line from the element's centre to the page point leaves the element's box (NW to SE);
	 * within the adjust distance of the centre's column or row the line is taken as straight. An
	 * element without a box gives its attach point nearest to the page point.
	 */
	private static Point borderPoint(IConnectableElement element, Point towards) {
		HashMap<Direction, Point> points = element.getIntersectionPoints();
		Point centre = points.get(Direction.CENTER);
		Point nw = points.get(Direction.NW);
		Point se = points.get(Direction.SE);
		if (centre == null || nw == null || se == null) {
			Point nearest = null;
			for (Point p : points.values()) {
				if (nearest == null || distance(p, towards) < distance(nearest, towards)) {
					nearest = p;
				}
			}
			return nearest != null ? nearest : towards;
		}
		float dx = towards.getX() - centre.getX();
		float dy = towards.getY() - centre.getY();
		if (Math.abs(dx) <= Helper.CONNECTOR_INTERSECTIONPOINT_X_ADJUST) {
			dx = 0;
		}
		if (Math.abs(dy) <= Helper.CONNECTOR_INTERSECTIONPOINT_Y_ADJUST) {
			dy = 0;
		}
		if (dx == 0 && dy == 0) {
			return centre;
		}
		float halfWidth = (se.getX() - nw.getX()) / 2;
		float halfHeight = (se.getY() - nw.getY()) / 2;
		float t = Math.min(dx == 0 ? Float.MAX_VALUE : halfWidth / Math.abs(dx), dy == 0 ? Float.MAX_VALUE : halfHeight / Math.abs(dy));
		return new Point(centre.getX() + dx * t, centre.getY() + dy * t);
	}

	private static float distance(Point a, Point b) {
		return Math.abs(a.getX() - b.getX()) + Math.abs(a.getY() - b.getY());
	}

	private void place(IConnectorPoint point, Point page) {
		point.setRelativeX(page.getX() - uiPanel.getAbsoluteLeft() + uiPanel.getScrollLeft());
		point.setRelativeY(page.getY() - uiPanel.getAbsoluteTop() + uiPanel.getScrollTop());
	}

	/**
	 * Asks for a way point at the page point, on the segment nearest to it; returns the point put
	 * there, to drag, or null.
	 */
	private IDraggableElement pullLine(int x, int y) {
		List<IConnectorPoint> points = getAllConnectorPoints();
		int nearest = 0;
		double best = Double.MAX_VALUE;
		for (int i = 0; i + 1 < points.size(); i++) {
			double d = segmentDistance(x, y, points.get(i), points.get(i + 1));
			if (d < best) {
				best = d;
				nearest = i;
			}
		}
		IConnectorPoint previous = points.get(nearest);
		IConnectorPoint next = points.get(nearest + 1);
		Point position = new Point(x - uiPanel.getAbsoluteLeft() + uiPanel.getScrollLeft(),
				y - uiPanel.getAbsoluteTop() + uiPanel.getScrollTop());
		fireEvent(ConnectorEvent.wayPoint(this, position, previous, next));
		IConnectorPoint added = previous.getNextPoint();
		return added != next && added instanceof IDraggableElement ? (IDraggableElement) added : null;
	}

	private static double segmentDistance(int x, int y, IConnectorPoint a, IConnectorPoint b) {
		double ax = a.getAbsoluteLeft(), ay = a.getAbsoluteTop(), bx = b.getAbsoluteLeft(), by = b.getAbsoluteTop();
		double length = (bx - ax) * (bx - ax) + (by - ay) * (by - ay);
		double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - ax) * (bx - ax) + (y - ay) * (by - ay)) / length));
		double px = ax + t * (bx - ax) - x, py = ay + t * (by - ay) - y;
		return Math.sqrt(px * px + py * py);
	}

	/**
	 * Page position of the top left corner of the box around its points.
	 */
	public Point getNWPoint() {
		float x = Float.MAX_VALUE, y = Float.MAX_VALUE;
		for (IConnectorPoint p : getAllConnectorPoints()) {
			x = Math.min(x, p.getAbsoluteLeft());
			y = Math.min(y, p.getAbsoluteTop());
		}
		return new Point(x, y);
	}

	public float getWidth() {
		float max = -Float.MAX_VALUE;
		for (IConnectorPoint p : getAllConnectorPoints()) {
			max = Math.max(max, p.getAbsoluteLeft());
		}
		return max - getNWPoint().getX();
	}

	public float getHeight() {
		float max = -Float.MAX_VALUE;
		for (IConnectorPoint p : getAllConnectorPoints()) {
			max = Math.max(max, p.getAbsoluteTop());
		}
		return max - getNWPoint().getY();
	}

	/**
	 * The size follows the points.
	 */
	public void setWidth(float width) {
	}

	public void setHeight(float height) {
	}

	public float getRelativeX() {
		return getNWPoint().getX() - uiPanel.getAbsoluteLeft();
	}

	public float getRelativeY() {
		return getNWPoint().getY() - uiPanel.getAbsoluteTop();
	}

	public HashSet<Class<? extends IUIElement>> getDraggedTypes() {
		HashSet<Class<? extends IUIElement>> types = new HashSet<Class<? extends IUIElement>>();
		types.add(getClass());
		return types;
	}

	public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
		return addDomHandler(handler, MouseOverEvent.getType());
	}

	public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
		return addDomHandler(handler, MouseMoveEvent.getType());
	}

	public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
		return addDomHandler(handler, MouseOutEvent.getType());
	}

	public void select() {
		selected = true;
		getElement().getStyle().setProperty("filter", "drop-shadow(0px 0px 3px #3366ff)");
	}

	public void unselect() {
		selected = false;
		getElement().getStyle().clearProperty("filter");
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Its points go with it.
	 */
	@Override
	public void removeFromParent() {
		for (IConnectorPoint p : getAllConnectorPoints()) {
			((Widget) p).removeFromParent();
		}
		super.removeFromParent();
		if (isAttached()) {
			onDetach();
		}
	}
}
