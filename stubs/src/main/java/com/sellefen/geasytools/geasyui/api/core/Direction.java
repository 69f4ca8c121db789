// Stand-in for geasyui's directions: the corners and centre of an element (attach points, menu side).
package com.sellefen.geasytools.geasyui.api.core;

public enum Direction {
	NW, NE, SW, SE, CENTER
}
