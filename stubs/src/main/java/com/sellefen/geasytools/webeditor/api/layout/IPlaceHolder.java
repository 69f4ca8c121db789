// Stand-in for the webeditor layout api: a region of the editor that holds components; the components
// tell it when they are shown or hidden (ComponentShownEvent, ComponentHideEvent).
package com.sellefen.geasytools.webeditor.api.layout;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.google.gwt.event.shared.GwtEvent;

public interface IPlaceHolder {

	void addComponent(IComponent component);

	void fireEvent(GwtEvent<?> event);
}
