// Stand-in for geasytools' diagram editor: told of each broken rule a validation finds, and asked to show
// them beside their elements.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.google.gwt.event.shared.EventHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;

public interface IRuleNotificationHandler extends EventHandler {

	void onRuleNotification(RuleNotification notification, IDiagramView diagramView);

	void onShowContextualNotifications(IDiagramView diagramView);
}
