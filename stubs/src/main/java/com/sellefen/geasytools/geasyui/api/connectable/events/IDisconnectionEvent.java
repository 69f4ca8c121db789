// Stand-in for geasyui's disconnection event: the ends a connector left (null where an end stayed).
package com.sellefen.geasytools.geasyui.api.connectable.events;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;

public interface IDisconnectionEvent {

	IConnectableElement getDisconnectedSource();

	IConnectableElement getDisconnectedTarget();
}
