// Stand-in for the webeditor layout events: a component was shown in its place holder.
package com.sellefen.geasytools.webeditor.impl.client.layout.events;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

public class ComponentShownEvent extends GwtEvent<ComponentShownEvent.Handler> {

	public interface Handler extends EventHandler {
		void onComponentShown(ComponentShownEvent event);
	}

	public static final Type<Handler> TYPE = new Type<Handler>();

	private final IComponent component;

	public ComponentShownEvent(IComponent component) {
		this.component = component;
	}

	public IComponent getComponent() {
		return component;
	}

	@Override
	public Type<Handler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(Handler handler) {
		handler.onComponentShown(this);
	}
}
