// Stand-in for geasyui's connectable element: a UI element connectors attach to, with the points that
// give its box (NW, SE) and centre in page coordinates.
package com.sellefen.geasytools.geasyui.api.connectable;

import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.impl.core.Point;

import java.util.HashMap;

public interface IConnectableElement extends IConnectable, IUIElement {

	HashMap<Direction, Point> getIntersectionPoints();

	IConnectableElementDefaulHandlers getDefaultHandlers();
}
