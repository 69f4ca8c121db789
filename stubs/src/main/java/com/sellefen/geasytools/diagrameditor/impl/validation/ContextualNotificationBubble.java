// Stand-in for geasytools' diagram editor: a small box with a title and a message, coloured by its message
// type, shown on a diagram view beside an element.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.sellefen.geasytools.diagrameditor.api.validation.IContextualNotification;
import com.sellefen.geasytools.widgets.ext.impl.notification.MessageType;

public class ContextualNotificationBubble extends Composite implements IContextualNotification {

	private final Label title = new Label();
	private final Label message = new Label();

	public ContextualNotificationBubble() {
		FlowPanel panel = new FlowPanel();
		title.getElement().getStyle().setFontWeight(Style.FontWeight.BOLD);
		panel.add(title);
		panel.add(message);
		initWidget(panel);
		Style style = getElement().getStyle();
		style.setPadding(3, Style.Unit.PX);
		style.setFontSize(11, Style.Unit.PX);
		style.setProperty("border", "1px solid #999999");
		style.setProperty("maxWidth", "220px");
		style.setZIndex(800);
		setStyleName("contextualNotification");
		setMessageType(MessageType.INFO);
	}

	@Override
	public void setTitle(String text) {
		title.setText(text);
	}

	public void setMessage(String text) {
		message.setText(text);
	}

	public void setMessageType(MessageType type) {
		getElement().getStyle().setBackgroundColor(
				type == MessageType.ERROR ? "#ffdddd" : type == MessageType.WARNING ? "#fff4cc" : "#e8f0ff");
		getElement().setAttribute("data-type", type.name());
	}
}
