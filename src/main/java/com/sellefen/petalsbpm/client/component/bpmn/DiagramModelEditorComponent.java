/*
 * Wraps an EditorView in a GWT-Ext panel with no header and with scrolling, and offers it as a
 * layout component. Showing or hiding goes through the Ext component registered under the panel's
 * id, and then tells the place holder with a shown or hide event.
 */
package com.sellefen.petalsbpm.client.component.bpmn;

import com.sellefen.geasytools.diagrameditor.impl.modeleditor.EditorView;
import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentHideEvent;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentShownEvent;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.user.client.ui.Composite;
import com.gwtext.client.core.Ext;
import com.gwtext.client.widgets.Panel;

/**
 * The property sheet of the diagram's selected element, as a component of the editor.
 */
public class DiagramModelEditorComponent extends Composite implements IComponent {

	private Panel panel;
	private EditorView editorView;
	private IPlaceHolder placeHolder;

	public DiagramModelEditorComponent() {
		this.panel = new Panel();
		panel.setHeader(false);
		// Auto-scroll lets a property sheet that is taller than its slot be scrolled.
		panel.setAutoScroll(true);
		editorView = new EditorView();
		panel.add(editorView);
		this.initWidget(panel);
	}

	public EditorView getEditorView() {
		return editorView;
	}

	public IPlaceHolder getPlaceHolder() {
		return placeHolder;
	}

	public void setTitle(String title) {
		this.panel.setTitle(title);
	}

	@Override
	public void hide() {
		Ext.getCmp(this.panel.getId()).hide();
		// setPlaceHolder must have been called before hide or show, because the event is fired on
		// the place holder.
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
		// Same order as hide: first the Ext component, then the event.
		Ext.getCmp(this.panel.getId()).show();
		getPlaceHolder().fireEvent(new ComponentShownEvent(this));
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {

	}
}
