// Stand-in for the webeditor layout: a place holder beside the main content, which shows its visible
// components and itself only while one of them is visible.
package com.sellefen.geasytools.webeditor.ui.core;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentHideEvent;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentShownEvent;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;

import java.util.ArrayList;
import java.util.List;

public class PlaceHolder extends Composite implements IPlaceHolder {

	private final FlowPanel panel = new FlowPanel();
	private final List<IComponent> components = new ArrayList<IComponent>();

	/** Its style class says where it is and how it lays its components out. */
	public PlaceHolder(String styleName) {
		initWidget(panel);
		setStyleName(styleName);
		setVisible(false);
		addHandler(new ComponentShownEvent.Handler() {
			public void onComponentShown(ComponentShownEvent event) {
				event.getComponent().asWidget().setVisible(true);
				refresh();
			}
		}, ComponentShownEvent.TYPE);
		addHandler(new ComponentHideEvent.Handler() {
			public void onComponentHide(ComponentHideEvent event) {
				event.getComponent().asWidget().setVisible(false);
				refresh();
			}
		}, ComponentHideEvent.TYPE);
	}

	public void addComponent(IComponent component) {
		components.add(component);
		component.setPlaceHolder(this);
		panel.add(component.asWidget());
		refresh();
	}

	private void refresh() {
		boolean visible = false;
		for (IComponent component : components) {
			visible |= component.isVisible();
		}
		setVisible(visible);
	}
}
