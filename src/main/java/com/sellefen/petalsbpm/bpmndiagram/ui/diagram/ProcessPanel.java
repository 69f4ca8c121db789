/*
 * Hosts a BPMN process diagram on an SVG canvas inside a GWT panel that serves both as the diagram
 * view and as its own drop target. The constructor sizes the panel, creates the canvas, wires the
 * element factory and default container handlers, and listens for resize requests that grow or
 * shrink the canvas in step with the resize configuration. Dropped draggables are filtered by
 * getAcceptedTypes, and accepted BPMN elements get their SVG group appended to the canvas.
 * Diagram, editor model, palette, resize configuration and conformity rules are built on first
 * access and then reused, so every later caller shares the same instance.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.diagram;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementViewFactory;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramViewHandler;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.syntax.ISyntaxModelBuilder;
import com.sellefen.geasytools.diagrameditor.api.validation.IContextualNotification;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagram;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IMainModelElement;
import com.sellefen.geasytools.diagrameditor.impl.graphic.DefaultDiagramElementViewFactory;
import com.sellefen.geasytools.diagrameditor.impl.graphic.events.DiagramElementViewUpdateEvent;
import com.sellefen.geasytools.diagrameditor.impl.graphic.events.DiagramViewUpdateEvent;
import com.sellefen.geasytools.geasysvg.core.impl.Canvas;
import com.sellefen.geasytools.geasysvg.core.impl.Group;
import com.sellefen.geasytools.geasyui.api.core.IContainerDefaultHandler;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.api.palette.IPalette;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanelResizeConfiguration;
import com.sellefen.geasytools.geasyui.api.uipanel.events.INewUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IRemoveUIElementEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IResizeRequestEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.ISelectedElementsEvent;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUIPanelHandler;
import com.sellefen.geasytools.geasyui.api.uipanel.events.IUnselectedElementsEvent;
import com.sellefen.geasytools.geasyui.impl.core.ContainerDefaultHandler;
import com.sellefen.geasytools.geasyui.impl.core.Helper;
import com.sellefen.geasytools.geasyui.impl.core.UIPanel;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.geasytools.geasyui.impl.droppable.DropHandler;
import com.sellefen.geasytools.geasyui.impl.uipanel.UIPanelResizeConfiguration;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.DefaultParticipantEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.PoolEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.palette.ProcessPalette;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.BusinessRuleTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.CallActivity;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.DefaultTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ManualTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ReceiveTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ScriptTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.SendTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.ServiceTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.activities.UserTask;
import com.sellefen.petalsbpm.bpmndiagram.ui.artifacts.TextAnnotation;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.CollapsedPool;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Pool;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.DataAssociation;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.MessageFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataInput;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataObject;
import com.sellefen.petalsbpm.bpmndiagram.ui.data.DataOutput;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.EndNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateCatchingTimerEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.IntermediateThrowingMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTimerEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelMessageEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.StartTopLevelNoneEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.TerminateEvent;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.EventBasedGateway;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ExclusiveGateway;
import com.sellefen.petalsbpm.bpmndiagram.ui.gateways.ParallelGateway;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.DOM;

import java.util.HashSet;

/**
 * Diagram view for one process: it is the UI panel, the IDiagramView the editor talks to, and the
 * DropHandler that decides what may be dropped on it.
 */
public class ProcessPanel extends UIPanel implements IDiagramView, DropHandler {

  /**
   * Created on the first getCanvas call, which the constructor makes, so it is non-null once
   * construction finishes.
   */
  private Canvas canvas;
  /**
   * Stays null until getResizeConfiguration is first called; the resize listener writes the new
   * canvas size into it.
   */
  private UIPanelResizeConfiguration resizeConfig;
  private DefaultDiagramElementViewFactory bpmnelementFactory;
  /**
   * Fixed at construction; decides whether getConformityRules adds the executable-level rules.
   */
  private boolean executableProcess;
  protected IBPMNDiagram bpmnDiagram;
  private PoolEditorModel editorModel;
  private IMainModelElement mainModel;
  private ContainerDefaultHandler containerDefaultHandler;
  protected IPalette palette;
  /**
   * Built once by getConformityRules and cached, so a later change to executableProcess would not
   * alter it.
   */
  protected HashSet<IDiagramViewConformityRule> rules;
  /**
   * A HashSet, so registering the same notification twice keeps a single entry.
   */
  private HashSet<IContextualNotification> contextualNotifications;

