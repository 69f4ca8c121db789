// Stand-in for the webeditor components api: a part of the editor's screen, shown in a place holder
// of its layout; it tells its place holder when it is shown or hidden.
package com.sellefen.geasytools.webeditor.api.components;

import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.user.client.ui.IsWidget;

public interface IComponent extends IsWidget {

	IPlaceHolder getPlaceHolder();

	void setPlaceHolder(IPlaceHolder placeHolder);

	void show();

	void hide();

	boolean isVisible();

	void fireEvent(GwtEvent<?> event);
}
