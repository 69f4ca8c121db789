/*
 * Marks a connector point as a connector's start, so the point's click handler never removes it.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common.connector;

import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorStart;

public class ConnectorStartElement extends ConnectorPointElement implements IConnectorStart {

	public ConnectorStartElement(IConnector connector, float x, float y) {
		super(connector, x, y);
	}
	
}
