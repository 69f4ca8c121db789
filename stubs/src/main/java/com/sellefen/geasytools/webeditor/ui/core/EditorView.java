// Stand-in for the webeditor view: the editor's screen, a panel with the menu bar above the layout.
package com.sellefen.geasytools.webeditor.ui.core;

import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.MenuBar;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.Panel;

public class EditorView {

	private final Panel mainPanel = new Panel();
	private final MenuBar menuBar = new MenuBar();
	private final EditorLayout layout = new EditorLayout();

	public EditorView() {
		mainPanel.setBorder(false);
		FlowPanel frame = new FlowPanel();
		frame.setStyleName("we-column");
		layout.addStyleName("we-fill");
		frame.add(menuBar);
		frame.add(layout);
		mainPanel.add(frame);
	}

	public Widget getMainWidget() {
		return mainPanel;
	}

	public EditorLayout getLayout() {
		return layout;
	}

	public MenuBar getMenuBar() {
		return menuBar;
	}
}
