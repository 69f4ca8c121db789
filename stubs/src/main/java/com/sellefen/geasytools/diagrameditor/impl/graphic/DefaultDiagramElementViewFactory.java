// Stand-in for geasytools' diagram editor: makes the element view of a type for its diagram view through
// the instantiation handler registered for that view class.
package com.sellefen.geasytools.diagrameditor.impl.graphic;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewFactory;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;

public class DefaultDiagramElementViewFactory implements IDiagramElementViewFactory {

	private final IDiagramView diagramView;

	public DefaultDiagramElementViewFactory(IDiagramView diagramView) {
		this.diagramView = diagramView;
	}

	/**
	 * Null when no handler is registered for the type.
	 */
	public IDiagramElementView getElement(Class<? extends IUIElement> elementType) {
		IDiagramElementViewInstantiationHandler<?> handler =
				DiagramElementViewInstantiationHandlerRegistry.getInstance().getHandlerByView(elementType);
		return handler == null ? null : handler.instantiate((IHasDragProxy) null, diagramView);
	}
}
