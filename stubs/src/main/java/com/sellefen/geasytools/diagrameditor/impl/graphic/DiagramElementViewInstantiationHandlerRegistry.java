// Stand-in for geasytools' diagram editor: the instantiation handlers of the element views, by view class
// (for a drop) and by model element class (for a loaded diagram); the last one registered wins.
package com.sellefen.geasytools.diagrameditor.impl.graphic;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;

import java.util.HashMap;

public class DiagramElementViewInstantiationHandlerRegistry {

	private static DiagramElementViewInstantiationHandlerRegistry instance;

	private final HashMap<Class<?>, IDiagramElementViewInstantiationHandler<?>> byView = new HashMap<Class<?>, IDiagramElementViewInstantiationHandler<?>>();
	private final HashMap<Class<?>, IDiagramElementViewInstantiationHandler<?>> byModel = new HashMap<Class<?>, IDiagramElementViewInstantiationHandler<?>>();

	public static DiagramElementViewInstantiationHandlerRegistry getInstance() {
		if (instance == null) {
			instance = new DiagramElementViewInstantiationHandlerRegistry();
		}
		return instance;
	}

	public void registerDiagramElementViewInstantiationHandler(Class<? extends IDiagramElementView> viewClass,
			Class<?> modelClass, IDiagramElementViewInstantiationHandler<?> handler) {
		byView.put(viewClass, handler);
		byModel.put(modelClass, handler);
	}

	public IDiagramElementViewInstantiationHandler<?> getHandlerByView(Class<?> viewClass) {
		return byView.get(viewClass);
	}

	public IDiagramElementViewInstantiationHandler<?> getHandlerByModel(Class<?> modelClass) {
		return byModel.get(modelClass);
	}
}
