// Stand-in for the webeditor project events: a new project is configured; the editor shows it.
package com.sellefen.geasytools.webeditor.impl.client.project.configuration.events;

import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

public class NewProjectConfigurationCompleteEvent extends GwtEvent<NewProjectConfigurationCompleteEvent.Handler> {

	public interface Handler extends EventHandler {
		void onNewProjectConfigurationComplete(NewProjectConfigurationCompleteEvent event);
	}

	public static final Type<Handler> TYPE = new Type<Handler>();

	private final IProjectInstance projectInstance;

	public NewProjectConfigurationCompleteEvent(IProjectInstance projectInstance) {
		this.projectInstance = projectInstance;
	}

	public IProjectInstance getProjectInstance() {
		return projectInstance;
	}

	@Override
	public Type<Handler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(Handler handler) {
		handler.onNewProjectConfigurationComplete(this);
	}
}
