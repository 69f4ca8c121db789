// Stand-in for geasytools' diagram editor: the list of the broken rules of the last validation of a diagram
// (level, rule, description, element); a click on a row selects its element.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;

import java.util.ArrayList;
import java.util.List;

public class RuleNotificationView extends Composite implements IValidationHandler, IRuleNotificationHandler {

	private final FlexTable table = new FlexTable();
	private final Label summary = new Label("Not validated");
	private final List<RuleNotification> rows = new ArrayList<RuleNotification>();

	public RuleNotificationView(IDiagramView diagramView, DiagramController controller) {
		FlowPanel panel = new FlowPanel();
		panel.add(summary);
		panel.add(table);
		initWidget(panel);
		setStyleName("ruleNotificationView");
		table.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				int row = table.getCellForEvent(event) == null ? -1 : table.getCellForEvent(event).getRowIndex();
				if (row >= 0 && row < rows.size() && rows.get(row).getElement() != null) {
					DragController.select(rows.get(row).getElement(), false);
				}
			}
		});
	}

	public void onValidation(List<RuleNotification> notifications) {
		table.removeAllRows();
		rows.clear();
		summary.setText(notifications.isEmpty() ? "No rule broken" : notifications.size() + " rule(s) broken");
	}

	public void onRuleNotification(RuleNotification notification, IDiagramView diagramView) {
		int row = table.getRowCount();
		rows.add(notification);
		table.setText(row, 0, notification.getRule().getRuleLevel().getName());
		table.setText(row, 1, notification.getRule().getRuleName());
		table.setText(row, 2, notification.getRule().getRuleDescription());
		table.setText(row, 3, notification.getElement() == null ? "" : notification.getElement().getId());
	}

	public void onShowContextualNotifications(IDiagramView diagramView) {
	}

	public int getNotificationCount() {
		return rows.size();
	}
}
