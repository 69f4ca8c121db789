// Stand-in for geasyui's resize request: by how much the panel's drawing should grow or shrink.
package com.sellefen.geasytools.geasyui.api.uipanel.events;

public interface IResizeRequestEvent {

	int getIncreaseWidthSize();

	int getIncreaseHeightSize();

	int getDecreaseWidthSize();

	int getDecreaseHeightSize();
}
