// Stand-in for geasyui's connectable: the connectors leaving and reaching an element; a connector adds
// and removes itself in these sets as it is connected.
package com.sellefen.geasytools.geasyui.api.connectable;

import java.util.HashSet;

public interface IConnectable {

	HashSet<IConnector> getIncommingConnectors();

	HashSet<IConnector> getOutgoingConnectors();
}
