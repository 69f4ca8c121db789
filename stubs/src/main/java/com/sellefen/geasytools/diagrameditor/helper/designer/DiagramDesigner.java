// Stand-in for geasytools' diagram designer: a use case written as a script on a diagram controller.
// The script's calls (drops, connections, deletions, property changes and checks) are recorded as
// steps; execute runs them at once on the controller's emptied view, play one step at a time. A check
// that does not hold stops the run with an IllegalStateException naming it.
package com.sellefen.geasytools.diagrameditor.helper.designer;

import com.google.gwt.user.client.Timer;
import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.validation.IConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.DiagramValidationException;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;

import java.util.ArrayList;
import java.util.List;

public class DiagramDesigner {

	private final DiagramController controller;
	private final List<Runnable> steps = new ArrayList<Runnable>();
	private boolean previousDropAccepted;

	public DiagramDesigner(DiagramController controller) {
		this.controller = controller;
	}

	public DiagramController getDiagramController() {
		return controller;
	}

	void step(Runnable step) {
		steps.add(step);
	}

	static void check(boolean holds, String what) {
		if (!holds) {
			throw new IllegalStateException("Use case check failed: " + what);
		}
	}

	/**
	 * A new element of the type dropped on the view at (x, y), as a drop from the palette.
	 */
	public <T> DiagramElementProxy<T> dropElement(final Class<? extends IUIElement> type, final int x, final int y) {
		final DiagramElementProxy<T> proxy = new DiagramElementProxy<T>(this, type);
		step(new Runnable() {
			public void run() {
				IDiagramView view = controller.getDiagramView();
				IDiagramElementView element = view.getAcceptedTypes().contains(type) ? view.getElementFactory().getElement(type) : null;
				previousDropAccepted = element != null && DragController.drop((IDraggableElement) element, view, x, y);
				proxy.setElement(previousDropAccepted ? element : null);
			}
		});
		return proxy;
	}

	public void delete(final DiagramElementProxy<?> element) {
		step(new Runnable() {
			public void run() {
				controller.getDiagramView().removeUIElement(element.getElement());
			}
		});
	}

	public void connectElements(final DiagramElementProxy<?> source, final DiagramElementProxy<?> target,
			final Class<? extends IUIElement> type) {
		step(new Runnable() {
			public void run() {
				IDiagramElementView connector = controller.getDiagramView().getElementFactory().getElement(type);
				controller.getDiagramView().addUIElement(connector);
				((IConnector) connector).connect((IConnectableElement) source.getElement(),
						(IConnectableElement) target.getElement());
			}
		});
	}

	public void assertDiagramIsConformToRule(Class<? extends IConformityRule> rule) {
		assertDiagramRule(rule, true);
	}

	public void assertDiagramIsNotConformToRule(Class<? extends IConformityRule> rule) {
		assertDiagramRule(rule, false);
	}

	private void assertDiagramRule(final Class<? extends IConformityRule> rule, final boolean conform) {
		step(new Runnable() {
			public void run() {
				IDiagramView view = controller.getDiagramView();
				for (IDiagramViewConformityRule r : view.getConformityRules()) {
					if (r.getClass() == rule) {
						check(r.isConform(view) == conform, (conform ? "" : "not ") + "conform to " + r.getRuleName());
						return;
					}
				}
				check(false, "no rule " + rule.getName());
			}
		});
	}

	public void assertDiagramElementsCount(final int count) {
		step(new Runnable() {
			public void run() {
				int n = 0;
				for (IUIElement element : controller.getDiagramView().getUIElements().values()) {
					n += element instanceof IDiagramElementView ? 1 : 0;
				}
				check(n == count, count + " elements (" + n + " found)");
			}
		});
	}

	public void assertPreviousDropWasAccepted() {
		assertPreviousDrop(true);
	}

	public void assertPreviousDropWasRefused() {
		assertPreviousDrop(false);
	}

	private void assertPreviousDrop(final boolean accepted) {
		step(new Runnable() {
			public void run() {
				check(previousDropAccepted == accepted, "previous drop " + (accepted ? "accepted" : "refused"));
			}
		});
	}

	public void assertValidationFails() {
		assertValidation(true);
	}

	public void assertValidationDoesNotFail() {
		assertValidation(false);
	}

	private void assertValidation(final boolean fails) {
		step(new Runnable() {
			public void run() {
				boolean failed = false;
				try {
					controller.validate();
				} catch (DiagramValidationException e) {
					failed = true;
				}
				check(failed == fails, "validation " + (fails ? "fails" : "does not fail"));
			}
		});
	}

	/**
	 * Runs the steps at once on the emptied view.
	 */
	public void execute() {
		controller.getDiagramView().removeAllElements();
		for (Runnable step : steps) {
			step.run();
		}
	}

	/**
	 * Runs the steps on the emptied view, one every half second.
	 */
	public void play() {
		controller.getDiagramView().removeAllElements();
		new Timer() {
			private int next;

			@Override
			public void run() {
				if (next < steps.size()) {
					steps.get(next++).run();
					schedule(500);
				}
			}
		}.schedule(500);
	}
}
