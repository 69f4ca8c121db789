// Stand-in for geasyui's connector end: the point of a connector at its target.
package com.sellefen.geasytools.geasyui.api.connectable;

public interface IConnectorEnd extends IConnectorPoint {
}
