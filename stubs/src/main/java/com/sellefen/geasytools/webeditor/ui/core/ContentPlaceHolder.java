// Stand-in for the webeditor layout: the main content place holder, one tab per component (labelled
// with its title); a hidden component leaves it.
package com.sellefen.geasytools.webeditor.ui.core;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentHideEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.DeckPanel;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.TabBar;

import java.util.ArrayList;
import java.util.List;

public class ContentPlaceHolder extends Composite implements IPlaceHolder {

	private final TabBar tabBar = new TabBar();
	private final DeckPanel deck = new DeckPanel();
	private final List<IComponent> components = new ArrayList<IComponent>();

	public ContentPlaceHolder() {
		FlowPanel panel = new FlowPanel();
		panel.setStyleName("we-content");
		panel.add(tabBar);
		panel.add(deck);
		deck.setStyleName("we-deck");
		initWidget(panel);
		tabBar.addSelectionHandler(event -> deck.showWidget(event.getSelectedItem()));
		addHandler(new ComponentHideEvent.Handler() {
			public void onComponentHide(ComponentHideEvent event) {
				int index = components.indexOf(event.getComponent());
				if (index < 0) {
					return;
				}
				boolean selected = tabBar.getSelectedTab() == index;
				components.remove(index);
				tabBar.removeTab(index);
				deck.remove(index);
				if (selected && !components.isEmpty()) {
					tabBar.selectTab(0);
				}
			}
		}, ComponentHideEvent.TYPE);
	}

	/** Adds the component in a new tab, which is selected. */
	public void addComponent(IComponent component) {
		component.setPlaceHolder(this);
		components.add(component);
		deck.add(component.asWidget());
		tabBar.addTab(component.asWidget().getTitle());
		tabBar.selectTab(components.size() - 1);
	}

	public void setLabel(IComponent component, String label) {
		int index = components.indexOf(component);
		if (index >= 0) {
			tabBar.setTabText(index, label);
		}
	}

	/** The component of the selected tab, or null. */
	public IComponent getSelectedComponent() {
		int index = tabBar.getSelectedTab();
		return index < 0 ? null : components.get(index);
	}

	/** Told the selected tab's index after the selection. */
	public HandlerRegistration addSelectionHandler(SelectionHandler<Integer> handler) {
		return tabBar.addSelectionHandler(handler);
	}
}
