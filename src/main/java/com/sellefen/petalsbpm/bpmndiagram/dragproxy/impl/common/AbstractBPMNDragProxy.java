/*
 * Builds a palette item as a horizontal row of an image and a text label, filled from the abstract
 * getters that each element subclass supplies. The constructor sets everything up in one pass.
 * Afterwards, setSmallIcon switches the image between its two sizes, and setLabelVisible hides the
 * text for icon-only use.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxy;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;

/**
 * A palette or menu item standing for a BPMN element type: its icon and its label, its description
 * as tool tip. Dragged onto a diagram, it makes an element of its type there.
 */
public abstract class AbstractBPMNDragProxy extends Composite implements IHasDragProxy {

	private final IUIPanel uipanel;
	private final Image icon = new Image();
	private final Label label = new Label();
	private boolean smallIcon;

	public AbstractBPMNDragProxy(IUIPanel uipanel) {
		this.uipanel = uipanel;
		HorizontalPanel panel = new HorizontalPanel();
		panel.add(icon);
		panel.add(label);
		initWidget(panel);
		setStyleName("bpmnDragProxy");
		// These getters run inside the constructor, before any subclass field initializer.
		// Overrides must therefore not depend on their own fields, which would still be null or
		// zero here.
		label.setText(getLabel());
		setTitle(getDescription());
		setSmallIcon(false);
		icon.setAltText(getLabel());
		// The label also goes into a data-element attribute on the root element, for example
		// data-element="Pool".
		getElement().setAttribute("data-element", getLabel());
	}

	public IUIPanel getUIPanel() {
		return uipanel;
	}

	/**
	 * True shows the small icon path at 16x16 pixels and false shows the big one at 32x32. The
	 * flag is kept so that isSmallIcon can report it.
	 */
	public void setSmallIcon(boolean smallIcon) {
		this.smallIcon = smallIcon;
		icon.setUrl(smallIcon ? getSmallIcon() : getBigIcon());
		icon.setPixelSize(smallIcon ? 16 : 32, smallIcon ? 16 : 32);
	}

	public boolean isSmallIcon() {
		return smallIcon;
	}

	public void setLabelVisible(boolean visible) {
		label.setVisible(visible);
	}

	public abstract Class<? extends IUIElement> getIUIElementType();

	public abstract IHasDragProxyData getData();

	protected abstract String getDescription();

	protected abstract String getBigIcon();

	protected abstract String getSmallIcon();

	protected abstract String getLabel();
}
