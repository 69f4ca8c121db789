// Stand-in for geasytools' diagram designer: an element a use-case script drops, by its type.
package com.sellefen.geasytools.diagrameditor.helper.designer;

import com.sellefen.geasytools.diagrameditor.api.validation.IConformityRule;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;

public class DiagramElementProxy<T extends IUIElement> {

	private final Class<T> type;

	public DiagramElementProxy(Class<T> type) {
		this.type = type;
	}

	public Class<T> getType() {
		return type;
	}

	public void assertIsConformToRule(Class<? extends IConformityRule> rule) {
	}

	public void assertIsNotConformToRule(Class<? extends IConformityRule> rule) {
	}

	public void changePropertyValue(String propertyName, Object value) {
	}
}
