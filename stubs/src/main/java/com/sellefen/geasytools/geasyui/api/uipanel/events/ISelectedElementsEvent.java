// Stand-in for geasyui's selection event: the elements selected now, by id.
package com.sellefen.geasytools.geasyui.api.uipanel.events;

import com.sellefen.geasytools.geasyui.api.selectable.ISelectable;

import java.util.LinkedHashMap;

public interface ISelectedElementsEvent {

	LinkedHashMap<String, ISelectable> getSelectedElements();
}
