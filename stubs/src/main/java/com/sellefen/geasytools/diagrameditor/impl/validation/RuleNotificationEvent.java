// Stand-in for geasytools' diagram editor: a broken rule, told to the rule notification handlers.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.google.gwt.event.shared.GwtEvent;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;

public class RuleNotificationEvent extends GwtEvent<IRuleNotificationHandler> {

	public static final Type<IRuleNotificationHandler> TYPE = new Type<IRuleNotificationHandler>();

	private final RuleNotification notification;
	private final IDiagramView diagramView;

	public RuleNotificationEvent(RuleNotification notification, IDiagramView diagramView) {
		this.notification = notification;
		this.diagramView = diagramView;
	}

	@Override
	public Type<IRuleNotificationHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(IRuleNotificationHandler handler) {
		handler.onRuleNotification(notification, diagramView);
	}
}
