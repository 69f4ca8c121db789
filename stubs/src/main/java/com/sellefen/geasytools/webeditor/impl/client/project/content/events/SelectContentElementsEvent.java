// Stand-in for the webeditor content events: these elements of the content shown are selected (null:
// none is).
package com.sellefen.geasytools.webeditor.impl.client.project.content.events;

import com.sellefen.webeditor.api.domain.project.IProjectInstanceContentElement;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

import java.util.List;

public class SelectContentElementsEvent extends GwtEvent<SelectContentElementsEvent.Handler> {

	public interface Handler extends EventHandler {
		void onSelectContentElements(SelectContentElementsEvent event);
	}

	public static final Type<Handler> TYPE = new Type<Handler>();

	private final List<IProjectInstanceContentElement> elements;

	public SelectContentElementsEvent(List<IProjectInstanceContentElement> elements) {
		this.elements = elements;
	}

	public List<IProjectInstanceContentElement> getElements() {
		return elements;
	}

	@Override
	public Type<Handler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(Handler handler) {
		handler.onSelectContentElements(this);
	}
}
