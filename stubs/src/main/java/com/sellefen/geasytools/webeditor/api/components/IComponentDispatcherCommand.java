// Stand-in for the webeditor components api: puts a component in the place holder of a position of the
// layout when the content component it comes with is shown.
package com.sellefen.geasytools.webeditor.api.components;

import com.sellefen.geasytools.webeditor.api.layout.DefaultPlaceHolderPositions;

public interface IComponentDispatcherCommand {

	IComponent getComponent();

	DefaultPlaceHolderPositions getPosition();
}
