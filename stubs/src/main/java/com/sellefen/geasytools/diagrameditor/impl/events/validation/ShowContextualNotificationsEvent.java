// Stand-in for geasytools' diagram editor: asks the rule notification handlers of a diagram controller to
// show the broken rules of the last validation beside their elements.
package com.sellefen.geasytools.diagrameditor.impl.events.validation;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.impl.validation.IRuleNotificationHandler;

public class ShowContextualNotificationsEvent extends GwtEvent<IRuleNotificationHandler> {

	public static final Type<IRuleNotificationHandler> TYPE = new Type<IRuleNotificationHandler>();

	private IDiagramView diagramView;

	/**
	 * The diagram controller the event is fired on sets its diagram view.
	 */
	public void setDiagramView(IDiagramView diagramView) {
		this.diagramView = diagramView;
	}

	@Override
	public Type<IRuleNotificationHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IRuleNotificationHandler handler) {
		handler.onShowContextualNotifications(diagramView);
	}
}
