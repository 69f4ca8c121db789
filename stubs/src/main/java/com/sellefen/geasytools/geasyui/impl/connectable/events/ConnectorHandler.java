// Stand-in for geasyui's connector handler: told of a connector's way point requests, its added and
// removed way points, its connections and disconnections and its refreshes.
package com.sellefen.geasytools.geasyui.impl.connectable.events;

import com.google.gwt.event.shared.EventHandler;
import com.sellefen.geasytools.geasyui.api.connectable.events.IAddIntermediateConnectorPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IAddWayPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IConnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IDisconnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRefreshEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRemoveIntermediateConnectorPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRemoveWayPointEvent;

public interface ConnectorHandler extends EventHandler {

	/**
	 * The mouse pulls the connector's line: the handler may put a way point there.
	 */
	void onAddWayPointRequest(IAddWayPointEvent event);

	void onAddIntermediateConnectorPoint(IAddIntermediateConnectorPointEvent event);

	void onRemoveIntermediateConnectorPoint(IRemoveIntermediateConnectorPointEvent event);

	void onRemoveWayPoint(IRemoveWayPointEvent event);

	void onConnection(IConnectionEvent event);

	void onDisconnection(IDisconnectionEvent event);

	void onRefresh(IRefreshEvent event);
}
