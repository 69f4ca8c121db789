/*
 * A tab panel that keeps its diagram panels in a list whose index matches the tab index, and
 * tracks the panel of the selected tab. panelCount starts at -1, so the first added panel sits at
 * index 0. Each addPanel selects the new tab, and the selection handler then sets selectedPanel;
 * until the first add, getSelectedPanel returns null.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration;

import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.ui.DecoratedTabPanel;

import java.util.ArrayList;
import java.util.List;

public class DiagramTab extends DecoratedTabPanel{

	private ArrayList<IDiagramPanel> panels;
	private int panelCount = -1;
	private IDiagramPanel selectedPanel;
	
	public DiagramTab() {
		panels = new ArrayList<IDiagramPanel>();
		
		addSelectionHandler(new SelectionHandler<Integer>() {

			@Override
			public void onSelection(SelectionEvent<Integer> event) {
				selectedPanel = panels.get(event.getSelectedItem());
			}
		});
	}
	
	public List<IDiagramPanel> getPanels() {
		return panels;
	}
	
	public void addPanel(IDiagramPanel panel, String title) {
		add(panel, title);
		panelCount++;
		panels.add(panelCount, panel);
		this.selectTab(panelCount);
	}
	
	public IDiagramPanel getSelectedPanel() {
		return selectedPanel;
	}
}
