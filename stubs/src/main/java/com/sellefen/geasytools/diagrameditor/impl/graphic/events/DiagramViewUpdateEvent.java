// Stand-in for geasytools' diagram editor: a diagram view changed, told to its diagram view handlers.
package com.sellefen.geasytools.diagrameditor.impl.graphic.events;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramViewHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramViewUpdateEvent;

public class DiagramViewUpdateEvent extends GwtEvent<IDiagramViewHandler> implements IDiagramViewUpdateEvent {

	public static final Type<IDiagramViewHandler> TYPE = new Type<IDiagramViewHandler>();

	private final IDiagramView diagramView;

	public DiagramViewUpdateEvent(IDiagramView diagramView) {
		this.diagramView = diagramView;
	}

	public IDiagramView getDiagramView() {
		return diagramView;
	}

	@Override
	public Type<IDiagramViewHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IDiagramViewHandler handler) {
		handler.onUpdate(this);
	}
}
