// Stand-in for geasytools' diagram editor: the base of the rules of one diagram view.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;

public abstract class AbstractDiagramViewConformityRule implements IDiagramViewConformityRule {

	private final IDiagramView diagramView;

	public AbstractDiagramViewConformityRule(IDiagramView diagramView) {
		this.diagramView = diagramView;
	}

	public IDiagramView getNonConformDiagramView() {
		return diagramView;
	}
}
