// Stand-in for geasyui's way point removal event.
package com.sellefen.geasytools.geasyui.api.connectable.events;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;

public interface IRemoveWayPointEvent {

	IConnectorPoint getConnectorPoint();
}
