// Stand-in for geasyui's selectable: an element the user selects on a UI panel by clicking it.
package com.sellefen.geasytools.geasyui.api.selectable;

public interface ISelectable {

	void select();

	void unselect();

	boolean isSelected();
}
