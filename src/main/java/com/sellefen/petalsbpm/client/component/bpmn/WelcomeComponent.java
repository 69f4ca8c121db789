/*
 * Shows a short welcome page and listens on the event bus for the end of new project
 * configuration. The first such event removes the listener and hides the page. show and hide
 * switch the widget's visibility and then report the change to the place holder.
 */
package com.sellefen.petalsbpm.client.component.bpmn;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.sellefen.geasytools.webeditor.api.layout.IPlaceHolder;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentHideEvent;
import com.sellefen.geasytools.webeditor.impl.client.layout.events.ComponentShownEvent;
import com.sellefen.geasytools.webeditor.impl.client.project.configuration.events.NewProjectConfigurationCompleteEvent;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Composite;
import com.gwtext.client.widgets.HTMLPanel;

/**
 * The editor's first page: how to start. It leaves once a new project is made.
 */
public class WelcomeComponent extends Composite implements IComponent {

	private IPlaceHolder placeHolder;
	private HandlerRegistration newProjectRegistration;

	public WelcomeComponent(EventBus eventBus) {
		HTMLPanel panel = new HTMLPanel("<h2>BPMN 2.0 editor</h2>"
				+ "<p>Start with a new project, or open a BPMN file as a project.</p>");
		panel.setPaddings(10);
		initWidget(panel);
		setTitle("Welcome");
		// The registration is kept so that the handler can remove itself.
		newProjectRegistration = eventBus.addHandler(NewProjectConfigurationCompleteEvent.TYPE,
				new NewProjectConfigurationCompleteEvent.Handler() {
					public void onNewProjectConfigurationComplete(NewProjectConfigurationCompleteEvent event) {
						// The handler is removed before hiding, so a later new project does not
						// hide the page again after it has been shown again.
						newProjectRegistration.removeHandler();
						hide();
					}
				});
	}

	public IPlaceHolder getPlaceHolder() {
		return placeHolder;
	}

	public void setPlaceHolder(IPlaceHolder placeHolder) {
		this.placeHolder = placeHolder;
	}

	public void show() {
		setVisible(true);
		// The place holder must be set before show or hide, because the event is fired on it.
		placeHolder.fireEvent(new ComponentShownEvent(this));
	}

	public void hide() {
		setVisible(false);
		placeHolder.fireEvent(new ComponentHideEvent(this));
	}
}
