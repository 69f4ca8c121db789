/*
 * Provides the drawing surface for a BPMN process diagram: a UI panel that holds one large SVG
 * canvas and acts as both the diagram view and its own drop target. When a BPMN shape is dropped,
 * its SVG group is appended to the canvas. Resize requests grow or shrink the canvas and keep the
 * resize configuration in step with it. The diagram, editor model, palette, resize configuration
 * and conformity rules are each created on first request and reused after that. The executable
 * flag is fixed at construction and decides whether executable-process rules join the descriptive
 * ones.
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

public class ProcessPanel extends UIPanel implements IDiagramView, DropHandler {

    /**
     * Created by the constructor's getCanvas() call, so the resize and drop handlers can use the
     * field directly.
     */
    private Canvas canvas;
    /**
     * Created only by getResizeConfiguration(); onResizeRequest writes the canvas's new size into
     * it.
     */
    private UIPanelResizeConfiguration resizeConfig;
    private DefaultDiagramElementViewFactory bpmnelementFactory;
    /**
     * Set once in the constructor; it controls which rule sets getConformityRules adds.
     */
    private boolean executableProcess;
    protected IBPMNDiagram bpmnDiagram;
    private PoolEditorModel editorModel;
	private IMainModelElement mainModel;

    private ContainerDefaultHandler containerDefaultHandler;
	protected IPalette palette;
	/**
	 * Filled once, on the first getConformityRules call; it stays null until then.
	 */
	protected HashSet<IDiagramViewConformityRule> rules;
	/**
	 * A HashSet, so registering the same notification twice keeps a single entry.
	 */
	private HashSet<IContextualNotification> contextualNotifications;

    @SuppressWarnings("serial")
    public ProcessPanel(int width, int height, boolean isExecutable) {
        // A fresh DOM id gives each panel instance a distinct element id.
        super(DOM.createUniqueId());
        executableProcess = isExecutable;
        // The panel registers itself, so its own onDropAccepted and related methods receive drops
        // onto it.
        addDropHandler(this);

        getMainPanel().setPixelSize(width, height);

        // getCanvas() creates the canvas here, before any handler that reads the canvas field can
        // run.
        getMainPanel().add(getCanvas());

        bpmnelementFactory = new DefaultDiagramElementViewFactory(this);
        containerDefaultHandler = new ContainerDefaultHandler(this, this);
        // The container handler is given this panel in both of its roles, so it must be created
        // after the panel's main panel and canvas exist.
        containerDefaultHandler
                .attachDefaultHandlers();

        contextualNotifications = new HashSet<IContextualNotification>();
        
        addUIPanelHandler(new IUIPanelHandler() {

            public void onNewUIElement(INewUIElementEvent newElementEvent) {
            }


            public void onRemoveUIElement(IRemoveUIElementEvent removeElementEvent) {
            }


            // Each of the four directions is checked on its own, so one event may change both
            // width and height. Example: increase width 50 on a 10000-wide canvas gives 10050, and
            // resizeConfig records 10050 too.
            public void onResizeRequest(IResizeRequestEvent event) {

        	if (event.getIncreaseWidthSize() > 0) {
                    int actualWidth = canvas.getWidth() + event.getIncreaseWidthSize();
                    canvas.setWidth(actualWidth);
                    // This keeps the configuration's recorded size equal to the canvas size, so
                    // later resize decisions start from the current dimensions.
                    resizeConfig.setActualWidth(actualWidth);
        	}
        	if (event.getIncreaseHeightSize() > 0) {
        	    int actualHeight = canvas.getHeight() + event.getIncreaseHeightSize();
        	    canvas.setHeight(actualHeight);
        	    resizeConfig.setActualHeight(actualHeight);
		}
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


            public void onSelectUIElement(ISelectedElementsEvent selectedElementsEvent) {

            }


            public void onUnSelectUIElement(IUnselectedElementsEvent unselectedElementsEvent) {

            }
        });

       
        // These are static fields, so every panel and any other Helper user shares these offsets,
        // and the value set last wins.
        Helper.CONNECTOR_INTERSECTIONPOINT_X_ADJUST = 10;
        Helper.CONNECTOR_INTERSECTIONPOINT_Y_ADJUST = 10;

    }


    /**
     * The set is rebuilt on every call, because whether Pool is accepted depends on what the panel
     * holds right now.
     */
    public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
        HashSet<Class<? extends IDraggableElement>> acceptedTypes = new HashSet<Class<? extends IDraggableElement>>();

        // DraggableProxy is accepted alongside the concrete BPMN shapes and connectors listed
        // below.
        acceptedTypes.add(DraggableProxy.class);

        acceptedTypes.add(SequenceFlow.class);
        acceptedTypes.add(MessageFlow.class);
        acceptedTypes.add(DataAssociation.class);
        acceptedTypes.add(CollapsedPool.class);
        
        // Counts the Pool instances among the current UI elements and stops scanning once the
        // count passes one.
        int pools = 0;
        for (IUIElement el : getUIElements().values()) {
            if(el instanceof Pool) {
        	pools++;
            }
            if(pools>1) {
        	break;
            }
        }
        // Pool is offered only while the panel holds no Pool. With one pool present the count is
        // 1, which is not below 1, so Pool is left out.
        if(pools<1) {
            acceptedTypes.add(Pool.class);
        }

        acceptedTypes.add(DefaultTask.class);
        acceptedTypes.add(CallActivity.class);
        acceptedTypes.add(ServiceTask.class);
        acceptedTypes.add(SendTask.class);
        acceptedTypes.add(ReceiveTask.class);
        acceptedTypes.add(ManualTask.class);
        acceptedTypes.add(UserTask.class);
        acceptedTypes.add(ScriptTask.class);
        acceptedTypes.add(BusinessRuleTask.class);

        acceptedTypes.add(StartTopLevelNoneEvent.class);
        acceptedTypes.add(StartTopLevelMessageEvent.class);
        acceptedTypes.add(StartTimerEvent.class);
        acceptedTypes.add(IntermediateCatchingMessageEvent.class);
        acceptedTypes.add(IntermediateCatchingTimerEvent.class);
        acceptedTypes.add(IntermediateThrowingMessageEvent.class);
        acceptedTypes.add(EndNoneEvent.class);
        acceptedTypes.add(EndMessageEvent.class);
        acceptedTypes.add(TerminateEvent.class);

        acceptedTypes.add(ExclusiveGateway.class);
        acceptedTypes.add(ParallelGateway.class);
        acceptedTypes.add(EventBasedGateway.class);

        acceptedTypes.add(DataObject.class);
        acceptedTypes.add(DataInput.class);
        acceptedTypes.add(DataOutput.class);
        acceptedTypes.add(TextAnnotation.class);
        

        return acceptedTypes;
    }
    

    /**
     * Created on first call at 10000 by 10000; later calls return the same canvas.
     */
    public Canvas getCanvas() {
        if (canvas == null) {
            canvas = new Canvas(10000, 10000);
        }
        return canvas;

    }

    /**
     * Only CoreBPMNElement drops add anything to the canvas; for any other accepted draggable this
     * method does nothing.
     */
    public void onDropAccepted(IDropAcceptedEvent event) {
        if (event.getDraggableElement() instanceof CoreBPMNElement) {
            Group group = ((CoreBPMNElement) event.getDraggableElement())
                    .getGroup();
            // The element's SVG group becomes a child of the canvas so that the shape renders in
            // the diagram.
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



	/**
	 * On first call the diagram is created through GWT.create from BPMNCollaborationDiagram and
	 * cast to IBPMNDiagram; later calls return that instance until setDiagram replaces it.
	 */
	public IDiagram getDiagram() {
        if (bpmnDiagram == null) {
        	bpmnDiagram = (IBPMNDiagram) GWT.create(BPMNCollaborationDiagram.class);
        }
        return bpmnDiagram;
	}

	
	/**
	 * Created once through GWT.create from DefaultParticipantEditorModel and stored as a
	 * PoolEditorModel, so callers get the same model instance each time.
	 */
	public IEditorModel getEditorModel() {
        if (editorModel == null) {
            editorModel = (PoolEditorModel) GWT.create(DefaultParticipantEditorModel.class);
        }
        return editorModel;
	}

    public IContainerDefaultHandler getContainerDefaultHandler() {
        return containerDefaultHandler;
    }

    public IDiagramElementViewFactory getElementFactory() {
        return bpmnelementFactory;
    }

    public void addUIElement(IDiagramElementView uiElement) {
        // Narrows the parameter to diagram element views and defers storage to UIPanel.
        super.addUIElement(uiElement);
    }


    public IDiagramElementView getUIElementById(String id) {
        // The cast assumes every element stored under the id is a diagram element view. A
        // different element type would raise ClassCastException.
        return (IDiagramElementView) super.getUIElementById(id);
    }


	/**
	 * The first call records the canvas's current size and fixes the limits after that. The
	 * minimum of 10000 equals the starting canvas size, the maximum of 20000 is twice it, and each
	 * resize step is 50.
	 */
	public IUIPanelResizeConfiguration getResizeConfiguration() {
        if (resizeConfig == null) {
            resizeConfig = new UIPanelResizeConfiguration(this);
            // getCanvas() is called rather than the field, so the configuration still gets a size
            // even if the canvas were not yet created.
            resizeConfig.setActualHeight(getCanvas().getHeight());
            resizeConfig.setActualWidth(getCanvas().getWidth());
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
		return "Non-Executable Private Process";
	}

	/**
	 * The palette is built with this panel on first call and reused afterwards.
	 */
	public IPalette getPalette() {
		if( palette == null ) {
			palette = new ProcessPalette( this );
		}
		return palette;
	}

	/**
	 * Built once. The executable flag cannot change after construction, so the cached set stays
	 * consistent with it.
	 */
	public HashSet<IDiagramViewConformityRule> getConformityRules() {
		if(rules==null) {
			rules = new HashSet<IDiagramViewConformityRule>();
			// This local variable shadows the field of the same name, which is why the field is
			// reached through this.rules on the next lines.
			DescriptiveProcessRules rules = new DescriptiveProcessRules(this);
			this.rules.addAll(rules.getRules());
			// Executable rules are added on top of the descriptive ones, so an executable process
			// is checked against both sets.
			if( isExecutableProcess() ) {
				ExecutableProcessRules execRule = new ExecutableProcessRules(this);
				this.rules.addAll( execRule.getRules() );
			}
		}
		return rules;
	}

	
    /**
     * One handler is registered for two event types, diagram-level updates and element-level
     * updates, and receives both.
     */
    public void addHandler(IDiagramViewHandler handler) {
    	handlerManager.addHandler(DiagramViewUpdateEvent.TYPE, handler);
    	handlerManager.addHandler(DiagramElementViewUpdateEvent.TYPE, handler);
    }

	
	public IMainModelElement getMainModel() {
		return mainModel;
	}

	
	public void setMainModel(IMainModelElement mainModel) {
		this.mainModel = mainModel;
	}


	/**
	 * Returns the live set, so callers see notifications added later by setContextualNotification.
	 */
	public HashSet<IContextualNotification> getContextualNotifications() {
		return contextualNotifications;
	}

	/**
	 * The notification is recorded, added to the main panel if not already there, and then moved
	 * to (x, y). A repeated call for the same notification repositions it instead of adding it
	 * again.
	 */
	public void setContextualNotification(int x, int y, IContextualNotification notification ) {
		contextualNotifications.add(notification);
		// An index of -1 means the main panel does not yet hold it, so it is attached only in that
		// case.
		if(mainPanel.getWidgetIndex(notification) == -1 ){
			mainPanel.add(notification.asWidget());
		}
		
		// Positioning runs whether or not the widget was just added, so existing notifications
		// follow the new coordinates.
		mainPanel.setWidgetPosition(notification.asWidget(), x,y);
	}
	
	
	public ISyntaxModelBuilder<?> getSyntaxModelBuilder() {
		return null;
	}


    /**
     * Replaces the diagram returned by getDiagram. Passing a diagram that is not an IBPMNDiagram
     * throws ClassCastException at this cast.
     */
    public void setDiagram(IDiagram diagram) {
        bpmnDiagram = (IBPMNDiagram) diagram;
    }
    
}
