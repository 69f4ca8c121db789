// Stand-in for geasyui's palette group: a titled list of drag proxies, each dragged onto a drop target.
package com.sellefen.geasytools.geasyui.impl.palette;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;

public class PaletteGroup extends Composite {

	private final FlowPanel elements = new FlowPanel();

	public PaletteGroup(String title) {
		FlowPanel panel = new FlowPanel();
		Label label = new Label(title);
		label.getElement().getStyle().setProperty("fontWeight", "bold");
		panel.add(label);
		panel.add(elements);
		initWidget(panel);
	}

	public void addElement(IHasDragProxy proxy) {
		elements.add(proxy);
		DragController.makeProxySource(proxy);
	}
}
