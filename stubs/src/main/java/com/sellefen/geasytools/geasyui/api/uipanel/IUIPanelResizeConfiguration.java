// Stand-in for geasyui's panel resize settings: the drawing size now, the step and the bounds.
package com.sellefen.geasytools.geasyui.api.uipanel;

public interface IUIPanelResizeConfiguration {

	int getActualWidth();

	int getActualHeight();

	int getIncreaseSize();

	int getDecreaseSize();

	int getMinWidth();

	int getMinHeight();

	int getMaxWidth();

	int getMaxHeight();
}
