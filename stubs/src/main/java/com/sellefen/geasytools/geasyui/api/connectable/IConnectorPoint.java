// Stand-in for geasyui's connector point: one point of a connector's chain, dragged with the mouse.
package com.sellefen.geasytools.geasyui.api.connectable;

public interface IConnectorPoint {

	IConnector getConnector();

	IConnectorPoint getPreviousPoint();

	IConnectorPoint getNextPoint();

	float getRelativeX();

	float getRelativeY();

	/**
	 * In the panel's drawing coordinates.
	 */
	void setRelativeX(float x);

	void setRelativeY(float y);

	int getAbsoluteLeft();

	int getAbsoluteTop();
}
