// Stand-in for geasytools' diagram editor api: makes the element view of a type for a diagram view.
package com.sellefen.geasytools.diagrameditor.api.graphic;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.core.IUIElementFactory;

public interface IDiagramElementViewFactory extends IUIElementFactory {

	/**
	 * A new view, not yet added to the diagram view.
	 */
	IDiagramElementView getElement(Class<? extends IUIElement> elementType);
}
