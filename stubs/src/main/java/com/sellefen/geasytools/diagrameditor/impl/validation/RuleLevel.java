// Stand-in for geasytools' diagram editor: the levels of the conformity rules; a broken ERROR rule fails
// the validation, a WARNING is only shown.
package com.sellefen.geasytools.diagrameditor.impl.validation;

import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;

public enum RuleLevel implements IRuleLevel {
	ERROR, WARNING;

	public String getName() {
		return name();
	}
}
