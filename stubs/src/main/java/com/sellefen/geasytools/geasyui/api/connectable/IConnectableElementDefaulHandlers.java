// Stand-in for geasyui's default behaviour of a connectable element (its connectors follow it, connector
// ends dropped on it connect to it).
package com.sellefen.geasytools.geasyui.api.connectable;

public interface IConnectableElementDefaulHandlers {

	void attachDefaultHandlers();
}
