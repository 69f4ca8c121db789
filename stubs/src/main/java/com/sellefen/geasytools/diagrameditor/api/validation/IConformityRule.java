// Stand-in for geasytools' diagram editor api: what the conformity rules of diagram views and of their
// element views have in common.
package com.sellefen.geasytools.diagrameditor.api.validation;

public interface IConformityRule {

	String getRuleName();

	String getRuleDescription();

	IRuleLevel getRuleLevel();

	boolean canResolveNonConformity();

	void resolveNonConformity();

	String getResolveConformityDescription();
}
