// Stand-in for the webeditor layout events: a component was hidden in its place holder.
package com.sellefen.geasytools.webeditor.impl.client.layout.events;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

public class ComponentHideEvent extends GwtEvent<ComponentHideEvent.Handler> {

	public interface Handler extends EventHandler {
		void onComponentHide(ComponentHideEvent event);
	}

	public static final Type<Handler> TYPE = new Type<Handler>();

	private final IComponent component;

	public ComponentHideEvent(IComponent component) {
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
		handler.onComponentHide(this);
	}
}
