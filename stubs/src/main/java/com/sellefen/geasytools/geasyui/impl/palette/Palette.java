// Stand-in for geasyui's palette: the groups of drag proxies, one below the other.
package com.sellefen.geasytools.geasyui.impl.palette;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.sellefen.geasytools.geasyui.api.palette.IPalette;

public class Palette extends Composite implements IPalette {

	private final FlowPanel groups = new FlowPanel();

	public Palette() {
		initWidget(groups);
	}

	public void addGroup(PaletteGroup group) {
		groups.add(group);
	}

	public void prependGroup(PaletteGroup group) {
		groups.insert(group, 0);
	}

	public void removeGroup(PaletteGroup group) {
		groups.remove(group);
	}
}
