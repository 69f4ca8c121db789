// Stand-in for geasyui's connector: a line from a source element to a target element through a chain of
// connector points (start, way points, end).
package com.sellefen.geasytools.geasyui.api.connectable;

import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;

import java.util.List;

public interface IConnector {

	IUIPanel getUIPanel();

	IConnectableElement getSource();

	IConnectableElement getTarget();

	/**
	 * Joins the source to the target (either may be null for a loose end).
	 */
	void connect(IConnectableElement source, IConnectableElement target);

	void disconnect();

	IConnectorStart getConnectorStartPoint();

	IConnectorEnd getConnectorEndPoint();

	/**
	 * From the start to the end.
	 */
	List<IConnectorPoint> getAllConnectorPoints();

	/**
	 * A new way point at (x, y) in the panel's drawing, not yet in the chain.
	 */
	IConnectorPoint createConnectorPoint(int x, int y);

	void addIntermediateConnectorPoint(IConnectorPoint point, IConnectorPoint previousPoint, IConnectorPoint nextPoint);

	void removeIntermediateConnectorPoint(IConnectorPoint point);

	void refresh();
}