  /**
   * Width and height size the outer panel only; the canvas inside is always created at 10000 by
   * 10000.
   */
  public ProcessPanel(int width, int height, boolean isExecutable) {
    // Each panel gets a fresh unique DOM id, so several panels can coexist on one page.
    super(DOM.createUniqueId());
    executableProcess = isExecutable;
    // Registers the panel as its own drop handler, so getAcceptedTypes and the onDrop callbacks
    // below decide what a drop does.
    addDropHandler(this);
    getMainPanel().setPixelSize(width, height);
    // Calling getCanvas here creates the canvas, so later code can use the canvas field directly.
    getMainPanel().add(getCanvas());
    // The factory is given this panel, so element views it builds belong to this diagram.
    bpmnelementFactory = new DefaultDiagramElementViewFactory(this);

    containerDefaultHandler = new ContainerDefaultHandler(this, this);
    // Handlers are attached right after the handler is built, so container behaviour is active
    // before any element is added.
    containerDefaultHandler.attachDefaultHandlers();

    contextualNotifications = new HashSet<IContextualNotification>();

    this.addUIPanelHandler(new IUIPanelHandler() {

      public void onUnSelectUIElement(IUnselectedElementsEvent unselectedElementsEvent) {
      }

      public void onSelectUIElement(ISelectedElementsEvent selectedElementsEvent) {
      }

      // Each dimension is changed by the size carried in the event, and the canvas and resize
      // configuration are updated together so they agree, e.g. width 10000 with an increase of 50
      // becomes 10050 in both.
      public void onResizeRequest(IResizeRequestEvent event) {
        if (event.getIncreaseWidthSize() > 0) {
          int actualWidth = canvas.getWidth() + event.getIncreaseWidthSize();
          canvas.setWidth(actualWidth);
          resizeConfig.setActualWidth(actualWidth);
        }
        if (event.getIncreaseHeightSize() > 0) {
          int actualHeight = canvas.getHeight() + event.getIncreaseHeightSize();
          canvas.setHeight(actualHeight);
          resizeConfig.setActualHeight(actualHeight);
        }

        // Decreases are checked after increases, so an event carrying both applies them in turn to
        // the already grown size.
        if (event.getDecreaseWidthSize() > 0) {
          int actualWidth = canvas.getWidth() - event.getDecreaseWidthSize();
          canvas.setWidth(actualWidth);
          resizeConfig.setActualWidth(actualWidth);
        }
        if (event.getDecreaseHeightSize() > 0) {
          int actualHeight = canvas.getHeight() - event.getDecreaseHeightSize();
          canvas.setHeight(actualHeight);
          resizeConfig.setActualHeight(actualHeight);
        }
      }

      public void onRemoveUIElement(IRemoveUIElementEvent removeElementEvent) {
      }

      public void onNewUIElement(INewUIElementEvent newElementEvent) {
      }
    });

    //sets intersections adjusts
    Helper.CONNECTOR_INTERSECTIONPOINT_X_ADJUST = 10;
    // These are static fields on Helper, so constructing any panel sets the connector intersection
    // adjustments for all code that reads them.
    Helper.CONNECTOR_INTERSECTIONPOINT_Y_ADJUST = 10;
  }

  /**
   * A new set is built on every call, so the answer tracks the panel's current contents, notably
   * whether it already holds a pool.
   */
  public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
    HashSet<Class<? extends IDraggableElement>> acceptedTypes = new HashSet<Class<? extends IDraggableElement>>();
    acceptedTypes.add(DraggableProxy.class);
    acceptedTypes.add(SequenceFlow.class);
    acceptedTypes.add(MessageFlow.class);
    acceptedTypes.add(DataAssociation.class);
    acceptedTypes.add(CollapsedPool.class);

