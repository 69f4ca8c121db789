// Stand-in for the webeditor layout api: the place holders around the main content.
package com.sellefen.geasytools.webeditor.api.layout;

public enum DefaultPlaceHolderPositions {
	WEST, SOUTH
}
