// Stand-in for geasyui's settings: how far (in pixels) a connector's line may lean before its end is
// placed straight above, below or beside the element's centre.
package com.sellefen.geasytools.geasyui.impl.core;

public class Helper {

	public static int CONNECTOR_INTERSECTIONPOINT_X_ADJUST = 0;

	public static int CONNECTOR_INTERSECTIONPOINT_Y_ADJUST = 0;
}