    //a pool is only accepted while the panel holds none
    int pools = 0;
    for(IUIElement el : getUIElements().values()) {
      if(el instanceof Pool) pools++;
      // Counting stops once two pools are seen, since only whether at least one exists matters
      // below.
      if(pools > 1) break;
    }

    if(pools < 1) {
      acceptedTypes.add(Pool.class);
    }

      //all activities
      acceptedTypes.add(DefaultTask.class);
      acceptedTypes.add(CallActivity.class);

      //tasks
      acceptedTypes.add(ServiceTask.class);
      acceptedTypes.add(SendTask.class);
      acceptedTypes.add(ReceiveTask.class);
      acceptedTypes.add(ManualTask.class);
      acceptedTypes.add(UserTask.class);
      acceptedTypes.add(ScriptTask.class);
      acceptedTypes.add(BusinessRuleTask.class);

      //Events
      acceptedTypes.add(StartTopLevelNoneEvent.class);
      acceptedTypes.add(StartTopLevelMessageEvent.class);
      acceptedTypes.add(StartTimerEvent.class);
      acceptedTypes.add(IntermediateCatchingMessageEvent.class);
      acceptedTypes.add(IntermediateCatchingTimerEvent.class);
      acceptedTypes.add(IntermediateThrowingMessageEvent.class);
      acceptedTypes.add(EndNoneEvent.class);
      acceptedTypes.add(EndMessageEvent.class);
      acceptedTypes.add(TerminateEvent.class);

      //Gateways
      acceptedTypes.add(ExclusiveGateway.class);
      acceptedTypes.add(ParallelGateway.class);
      acceptedTypes.add(EventBasedGateway.class);

