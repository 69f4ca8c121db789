// Stand-in for geasytools' diagram editor: one broken rule found by a validation, on an element view (or on
// the whole diagram view when the element is null).
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IConformityRule;

public class RuleNotification {

	private final IConformityRule rule;
	private final IDiagramElementView element;

	public RuleNotification(IConformityRule rule, IDiagramElementView element) {
		this.rule = rule;
		this.element = element;
	}

	public IConformityRule getRule() {
		return rule;
	}

	public IDiagramElementView getElement() {
		return element;
	}
}
