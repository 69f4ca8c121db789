// Stand-in for geasytools' diagram editor api: a diagram view changed (an element added or removed).
package com.sellefen.geasytools.diagrameditor.api.graphic.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;

public interface IDiagramViewUpdateEvent {

	IDiagramView getDiagramView();
}
