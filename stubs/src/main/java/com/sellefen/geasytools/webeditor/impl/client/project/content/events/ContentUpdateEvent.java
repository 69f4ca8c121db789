// Stand-in for the webeditor content events: the content of a component changed (in one element, or
// as a whole when the element is null).
package com.sellefen.geasytools.webeditor.impl.client.project.content.events;

import com.sellefen.geasytools.webeditor.api.components.IContentPanelComponent;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceContentElement;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

public class ContentUpdateEvent extends GwtEvent<ContentUpdateEvent.Handler> {

	public interface Handler extends EventHandler {
		void onContentUpdate(ContentUpdateEvent event);
	}

	public static final Type<Handler> TYPE = new Type<Handler>();

	private final IContentPanelComponent component;
	private final IProjectInstanceContentElement element;

	public ContentUpdateEvent(IContentPanelComponent component, IProjectInstanceContentElement element) {
		this.component = component;
		this.element = element;
	}

	public IContentPanelComponent getComponent() {
		return component;
	}

	public IProjectInstanceContentElement getElement() {
		return element;
	}

	@Override
	public Type<Handler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(Handler handler) {
		handler.onContentUpdate(this);
	}
}