      //Artifacts
      acceptedTypes.add(DataObject.class);
      acceptedTypes.add(DataInput.class);
      acceptedTypes.add(DataOutput.class);
      acceptedTypes.add(TextAnnotation.class);
    // Everything except Pool is accepted regardless of what the panel already holds.
    return acceptedTypes;
  }

  public Canvas getCanvas() {
    if (canvas == null) {
      // Fixed at 10000 by 10000, which matches the minimum width and height set in
      // getResizeConfiguration.
      canvas = new com.sellefen.geasytools.geasysvg.core.impl.Canvas(10000, 10000);
    }
    return canvas;
  }

  /**
   * Only drops that getAcceptedTypes allowed reach here; a dropped CoreBPMNElement has its SVG
   * group added to the canvas, while other draggables get no group appended here.
   */
  public void onDropAccepted(IDropAcceptedEvent event) {
    //add element to SVG dom
    if (event.getDraggableElement() instanceof CoreBPMNElement) {
      Group group = ((CoreBPMNElement) event.getDraggableElement()).getGroup();
      canvas.appendChild(group);
    }
  }

  public boolean isExecutableProcess() {
    return executableProcess;
  }

  public void onDropRefused(IDropRefusedEvent event) {

  }

  public void onOut(IOutEvent event) {

  }

  public void onOver(IOverEvent event) {

  }

  @Override
  public IDiagram getDiagram() {
    // GWT.create resolves the concrete diagram class through deferred binding; the instance is
    // kept so later callers share one diagram until setDiagram replaces it.
    if (bpmnDiagram == null) {
      bpmnDiagram = GWT.create(BPMNCollaborationDiagram.class);
    }
    return bpmnDiagram;
  }

  @Override
  public IEditorModel getEditorModel() {
    if (editorModel == null) {
      // Created once through deferred binding and reused for every later call.
      editorModel = GWT.create(DefaultParticipantEditorModel.class);
    }
    return editorModel;
  }

  public IContainerDefaultHandler getContainerDefaultHandler() {
    return containerDefaultHandler;
  }

  @Override
  public IDiagramElementViewFactory getElementFactory() {
    return bpmnelementFactory;
  }

  /**
   * Narrows the parameter to diagram element views and otherwise defers to UIPanel.
   */
  public void addUIElement(IDiagramElementView uiElement) {
    super.addUIElement(uiElement);
  }

  @Override
  public IDiagramElementView getUIElementById(String id) {
    // The cast throws ClassCastException if the stored element with that id is not an
    // IDiagramElementView.
    return (IDiagramElementView) super.getUIElementById(id);
  }

  /**
   * Built once from the canvas's current size; later resize events keep its actual width and
   * height in step with the canvas.
   */
  public IUIPanelResizeConfiguration getResizeConfiguration() {
    if (resizeConfig == null) {
      resizeConfig = new UIPanelResizeConfiguration(this);
      resizeConfig.setActualHeight(getCanvas().getHeight());
      resizeConfig.setActualWidth(getCanvas().getWidth());
      // Resizing moves in steps of 50 pixels, within 10000 to 20000 pixels on each axis.
      resizeConfig.setDecreaseSize(50);
      resizeConfig.setIncreaseSize(50);
      resizeConfig.setMaxWidth(20000);
      resizeConfig.setMaxHeight(20000);
      resizeConfig.setMinWidth(10000);
      resizeConfig.setMinHeight(10000);
    }
    return resizeConfig;
  }

  public String getName() {
    // The same fixed name is returned whatever executableProcess holds.
    return "Non-Executable Private Process";
  }

  @Override
  public IPalette getPalette() {
    // Created on first use with this panel, then reused.
    if (palette == null)
      palette = new ProcessPalette(this);
    return palette;
  }

  /**
   * Descriptive rules are always included and executable rules only when the panel was built as
   * executable; the set is filled once and returned unchanged afterwards.
   */
  public HashSet<IDiagramViewConformityRule> getConformityRules() {
    if(rules == null) {
      rules = new HashSet<IDiagramViewConformityRule>();
      // Adds Rules related to Descriptive Level
      DescriptiveProcessRules rules = new DescriptiveProcessRules(this);
      this.rules.addAll(rules.getRules());

        if (isExecutableProcess()) {
          // Adds Rules related to Executable Level
          ExecutableProcessRules execRule = new ExecutableProcessRules(this);
          this.rules.addAll(execRule.getRules());
        }
    }
    return rules;
  }

  @Override
  public void addHandler(IDiagramViewHandler handler) {
    // The same handler is registered for both diagram-level and element-level update events, so it
    // hears changes to either.
    handlerManager.addHandler(DiagramViewUpdateEvent.TYPE, handler);
    handlerManager.addHandler(DiagramElementViewUpdateEvent.TYPE, handler);
  }

  public IMainModelElement getMainModel() {
    return mainModel;
  }

  public void setMainModel(IMainModelElement mainModel) {
    this.mainModel = mainModel;
  }

  public HashSet<IContextualNotification> getContextualNotifications() {
    return contextualNotifications;
  }

  /**
   * The notification is recorded, added to the main panel only if it is not yet a child, and then
   * placed at x, y, so calling again with new coordinates moves the existing widget.
   */
  public void setContextualNotification(int x, int y, IContextualNotification notification) {
    contextualNotifications.add(notification);
    if (mainPanel.getWidgetIndex(notification) == -1) {
      mainPanel.add(notification.asWidget());
    }
    mainPanel.setWidgetPosition(notification.asWidget(), x, y);
  }

  public ISyntaxModelBuilder<?> getSyntaxModelBuilder() {
    // No syntax model builder is supplied by this panel; callers receive null.
    return null;
  }

    public void setDiagram(IDiagram diagram) {
        // The cast throws ClassCastException unless the diagram is an IBPMNDiagram; the new
        // diagram replaces the one getDiagram would otherwise create or return.
        bpmnDiagram = (IBPMNDiagram) diagram;
    }
}
