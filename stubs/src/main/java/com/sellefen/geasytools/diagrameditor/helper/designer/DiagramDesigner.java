// Stand-in for geasytools' diagram designer (scripted use cases on a diagram controller): the members the
// use-case classes are written with. Running the scripts (execute, play) is not done yet.
package com.sellefen.geasytools.diagrameditor.helper.designer;

import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.validation.IConformityRule;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;

public class DiagramDesigner {

	private final DiagramController controller;

	public DiagramDesigner(DiagramController controller) {
		this.controller = controller;
	}

	public DiagramController getDiagramController() {
		return controller;
	}

	public <T> DiagramElementProxy<T> dropElement(Class<? extends IUIElement> type, int x, int y) {
		return new DiagramElementProxy<T>(type);
	}

	public void delete(DiagramElementProxy<?> element) {
	}

	public void connectElements(DiagramElementProxy<?> source, DiagramElementProxy<?> target, Class<? extends IUIElement> type) {
	}

	public void assertDiagramIsConformToRule(Class<? extends IConformityRule> rule) {
	}

	public void assertDiagramIsNotConformToRule(Class<? extends IConformityRule> rule) {
	}

	public void assertDiagramElementsCount(int count) {
	}

	public void assertPreviousDropWasAccepted() {
	}

	public void assertPreviousDropWasRefused() {
	}

	public void assertValidationFails() {
	}

	public void assertValidationDoesNotFail() {
	}

	public void execute() {
	}

	public void play() {
	}
}
