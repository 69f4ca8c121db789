// Stand-in for geasyui's element factory: makes the UI element of a type (e.g. for a palette drop).
package com.sellefen.geasytools.geasyui.api.core;

public interface IUIElementFactory {

	IUIElement getElement(Class<? extends IUIElement> elementType);
}
