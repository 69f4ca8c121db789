// Stand-in for geasytools' diagram editor api: an element view changed (its editor model was edited).
package com.sellefen.geasytools.diagrameditor.api.graphic.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;

public interface IDiagramElementViewUpdateEvent {

	IDiagramElementView getElement();
}
