// Stand-in for geasyui's connection event: the elements a connector now joins.
package com.sellefen.geasytools.geasyui.api.connectable.events;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;

public interface IConnectionEvent {

	IConnectableElement getConnectionSource();

	IConnectableElement getConnectionTarget();
}
