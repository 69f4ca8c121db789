// Stand-in for geasyui's panel resize settings: the panel asks its handlers to grow its drawing by the
// increase size when an element comes within that distance of its edge, up to the maximum.
package com.sellefen.geasytools.geasyui.impl.uipanel;

import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanelResizeConfiguration;
import com.sellefen.geasytools.geasyui.impl.core.UIPanel;

public class UIPanelResizeConfiguration implements IUIPanelResizeConfiguration {

	private int actualWidth, actualHeight, increaseSize, decreaseSize, minWidth, minHeight, maxWidth, maxHeight;

	/**
	 * The settings of the given panel, which reads them through its getResizeConfiguration.
	 */
	public UIPanelResizeConfiguration(UIPanel uiPanel) {
	}

	public int getActualWidth() {
		return actualWidth;
	}

	public void setActualWidth(int actualWidth) {
		this.actualWidth = actualWidth;
	}

	public int getActualHeight() {
		return actualHeight;
	}

	public void setActualHeight(int actualHeight) {
		this.actualHeight = actualHeight;
	}

	public int getIncreaseSize() {
		return increaseSize;
	}

	public void setIncreaseSize(int increaseSize) {
		this.increaseSize = increaseSize;
	}

	public int getDecreaseSize() {
		return decreaseSize;
	}

	public void setDecreaseSize(int decreaseSize) {
		this.decreaseSize = decreaseSize;
	}

	public int getMinWidth() {
		return minWidth;
	}

	public void setMinWidth(int minWidth) {
		this.minWidth = minWidth;
	}

	public int getMinHeight() {
		return minHeight;
	}

	public void setMinHeight(int minHeight) {
		this.minHeight = minHeight;
	}

	public int getMaxWidth() {
		return maxWidth;
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}
}
