/*
 * Wraps a diagram palette in a scrollable, headerless GWT-Ext panel so that the editor layout can
 * place it as a component. The layout gives the component its placeholder through setPlaceHolder.
 * After that, show and hide switch the panel through the Ext component registry and report the
 * change on that placeholder, so neither may run before a placeholder is set.
 */
package com.sellefen.petalsbpm.client.component.bpmn;

import com.sellefen.geasytools.geasyui.impl.palette.Palette;
import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.sellefen.geasytools.webeditor.api.components.IQualifiedName;
import com.sellefen.geasytools.webeditor.api.components.events.IComponentHandler;
import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentHideEvent;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentShownEvent;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.user.client.ui.Composite;
import com.gwtext.client.core.Ext;
import com.gwtext.client.widgets.Panel;

public class PaletteComponent extends Composite implements IComponent {

	private Panel panel;
	private IPlaceHolder placeHolder;

	public PaletteComponent(Palette palette) {
		this.panel = new Panel();
		panel.setHeader(false);
		// Auto-scroll keeps every entry of a palette taller than its slot reachable.
		panel.setAutoScroll(true);
		panel.add(palette);
		this.initWidget(panel);
	}

	public String getId() {
		return this.getElement().getId();
	}

	public IPlaceHolder getPlaceHolder() {
		return placeHolder;
	}

	public void setTitle(String title) {
		this.panel.setTitle(title);
	}

	public IQualifiedName getQualifiedName() {
		return null;
	}

	public void addHandler(IComponentHandler handler) {

	}

	@Override
	public void hide() {
		// Finds the panel's Ext instance by its id, hides it, then fires ComponentHideEvent on the
		// placeholder; show does the same with ComponentShownEvent.
		Ext.getCmp(this.panel.getId()).hide();
		getPlaceHolder().fireEvent(new ComponentHideEvent(this));
	}

	@Override
	public boolean isVisible() {
		return this.panel.isVisible();
	}

	@Override
	public void setPlaceHolder(IPlaceHolder placeHolder) {
		this.placeHolder = placeHolder;
	}

	@Override
	public void show() {
		Ext.getCmp(this.panel.getId()).show();
		getPlaceHolder().fireEvent(new ComponentShownEvent(this));
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {

	}
}
