// Stand-in for geasyui's connector events, told to the connector's handlers.
package com.sellefen.geasytools.geasyui.impl.connectable.events;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;
import com.sellefen.geasytools.geasyui.api.connectable.events.IAddIntermediateConnectorPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IAddWayPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IConnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IDisconnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRefreshEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRemoveIntermediateConnectorPointEvent;
import com.sellefen.geasytools.geasyui.impl.core.Point;

public class ConnectorEvent extends GwtEvent<ConnectorHandler> implements IAddWayPointEvent,
		IAddIntermediateConnectorPointEvent, IRemoveIntermediateConnectorPointEvent, IConnectionEvent,
		IDisconnectionEvent, IRefreshEvent {

	public enum Kind {
		ADD_WAY_POINT_REQUEST, ADD_INTERMEDIATE_POINT, REMOVE_INTERMEDIATE_POINT, CONNECTION, DISCONNECTION, REFRESH
	}

	public static final Type<ConnectorHandler> TYPE = new Type<ConnectorHandler>();

	private final Kind kind;
	private final IConnector connector;
	private Point wayPointPosition;
	private IConnectorPoint connectorPoint;
	private IConnectorPoint previousPoint;
	private IConnectorPoint nextPoint;
	private IConnectableElement source;
	private IConnectableElement target;

	public ConnectorEvent(Kind kind, IConnector connector) {
		this.kind = kind;
		this.connector = connector;
	}

	public static ConnectorEvent wayPoint(IConnector connector, Point position, IConnectorPoint previousPoint, IConnectorPoint nextPoint) {
		ConnectorEvent event = new ConnectorEvent(Kind.ADD_WAY_POINT_REQUEST, connector);
		event.wayPointPosition = position;
		event.previousPoint = previousPoint;
		event.nextPoint = nextPoint;
		return event;
	}

	public static ConnectorEvent point(Kind kind, IConnector connector, IConnectorPoint point) {
		ConnectorEvent event = new ConnectorEvent(kind, connector);
		event.connectorPoint = point;
		return event;
	}

	/**
	 * Connection: the elements joined; disconnection: the ends left.
	 */
	public static ConnectorEvent ends(Kind kind, IConnector connector, IConnectableElement source, IConnectableElement target) {
		ConnectorEvent event = new ConnectorEvent(kind, connector);
		event.source = source;
		event.target = target;
		return event;
	}

	public IConnector getConnector() {
		return connector;
	}

	public Point getWayPointPosition() {
		return wayPointPosition;
	}

	public IConnectorPoint getPreviousPoint() {
		return previousPoint;
	}

	public IConnectorPoint getNextPoint() {
		return nextPoint;
	}

	public IConnectorPoint getConnectorPoint() {
		return connectorPoint;
	}

	public IConnectableElement getConnectionSource() {
		return source;
	}

	public IConnectableElement getConnectionTarget() {
		return target;
	}

	public IConnectableElement getDisconnectedSource() {
		return source;
	}

	public IConnectableElement getDisconnectedTarget() {
		return target;
	}

	@Override
	public Type<ConnectorHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(ConnectorHandler handler) {
		switch (kind) {
		case ADD_WAY_POINT_REQUEST: handler.onAddWayPointRequest(this); break;
		case ADD_INTERMEDIATE_POINT: handler.onAddIntermediateConnectorPoint(this); break;
		case REMOVE_INTERMEDIATE_POINT: handler.onRemoveIntermediateConnectorPoint(this); break;
		case CONNECTION: handler.onConnection(this); break;
		case DISCONNECTION: handler.onDisconnection(this); break;
		default: handler.onRefresh(this);
		}
	}
}
