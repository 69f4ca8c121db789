// Stand-in for geasytools' diagram editor: the controller of one diagram view. It keeps the view's
// diagram-interchange model in step with its element views (a new view gets a diagram element showing the
// bean of its editor model, on the plane and in its container's element), loads a diagram into the view
// through the registered instantiation handlers, applies the graphic states when an editor model changes,
// shows the selected element's editor model in the editor view, builds the syntax model through its
// builder and validates the view and its elements against their conformity rules.
package com.sellefen.geasytools.diagrameditor;

import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HasHandlers;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewInstantiationHandler;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IHasDefaultChildren;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorView;
import com.sellefen.geasytools.diagrameditor.api.syntax.ISyntaxModelBuilder;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IBounds;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Point;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagram;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IEdge;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabeledShape;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IMainModelElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IPlane;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.DiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.LabeledEdge;
import com.sellefen.geasytools.diagrameditor.impl.events.validation.ShowContextualNotificationsEvent;
import com.sellefen.geasytools.diagrameditor.impl.graphic.DiagramElementViewInstantiationHandlerRegistry;
import com.sellefen.geasytools.diagrameditor.impl.graphic.events.DiagramElementViewUpdateEvent;
import com.sellefen.geasytools.diagrameditor.impl.graphic.events.DiagramViewUpdateEvent;
import com.sellefen.geasytools.diagrameditor.impl.syntax.SyntaxModelBuilder;
import com.sellefen.geasytools.diagrameditor.impl.validation.DiagramValidationException;
import com.sellefen.geasytools.diagrameditor.impl.validation.IRuleNotificationHandler;
import com.sellefen.geasytools.diagrameditor.impl.validation.IValidationHandler;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleNotification;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleNotificationEvent;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleNotificationView;
import com.sellefen.geasytools.diagrameditor.impl.validation.ValidationEvent;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.IDroppableElement;
import com.sellefen.geasytools.geasyui.api.selectable.ISelectable;
import com.sellefen.geasytools.geasyui.api.uipanel.events.INewUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IRemoveUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IResizeRequestEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.ISelectedElementsEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUIPanelHandler;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUnselectedElementsEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.DragController;
import com.sellefen.geasytools.modeleditor.modelmanager.client.HasModelManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.ICloneableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IWatchedModelProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.observable.IObservableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.observable.IObserver;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DiagramController implements HasHandlers {

	private final IDiagramView diagramView;
	private final IEditorView editorView;
	private final IMainModelElement mainModelElement;
	private final HandlerManager handlerManager = new HandlerManager(this);
	private final HashSet<IDiagramElementView> boundViews = new HashSet<IDiagramElementView>();
	private ISyntaxModelBuilder<?> syntaxModelBuilder;

	public DiagramController(IDiagramView diagramView, IDiagram diagram, IMainModelElement mainModelElement) {
		this(diagramView, diagram, null, mainModelElement);
	}

	/**
	 * The view's diagram becomes a copy of the given one; the editor view (may be null) shows the
	 * properties of the selected element, or of the diagram when none is.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public DiagramController(IDiagramView diagramView, IDiagram diagram, IEditorView editorView,
			IMainModelElement mainModelElement) {
		this.diagramView = diagramView;
		this.editorView = editorView;
		this.mainModelElement = mainModelElement;
		diagramView.setMainModel(mainModelElement);
		if (diagram != null && diagram != diagramView.getDiagram() && diagramView.getDiagram() instanceof ICloneableProxy) {
			((ICloneableProxy) diagramView.getDiagram()).copy(diagram);
		}
		diagramView.addUIPanelHandler(new IUIPanelHandler() {
			public void onNewUIElement(INewUIElementEvent event) {
				if (event.getUIElement() instanceof IDiagramElementView) {
					bind((IDiagramElementView) event.getUIElement());
				}
			}

			public void onRemoveUIElement(IRemoveUIElementEvent event) {
				if (event.getUIElement() instanceof IDiagramElementView) {
					unbind((IDiagramElementView) event.getUIElement());
				}
			}

			public void onSelectUIElement(ISelectedElementsEvent event) {
				List<ISelectable> selected = new ArrayList<ISelectable>(event.getSelectedElements().values());
				if (selected.size() == 1 && selected.get(0) instanceof IDiagramElementView) {
					showEditorModel(((IDiagramElementView) selected.get(0)).getEditorModel());
				}
			}

			public void onUnSelectUIElement(IUnselectedElementsEvent event) {
				showEditorModel(DiagramController.this.diagramView.getEditorModel());
			}

			public void onResizeRequest(IResizeRequestEvent event) {
			}
		});
		showEditorModel(diagramView.getEditorModel());
	}

	private void showEditorModel(IEditorModel editorModel) {
		if (editorView != null) {
			editorView.setEditorModel(editorModel, mainModelElement);
		}
	}

	public IDiagramView getDiagramView() {
		return diagramView;
	}

	public IMainModelElement getMainModelElement() {
		return mainModelElement;
	}

	/**
	 * A builder made without its main diagram element builds from the view's plane.
	 */
	public void setSyntaxModelBuilder(ISyntaxModelBuilder<?> syntaxModelBuilder) {
		this.syntaxModelBuilder = syntaxModelBuilder;
		if (syntaxModelBuilder instanceof SyntaxModelBuilder && ((SyntaxModelBuilder<?>) syntaxModelBuilder).getMainDiagramElement() == null) {
			((SyntaxModelBuilder<?>) syntaxModelBuilder).setMainDiagramElement(getPlane());
		}
	}

	public ISyntaxModelBuilder<?> getSyntaxModelBuilder() {
		return syntaxModelBuilder != null ? syntaxModelBuilder : diagramView.getSyntaxModelBuilder();
	}

	private IPlane getPlane() {
		return diagramView.getDiagram().getRootElement();
	}

	/**
	 * A view added to the diagram: a new one gets the bean of its editor model as the model element of
	 * its diagram element (and its default children, laid out in it); each is put on the plane, found
	 * by its editor model, and redrawn by its graphic states when its editor model changes.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void bind(final IDiagramElementView view) {
		if (!boundViews.add(view)) {
			return;
		}
		IDiagramElement diagramElement = view.getDiagramElement();
		IEditorModel editorModel = view.getEditorModel();
		if (editorModel instanceof IHasLookupProxy) {
			((IHasLookupProxy) editorModel).register(view);
		}
		if (diagramElement.getModelElement() == null && editorModel instanceof IWatchedModelProxy) {
			if (editorModel instanceof IHasReflectionProxy) {
				try {
					((IHasReflectionProxy) editorModel).setFieldValue("id", view.getId());
				} catch (IllegalArgumentException e) {
					// an editor model without an id leaves the bean's
				}
			}
			((DiagramElement) diagramElement).setModelElement((IModelElement) ((IWatchedModelProxy) editorModel).getBindedModel());
			if (view instanceof IHasDefaultChildren && view instanceof IContainer) {
				for (IDiagramElement child : ((IHasDefaultChildren) view).getChildrenDIModels()) {
					IDiagramElementView childView = instantiate(child);
					if (childView != null) {
						((IContainer) view).addUIElement(childView);
						diagramView.addUIElement(childView);
					}
				}
				view.refresh();
			}
		}
		if (diagramElement instanceof DiagramElement && ((DiagramElement) diagramElement).getId() == null) {
			((DiagramElement) diagramElement).setId("DI_" + view.getId());
		}
		if (!getPlane().getOwnedElements().contains(diagramElement)) {
			getPlane().getOwnedElements().add(diagramElement);
		}
		if (editorModel instanceof IObservableProxy) {
			((IObservableProxy) editorModel).addObserver(new IObserver() {
				public void onChange(Object model, String fieldName) {
					if (boundViews.contains(view)) {
						applyStates(view);
						diagramView.fireEvent(new DiagramElementViewUpdateEvent(view));
					}
				}
			});
		}
		applyStates(view);
		diagramView.fireEvent(new DiagramViewUpdateEvent(diagramView));
	}

	private void unbind(IDiagramElementView view) {
		boundViews.remove(view);
		IDiagramElement diagramElement = view.getDiagramElement();
		getPlane().getOwnedElements().remove(diagramElement);
		for (IDiagramElementView other : boundViews) {
			other.getDiagramElement().getOwnedElements().remove(diagramElement);
		}
		diagramView.fireEvent(new DiagramViewUpdateEvent(diagramView));
	}

	private void applyStates(IDiagramElementView view) {
		HashSet<IDiagramElementGraphicState> states = view.getStates();
		if (states == null) {
			return;
		}
		for (IDiagramElementGraphicState state : states) {
			if (state.condition(view.getDiagramElement(), view.getEditorModel())) {
				state.changeGraphicState(view);
			}
		}
	}

	/**
	 * The view of a loaded diagram element, by the handler registered for the class of its model
	 * element, showing that element and bound to its bean; null when no handler is registered.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private IDiagramElementView instantiate(IDiagramElement diagramElement) {
		if (diagramElement.getModelElement() == null) {
			return null;
		}
		IDiagramElementViewInstantiationHandler<?> handler = DiagramElementViewInstantiationHandlerRegistry
				.getInstance().getHandlerByModel(diagramElement.getModelElement().getClass());
		if (handler == null) {
			return null;
		}
		IDiagramElementView view = handler.instantiate(diagramElement, diagramView);
		if (view == null) {
			return null;
		}
		view.setDiagramElement(diagramElement);
		if (view.getEditorModel() instanceof IWatchedModelProxy) {
			((IWatchedModelProxy) view.getEditorModel()).setBindedModel(diagramElement.getModelElement());
		}
		return view;
	}

	/**
	 * Shows the diagram in the view (after its present elements are removed, unless keepElements): a
	 * copy of its elements goes on the view's plane, each shape in the smallest loaded container whose
	 * bounds hold it and which accepts it (else on the view), each edge between the views of its ends.
	 */
	public void loadDiagram(IDiagram diagram, boolean keepElements) {
		if (!keepElements) {
			diagramView.removeAllElements();
		}
		IDiagram copy = diagram instanceof HasModelManager
				? (IDiagram) ((HasModelManager) diagram).<HasModelManager> getClone() : diagram;
		IPlane loadedPlane = copy.getRootElement();
		if (!keepElements && getPlane() instanceof DiagramElement) {
			((DiagramElement) getPlane()).setModelElement(loadedPlane.getModelElement());
			((DiagramElement) getPlane()).setId(loadedPlane.getId());
		}
		List<IDiagramElement> shapes = new ArrayList<IDiagramElement>();
		List<IDiagramElement> edges = new ArrayList<IDiagramElement>();
		for (IDiagramElement element : loadedPlane.getOwnedElements()) {
			(element instanceof IEdge ? edges : shapes).add(element);
		}
		Collections.sort(shapes, new Comparator<IDiagramElement>() {
			public int compare(IDiagramElement a, IDiagramElement b) {
				return Float.compare(area(b), area(a));
			}
		});
		Map<IDiagramElement, IDiagramElementView> views = new HashMap<IDiagramElement, IDiagramElementView>();
		for (IDiagramElement shape : shapes) {
			IDiagramElementView view = instantiate(shape);
			if (view == null) {
				continue;
			}
			IBounds bounds = shape instanceof ILabeledShape ? ((ILabeledShape) shape).getBounds() : null;
			IDroppableElement target = diagramView;
			IBounds targetBounds = null;
			for (IDiagramElementView container : views.values()) {
				IBounds b = container.getDiagramElement() instanceof ILabeledShape
						? ((ILabeledShape) container.getDiagramElement()).getBounds() : null;
				if (bounds != null && b != null && container instanceof IDroppableElement && container instanceof IContainer
						&& b.getX() <= bounds.getX() && b.getY() <= bounds.getY()
						&& b.getX() + b.getWidth() >= bounds.getX() + bounds.getWidth()
						&& b.getY() + b.getHeight() >= bounds.getY() + bounds.getHeight()
						&& DragController.accepts((IDroppableElement) container, (IDraggableElement) view)
						&& (targetBounds == null || b.getWidth() * b.getHeight() < targetBounds.getWidth() * targetBounds.getHeight())) {
					target = (IDroppableElement) container;
					targetBounds = b;
				}
			}
			float x = bounds == null ? 0 : bounds.getX() - (targetBounds == null ? 0 : targetBounds.getX());
			float y = bounds == null ? 0 : bounds.getY() - (targetBounds == null ? 0 : targetBounds.getY());
			if (!DragController.drop((IDraggableElement) view, target, x, y) && target != diagramView) {
				DragController.drop((IDraggableElement) view, diagramView, bounds.getX(), bounds.getY());
			}
			views.put(shape, view);
		}
		for (IDiagramElement edge : edges) {
			IDiagramElementView view = instantiate(edge);
			if (!(view instanceof IConnector)) {
				continue;
			}
			diagramView.addUIElement(view);
			IDiagramElementView source = views.get(((IEdge) edge).getSource());
			IDiagramElementView target = views.get(((IEdge) edge).getTarget());
			((IConnector) view).connect(source instanceof IConnectableElement ? (IConnectableElement) source : null,
					target instanceof IConnectableElement ? (IConnectableElement) target : null);
			views.put(edge, view);
		}
	}

	private static float area(IDiagramElement element) {
		if (element instanceof ILabeledShape) {
			IBounds b = ((ILabeledShape) element).getBounds();
			return b.getWidth() * b.getHeight();
		}
		return 0;
	}

	/**
	 * The view's diagram (a model-manager proxy); with update, the bounds of its shapes, the ends and
	 * way points of its edges and what each container element owns are first read from the views.
	 */
	public IDiagram getDiagramInterchangeModel(boolean update) {
		if (update) {
			updateDiagramInterchangeModel();
		}
		return diagramView.getDiagram();
	}

	private void updateDiagramInterchangeModel() {
		int left = diagramView.getAbsoluteLeft() - diagramView.getScrollLeft();
		int top = diagramView.getAbsoluteTop() - diagramView.getScrollTop();
		for (IDiagramElementView view : boundViews) {
			IDiagramElement element = view.getDiagramElement();
			if (element instanceof IBounds && !(view instanceof IConnector)) {
				IBounds bounds = (IBounds) element;
				bounds.setX(view.getAbsoluteLeft() - left);
				bounds.setY(view.getAbsoluteTop() - top);
				bounds.setWidth(view.getWidth());
				bounds.setHeight(view.getHeight());
			}
			if (view instanceof IContainer) {
				List<IDiagramElement> owned = element.getOwnedElements();
				for (IUIElement child : ((IContainer) view).getChildrenUIElements().values()) {
					if (child instanceof IDiagramElementView && !owned.contains(((IDiagramElementView) child).getDiagramElement())) {
						owned.add(((IDiagramElementView) child).getDiagramElement());
					}
				}
			}
			if (view instanceof IConnector && element instanceof LabeledEdge) {
				IConnector connector = (IConnector) view;
				LabeledEdge edge = (LabeledEdge) element;
				edge.setSource(connector.getSource() instanceof IDiagramElementView
						? ((IDiagramElementView) connector.getSource()).getDiagramElement() : null);
				edge.setTarget(connector.getTarget() instanceof IDiagramElementView
						? ((IDiagramElementView) connector.getTarget()).getDiagramElement() : null);
				edge.getWayPoints().clear();
				for (IConnectorPoint point : connector.getAllConnectorPoints()) {
					edge.getWayPoints().add(new Point(point.getAbsoluteLeft() - left, point.getAbsoluteTop() - top));
				}
			}
		}
	}

	/**
	 * The syntax model its builder makes from the diagram, once the diagram-interchange model is read
	 * from the views; null without a builder.
	 */
	public IModelElement getDiagramSyntaxModel() {
		updateDiagramInterchangeModel();
		ISyntaxModelBuilder<?> builder = getSyntaxModelBuilder();
		return builder == null ? null : (IModelElement) builder.getSyntaxModel();
	}

	public void removeSelectedElements() {
		diagramView.removeSelectedElements();
	}

	public void setNotificationView(RuleNotificationView notificationView) {
		addValidationHandler(notificationView);
		addRuleNotificationHandler(notificationView);
	}

	public void addValidationHandler(IValidationHandler handler) {
		handlerManager.addHandler(ValidationEvent.TYPE, handler);
	}

	public void addRuleNotificationHandler(IRuleNotificationHandler handler) {
		handlerManager.addHandler(RuleNotificationEvent.TYPE, handler);
		handlerManager.addHandler(ShowContextualNotificationsEvent.TYPE, handler);
	}

	/**
	 * Checks the conformity rules of the view and of each of its element views; the broken ones are
	 * told to the validation and rule notification handlers. Throws when an ERROR rule is broken.
	 */
	public void validate() throws DiagramValidationException {
		updateDiagramInterchangeModel();
		List<RuleNotification> broken = new ArrayList<RuleNotification>();
		HashSet<IDiagramViewConformityRule> viewRules = diagramView.getConformityRules();
		if (viewRules != null) {
			for (IDiagramViewConformityRule rule : viewRules) {
				if (!rule.isConform(diagramView)) {
					broken.add(new RuleNotification(rule, null));
				}
			}
		}
		for (IUIElement element : new ArrayList<IUIElement>(diagramView.getUIElements().values())) {
			if (!(element instanceof IDiagramElementView)) {
				continue;
			}
			IDiagramElementView view = (IDiagramElementView) element;
			HashSet<IDiagramElementViewConformityRule> rules = view.getConformityRules();
			if (rules != null) {
				for (IDiagramElementViewConformityRule rule : rules) {
					if (!rule.isConform(view)) {
						broken.add(new RuleNotification(rule, view));
					}
				}
			}
		}
		handlerManager.fireEvent(new ValidationEvent(broken));
		StringBuilder errors = new StringBuilder();
		for (RuleNotification notification : broken) {
			handlerManager.fireEvent(new RuleNotificationEvent(notification, diagramView));
			if (notification.getRule().getRuleLevel() == RuleLevel.ERROR) {
				errors.append(notification.getRule().getRuleName()).append(notification.getElement() == null ? "" : " (" + notification.getElement().getId() + ")").append("\n");
			}
		}
		if (errors.length() > 0) {
			throw new DiagramValidationException(errors.toString());
		}
	}

	/**
	 * A ShowContextualNotificationsEvent is given this controller's diagram view.
	 */
	public void fireEvent(GwtEvent<?> event) {
		if (event instanceof ShowContextualNotificationsEvent) {
			((ShowContextualNotificationsEvent) event).setDiagramView(diagramView);
		}
		handlerManager.fireEvent(event);
	}
}
