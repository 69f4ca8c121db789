// Stand-in for geasytools' diagram editor api: builds the syntax model (the business model) of a diagram.
package com.sellefen.geasytools.diagrameditor.api.syntax;

public interface ISyntaxModelBuilder<T> {

	T getSyntaxModel();

	Class<? extends T> getSyntaxModelType();
}
