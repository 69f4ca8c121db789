// Stand-in for geasyui's connector event (RemoveIntermediateConnectorPoint): the way point put in or taken out of the chain.
package com.sellefen.geasytools.geasyui.api.connectable.events;

import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;

public interface IRemoveIntermediateConnectorPointEvent {

	IConnectorPoint getConnectorPoint();
}
