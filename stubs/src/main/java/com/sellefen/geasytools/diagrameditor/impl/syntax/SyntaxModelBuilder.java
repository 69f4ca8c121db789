// Stand-in for geasytools' diagram editor: the base of a syntax-model builder, which reads the model
// elements shown by the elements of a diagram element (a plane, a pool...) and what they own; the builders
// registered with it rebuild the model elements of their type first.
package com.sellefen.geasytools.diagrameditor.impl.syntax;

import com.sellefen.geasytools.diagrameditor.api.syntax.ISyntaxModelBuilder;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IEdge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SyntaxModelBuilder<T> implements ISyntaxModelBuilder<T> {

	private IDiagramElement mainDiagramElement;
	private final List<SyntaxModelBuilder<?>> builders = new ArrayList<SyntaxModelBuilder<?>>();

	public SyntaxModelBuilder() {
	}

	public SyntaxModelBuilder(IDiagramElement mainDiagramElement) {
		this.mainDiagramElement = mainDiagramElement;
	}

	public IDiagramElement getMainDiagramElement() {
		return mainDiagramElement;
	}

	public void setMainDiagramElement(IDiagramElement mainDiagramElement) {
		this.mainDiagramElement = mainDiagramElement;
	}

	/**
	 * The builder rebuilds the model elements of its syntax model type, each from its own diagram element.
	 */
	public void register(SyntaxModelBuilder<?> builder) {
		builders.add(builder);
	}

	/**
	 * The main element's elements and what they own, each once, in order.
	 */
	protected Set<IDiagramElement> getDiagramElements() {
		LinkedHashSet<IDiagramElement> result = new LinkedHashSet<IDiagramElement>();
		collect(mainDiagramElement, result);
		return result;
	}

	private static void collect(IDiagramElement element, Set<IDiagramElement> result) {
		for (IDiagramElement owned : element.getOwnedElements()) {
			if (owned != null && result.add(owned)) {
				collect(owned, result);
			}
		}
	}

	/**
	 * The model elements of the type (or a subclass) shown by the shapes (not the edges); with build, each
	 * is first rebuilt by the registered builders of that type.
	 */
	@SuppressWarnings("unchecked")
	public <E> Set<E> getAll(Class<E> type, boolean build) {
		HashSet<E> result = new HashSet<E>();
		for (IDiagramElement element : getDiagramElements()) {
			if (element instanceof IEdge || !isA(element.getModelElement(), type)) {
				continue;
			}
			if (build) {
				for (SyntaxModelBuilder<?> builder : builders) {
					if (isA(element.getModelElement(), builder.getSyntaxModelType())) {
						builder.setMainDiagramElement(element);
						builder.getSyntaxModel();
					}
				}
			}
			result.add((E) element.getModelElement());
		}
		return result;
	}

	/**
	 * The edges whose model element is of the type, with it; an edge counts only when each end it has is
	 * an element of the diagram.
	 */
	@SuppressWarnings("unchecked")
	public <E> HashMap<IDiagramElement, E> getEdges(Class<E> type) {
		Set<IDiagramElement> elements = getDiagramElements();
		HashMap<IDiagramElement, E> result = new HashMap<IDiagramElement, E>();
		for (IDiagramElement element : elements) {
			if (element instanceof IEdge && isA(element.getModelElement(), type)) {
				IEdge edge = (IEdge) element;
				if ((edge.getSource() == null || elements.contains(edge.getSource()))
						&& (edge.getTarget() == null || elements.contains(edge.getTarget()))) {
					result.put(element, (E) element.getModelElement());
				}
			}
		}
		return result;
	}

	/**
	 * Whether the object's class is the type or a subclass of it (classes only: GWT knows no
	 * isAssignableFrom).
	 */
	public static boolean isA(Object object, Class<?> type) {
		if (object == null || type == null) {
			return false;
		}
		for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
			if (c == type) {
				return true;
			}
		}
		return false;
	}
}
