// Stand-in for geasytools' diagram editor: keeps a notification bubble for each broken rule of the last
// validation, shows them beside their elements (the diagram's own rules at its top left) when asked,
// and hides them.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.widgets.ext.impl.notification.MessageType;

import java.util.ArrayList;
import java.util.List;

public class DefaultValidationNotificationHandler implements IValidationHandler, IRuleNotificationHandler {

	private final List<RuleNotification> notifications = new ArrayList<RuleNotification>();
	private final List<ContextualNotificationBubble> bubbles = new ArrayList<ContextualNotificationBubble>();

	public void onValidation(List<RuleNotification> found) {
		hideAllNotifications();
		notifications.clear();
	}

	public void onRuleNotification(RuleNotification notification, IDiagramView diagramView) {
		notifications.add(notification);
	}

	public void onShowContextualNotifications(IDiagramView diagramView) {
		hideAllNotifications();
		int diagramRow = 0;
		for (RuleNotification notification : notifications) {
			ContextualNotificationBubble bubble = new ContextualNotificationBubble();
			bubble.setTitle(notification.getRule().getRuleName());
			bubble.setMessage(notification.getRule().getRuleDescription());
			bubble.setMessageType(notification.getRule().getRuleLevel() == RuleLevel.ERROR ? MessageType.ERROR : MessageType.WARNING);
			IDiagramElementView element = notification.getElement();
			int x;
			int y;
			if (element != null) {
				x = element.getAbsoluteLeft() - diagramView.getAbsoluteLeft() + diagramView.getScrollLeft() + (int) element.getWidth() + 5;
				y = element.getAbsoluteTop() - diagramView.getAbsoluteTop() + diagramView.getScrollTop();
			} else {
				x = diagramView.getScrollLeft() + 5;
				y = diagramView.getScrollTop() + 5 + 45 * diagramRow++;
			}
			diagramView.setContextualNotification(x, y, bubble);
			bubble.setVisible(true);
			bubbles.add(bubble);
		}
	}

	public void hideAllNotifications() {
		for (ContextualNotificationBubble bubble : bubbles) {
			bubble.removeFromParent();
		}
		bubbles.clear();
	}
}
