// Stand-in for the webeditor components: a component and the position of the place holder it goes to.
package com.sellefen.geasytools.webeditor.impl.client.component;

import com.sellefen.geasytools.webeditor.api.components.IComponent;
import com.sellefen.geasytools.webeditor.api.components.IComponentDispatcherCommand;
import com.sellefen.geasytools.webeditor.api.layout.DefaultPlaceHolderPositions;

public class ComponentDispatcherCommand implements IComponentDispatcherCommand {

	private final IComponent component;
	private final DefaultPlaceHolderPositions position;

	public ComponentDispatcherCommand(IComponent component, DefaultPlaceHolderPositions position) {
		this.component = component;
		this.position = position;
	}

	public IComponent getComponent() {
		return component;
	}

	public DefaultPlaceHolderPositions getPosition() {
		return position;
	}
}
