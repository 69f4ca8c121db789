// Stand-in for geasyui's connector refresh event: the connector's ends were placed again.
package com.sellefen.geasytools.geasyui.api.connectable.events;

import com.sellefen.geasytools.geasyui.api.connectable.IConnector;

public interface IRefreshEvent {

	IConnector getConnector();
}
