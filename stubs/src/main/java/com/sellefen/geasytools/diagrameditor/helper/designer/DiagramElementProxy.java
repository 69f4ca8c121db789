// Stand-in for geasytools' diagram designer: an element a use-case script drops, by its view type
// (T is the type of its model element).
package com.sellefen.geasytools.diagrameditor.helper.designer;

import com.sellefen.geasytools.diagrameditor.api.validation.IConformityRule;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;

public class DiagramElementProxy<T> {

	private final Class<? extends IUIElement> type;

	public DiagramElementProxy(Class<? extends IUIElement> type) {
		this.type = type;
	}

	public Class<? extends IUIElement> getType() {
		return type;
	}

	public void assertIsConformToRule(Class<? extends IConformityRule> rule) {
	}

	public void assertIsNotConformToRule(Class<? extends IConformityRule> rule) {
	}

	public void changePropertyValue(String propertyName, Object value) {
	}
}
