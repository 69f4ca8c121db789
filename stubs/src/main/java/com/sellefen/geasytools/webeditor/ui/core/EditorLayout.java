// Stand-in for the webeditor layout: the main content place holder, the WEST place holder at its left
// and the SOUTH place holder below them.
package com.sellefen.geasytools.webeditor.ui.core;

import com.sellefen.geasytools.webeditor.api.layout.DefaultPlaceHolderPositions;
import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.google.gwt.dom.client.StyleInjector;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;

public class EditorLayout extends Composite {

	private static final String CSS = ".we-column{display:flex;flex-direction:column;height:100%;min-height:0}"
			+ ".we-middle{display:flex;flex:1 1 0;min-height:0}"
			+ ".we-west{display:flex;flex-direction:column;width:220px;overflow:auto;border-right:1px solid #99bbe8}"
			+ ".we-south{display:flex;height:230px;overflow:auto;border-top:1px solid #99bbe8}"
			+ ".we-west>*,.we-south>*{flex:1 1 0;min-width:0}"
			+ ".we-content{display:flex;flex-direction:column;flex:1 1 0;min-width:0}"
			+ ".we-deck{flex:1 1 0;min-height:0;position:relative}"
			+ ".we-fill{flex:1 1 0;min-height:0}"
			+ ".gwt-MenuBar{cursor:default;background:#dfe8f6}.gwt-MenuBarPopup .gwt-MenuBar{background:#fff;border:1px solid #99bbe8}"
			+ ".gwt-MenuItem{padding:2px 8px}.gwt-MenuItem-selected{background:#c3daf9}"
			+ ".gwt-TabBarItem{padding:2px 8px;margin-right:2px;border:1px solid #99bbe8;cursor:default}"
			+ ".gwt-TabBarItem-selected{background:#dfe8f6;font-weight:bold}";

	private final ContentPlaceHolder mainContent = new ContentPlaceHolder();
	private final PlaceHolder west = new PlaceHolder("we-west");
	private final PlaceHolder south = new PlaceHolder("we-south");

	public EditorLayout() {
		StyleInjector.inject(CSS);
		FlowPanel middle = new FlowPanel();
		middle.setStyleName("we-middle");
		middle.add(west);
		middle.add(mainContent);
		FlowPanel panel = new FlowPanel();
		panel.setStyleName("we-column");
		panel.add(middle);
		panel.add(south);
		initWidget(panel);
	}

	public ContentPlaceHolder getMainContentPanelPlaceHolder() {
		return mainContent;
	}

	public IPlaceHolder getPlaceHolder(DefaultPlaceHolderPositions position) {
		return position == DefaultPlaceHolderPositions.WEST ? west : south;
	}
}
