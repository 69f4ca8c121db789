/*
 * A connector's end point, drawn as a red-filled circle like any other connector point and
 * returned by ConnectorElement.getConnectorEndPoint.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common.connector;

import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorEnd;

public class ConnectorEndElement extends ConnectorPointElement implements IConnectorEnd {

	public ConnectorEndElement(IConnector connector, float x, float y) {
		super(connector, x, y);
		circle.setFillColour("red");
	}

}
