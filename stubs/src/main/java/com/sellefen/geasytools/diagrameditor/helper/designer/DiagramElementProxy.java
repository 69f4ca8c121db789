// Stand-in for geasytools' diagram designer: an element a use-case script drops, by its view type
// (T is the type of its model element); the element once the drop step has run.
package com.sellefen.geasytools.diagrameditor.helper.designer;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;

public class DiagramElementProxy<T> {

	private final DiagramDesigner designer;
	private final Class<? extends IUIElement> type;
	private IDiagramElementView element;

	DiagramElementProxy(DiagramDesigner designer, Class<? extends IUIElement> type) {
		this.designer = designer;
		this.type = type;
	}

	public Class<? extends IUIElement> getType() {
		return type;
	}

	IDiagramElementView getElement() {
		return element;
	}

	void setElement(IDiagramElementView element) {
		this.element = element;
	}

	public void assertIsConformToRule(Class<? extends IConformityRule> rule) {
		assertRule(rule, true);
	}

	public void assertIsNotConformToRule(Class<? extends IConformityRule> rule) {
		assertRule(rule, false);
	}

	private void assertRule(final Class<? extends IConformityRule> rule, final boolean conform) {
		designer.step(new Runnable() {
			public void run() {
				for (IDiagramElementViewConformityRule r : element.getConformityRules()) {
					if (r.getClass() == rule) {
						DiagramDesigner.check(r.isConform(element) == conform,
								element.getId() + (conform ? " " : " not ") + "conform to " + r.getRuleName());
						return;
					}
				}
				DiagramDesigner.check(false, element.getId() + " has no rule " + rule.getName());
			}
		});
	}

	/**
	 * The property of the element's editor model, as the property sheet sets it.
	 */
	public void changePropertyValue(final String propertyName, final Object value) {
		designer.step(new Runnable() {
			public void run() {
				((IHasReflectionProxy<?>) element.getEditorModel()).setFieldValue(propertyName, value);
			}
		});
	}
}
