// Stand-in for geasytools' diagram editor: an element view changed, told to its diagram view's handlers.
package com.sellefen.geasytools.diagrameditor.impl.graphic.events;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramElementViewUpdateEvent;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramViewHandler;

public class DiagramElementViewUpdateEvent extends GwtEvent<IDiagramViewHandler> implements IDiagramElementViewUpdateEvent {

	public static final Type<IDiagramViewHandler> TYPE = new Type<IDiagramViewHandler>();

	private final IDiagramElementView element;

	public DiagramElementViewUpdateEvent(IDiagramElementView element) {
		this.element = element;
	}

	public IDiagramElementView getElement() {
		return element;
	}

	@Override
	public Type<IDiagramViewHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IDiagramViewHandler handler) {
		handler.onElementUpdate(this);
	}
}
