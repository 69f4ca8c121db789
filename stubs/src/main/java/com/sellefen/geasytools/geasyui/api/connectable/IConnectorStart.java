// Stand-in for geasyui's connector start: the point of a connector at its source.
package com.sellefen.geasytools.geasyui.api.connectable;

public interface IConnectorStart extends IConnectorPoint {
}
