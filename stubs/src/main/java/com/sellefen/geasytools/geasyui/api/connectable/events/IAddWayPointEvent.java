// Stand-in for geasyui's request for a way point: the mouse pulls a connector's line at a position
// (panel drawing coordinates) between two of its points.
package com.sellefen.geasytools.geasyui.api.connectable.events;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;
import com.sellefen.geasytools.geasyui.impl.core.Point;

public interface IAddWayPointEvent {

	Point getWayPointPosition();

	IConnectorPoint getPreviousPoint();

	IConnectorPoint getNextPoint();
}
