// Stand-in for geasyui's unselection event: the elements no longer selected, by id.
package com.sellefen.geasytools.geasyui.api.uipanel.events;

import com.sellefen.geasytools.geasyui.api.selectable.ISelectable;

import java.util.LinkedHashMap;

public interface IUnselectedElementsEvent {

	LinkedHashMap<String, ISelectable> getUnselectedElements();
}
