/*
 * Marks a connector point as a connector's start; it adds nothing beyond ConnectorPointElement and
 * is where ConnectorElement.refresh begins walking the chain.
 */
package com.sellefen.petalsbpm.bpmndiagram.common.connector;

import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorStart;

public class ConnectorStartElement extends ConnectorPointElement implements IConnectorStart {

	public ConnectorStartElement(IConnector connector, float x, float y) {
		super(connector, x, y);
	}

}
