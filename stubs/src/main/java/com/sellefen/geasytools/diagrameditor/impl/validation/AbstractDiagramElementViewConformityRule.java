// Stand-in for geasytools' diagram editor: the base of the rules of one element view.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;

public abstract class AbstractDiagramElementViewConformityRule implements IDiagramElementViewConformityRule {

	private final IDiagramElementView diagramElementView;

	public AbstractDiagramElementViewConformityRule(IDiagramElementView diagramElementView) {
		this.diagramElementView = diagramElementView;
	}

	public IDiagramElementView getNonConformElement() {
		return diagramElementView;
	}
}
