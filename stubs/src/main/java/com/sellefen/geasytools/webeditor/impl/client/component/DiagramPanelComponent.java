// Stand-in for the webeditor components: the base of a content component that shows a diagram; it is
// shown and hidden in its place holder and tells the place holder so.
package com.sellefen.geasytools.webeditor.impl.client.component;

import com.sellefen.geasytools.webeditor.api.components.IContentPanelComponent;
import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentHideEvent;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentShownEvent;
import com.google.gwt.user.client.ui.Composite;

public abstract class DiagramPanelComponent extends Composite implements IContentPanelComponent {

	private IPlaceHolder placeHolder;

	public IPlaceHolder getPlaceHolder() {
		return placeHolder;
	}

	public void setPlaceHolder(IPlaceHolder placeHolder) {
		this.placeHolder = placeHolder;
	}

	public void show() {
		setVisible(true);
		placeHolder.fireEvent(new ComponentShownEvent(this));
	}

	public void hide() {
		setVisible(false);
		placeHolder.fireEvent(new ComponentHideEvent(this));
	}
}
