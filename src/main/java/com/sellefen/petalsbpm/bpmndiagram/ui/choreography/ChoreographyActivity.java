/*
 * Draws a choreography activity as a rectangle that holds participant bands and accepts
 * participants and sequence flows dropped onto it. Dropped participants go through addUIElement,
 * which sorts each one into a top or a bottom ordered set. It then fires an add event that this
 * same object receives in onAddUIElement, where the band kind of the participant's diagram shape
 * is chosen from those sets. refresh lays out the two sets, stacking the top set downward from the
 * top edge and the bottom set upward from near the bottom edge. The y of the last accepted drop,
 * compared with a shifted vertical middle, decides which side a participant lands on, and
 * getChildrenDIModels supplies two default band shapes, one per side.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.choreography;

import com.sellefen.geasytools.diagrameditor.api.graphic.IHasDefaultChildren;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.geasysvg.core.impl.Rectangle;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasDragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.contextualmenu.events.IDragProxyContextualMenuHandler;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.core.IContainer;
import com.sellefen.geasytools.geasyui.api.core.IContainerDefaultHandler;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.core.IUIElementFactory;
import com.sellefen.geasytools.geasyui.api.core.events.IAddUIElementEvent;
import com.sellefen.geasytools.geasyui.api.core.events.IContainerHandler;
import com.sellefen.geasytools.geasyui.api.core.events.IRemoveUIElementEvent;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.geasytools.geasyui.impl.contextualmenu.DragProxyContextualMenu;
import com.sellefen.geasytools.geasyui.impl.core.ContainerDefaultHandler;
import com.sellefen.geasytools.geasyui.impl.core.events.AddUIElementEvent;
import com.sellefen.geasytools.geasyui.impl.core.events.RemoveUIElementEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragMoveEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragStartEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyDragStopEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.events.ProxyRefusedBeforeDropEvent;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.artifact.TextAnnotationMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.choreography.ChoreographyTaskMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors.SequenceFlowMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.EndNoneMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.IntermediateCatchingMessageMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events.IntermediateThrowingMessageMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.gateways.ExclusiveGatewayMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ConnectableFlowElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.ContextualMenuHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.connector.ConnectionMode;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ChoreographyPanel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;
import com.sellefen.petalsbpm.business.domain.di.api.ParticipantBandKind;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Abstract class to draw non-Sub-Choreography Activities (e.g. Choreography Task, Call Choreography...)
 *
 */
public abstract class ChoreographyActivity extends ConnectableFlowElement
        implements IHasDragProxyContextualMenu, IContainer, IContainerHandler, IHasDefaultChildren {

    /**
     * Created lazily by getMainShape and reused on every later call.
     */
    private Rectangle rectangle;
    /**
     * Connection handlers bound to this element, attached once in the constructor and exposed
     * through getDefaultHandlers.
     */
    private ConnectableElementDefaultHandlers defaultHandlers;
    /**
     * Child elements keyed by id, in insertion order; adding a child whose id is already present
     * replaces the earlier entry.
     */
    private LinkedHashMap<String, IUIElement> uiElements;
    /**
     * Container handler bound to this element and the panel, returned by
     * getContainerDefaultHandler.
     */
    private ContainerDefaultHandler defaultHandler;
    /**
     * Y of the last accepted drop; -100 means no drop has been accepted yet, which onAddUIElement
     * checks to tell a drop from a programmatic add. Only onDropAccepted writes it, so it keeps
     * its last value from then on.
     */
    private float lastYDropPosition = -100;

    /* Participants placed on the top and on the bottom bands of this activity */
    private LinkedHashSet<Participant> topLevelParticipants = new LinkedHashSet<>();
    /**
     * Both sets keep insertion order, which refresh uses as stacking order; addUIElement removes a
     * participant from one set when moving it to the other.
     */
    private LinkedHashSet<Participant> bottomLevelParticipants = new LinkedHashSet<>();

    /**
     * Handlers are attached here in a fixed order: connection defaults, contextual menu, drop,
     * container defaults, then this object as its own container handler.
     */
    public ChoreographyActivity(ChoreographyPanel panel, String id) {
        super(panel, id, ConnectionMode.ALL);
        uiElements = new LinkedHashMap<>();

        // The menu object is not stored; it is built with this element as its owner.
        new DragProxyContextualMenu(this);

        // The empty label starts at the center of the element's size as known at construction
        // time.
        label = this.getDefinitionPanel().getCanvas().createText((getWidth() / 2),
                (getHeight() / 2), "");
        this.getGroup().appendChild(label);

        // Handlers
        defaultHandlers = new ConnectableElementDefaultHandlers(this);
        defaultHandlers.attachDefaultHandlers();
        this.addContextualMenuHandler(new ContextualMenuHandler(this));
        // Registers this element as its own drop handler, so onDropAccepted records the drop's y
        // that getLastDropPosition compares later.
        this.addDropHandler(this);

        defaultHandler = new ContainerDefaultHandler(this, panel);
        defaultHandler.attachDefaultHandlers();
        // Because of this self-registration, every AddUIElementEvent fired in addUIElement comes
        // back to onAddUIElement on this same object.
        this.addContainerHandler(this);
    }

    /**
     * Adds straight to the top set without removing from the bottom set or firing any event;
     * adding a participant already present keeps its place in the order.
     */
    public void addTopLevelParticipant(Participant participant) {
        topLevelParticipants.add(participant);
    }

    public void addBottomLevelParticipant(Participant participant) {
        bottomLevelParticipants.add(participant);
    }

    /**
     * A fresh element gets a white 150 by 100 rectangle at the group's origin with a black stroke.
     */
    @Override
    public SVGElement getMainShape() {
        if (rectangle == null) {
            rectangle = getDefinitionPanel().getCanvas().createRectangle(0, 0, 150, 100, 5);
            rectangle.setFillColour("white");
            rectangle.setStokeColour("#000000");
        }
        return rectangle;
    }

    @Override
    public String getName() {
        return "Choreography Task";
    }

    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return defaultHandlers;
    }

    /**
     * Returns a new set on each call, holding just the participant and sequence flow types.
     */
    @Override
    public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
        HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
        result.add(Participant.class);
        result.add(SequenceFlow.class);
        return result;
    }

    /**
     * Returns the list of drag proxies used by the contextual menu
     */
    public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
        // A new proxy of each kind is built on every call, each shown as a small icon without a
        // label. The set's insertion order, task, exclusive gateway, throwing and catching message
        // events, end event, sequence flow, then text annotation, is the order returned.
        LinkedHashSet<IHasMenuDragProxy> dps = new LinkedHashSet<>();

        ChoreographyTaskMenuDragProxy ctdp = new ChoreographyTaskMenuDragProxy(this.getUIPanel());
        ctdp.setLabelVisible(false);
        ctdp.setSmallIcon(true);

        ExclusiveGatewayMenuDragProxy g1 = new ExclusiveGatewayMenuDragProxy(this.getUIPanel());
        g1.setLabelVisible(false);
        g1.setSmallIcon(true);

        IntermediateThrowingMessageMenuDragProxy it1 = new IntermediateThrowingMessageMenuDragProxy(this.getUIPanel());
        it1.setLabelVisible(false);
        it1.setSmallIcon(true);

        IntermediateCatchingMessageMenuDragProxy ic1 = new IntermediateCatchingMessageMenuDragProxy(this.getUIPanel());
        ic1.setLabelVisible(false);
        ic1.setSmallIcon(true);

        EndNoneMenuDragProxy endNoneDragProxy = new EndNoneMenuDragProxy(this.getUIPanel());
        endNoneDragProxy.setLabelVisible(false);
        endNoneDragProxy.setSmallIcon(true);

        SequenceFlowMenuDragProxy sdp = new SequenceFlowMenuDragProxy(this.getUIPanel());
        sdp.setLabelVisible(false);
        sdp.setSmallIcon(true);

        TextAnnotationMenuDragProxy tamdp = new TextAnnotationMenuDragProxy(this.getUIPanel());
        tamdp.setLabelVisible(false);
        tamdp.setSmallIcon(true);

        dps.add(ctdp);
        dps.add(g1);
        dps.add(it1);
        dps.add(ic1);
        dps.add(endNoneDragProxy);
        dps.add(sdp);
        dps.add(tamdp);

        return dps;
    }

    /**
     * The same handler receives all seven proxy drag events, from drag start through accepted or
     * refused drops.
     */
    public void addContextualMenuHandler(IDragProxyContextualMenuHandler handler) {
        this.handlerManager.addHandler(ProxyDragStartEvent.TYPE, handler);
        this.handlerManager.addHandler(ProxyDragMoveEvent.TYPE, handler);
        this.handlerManager.addHandler(ProxyDragStopEvent.TYPE, handler);
        this.handlerManager.addHandler(ProxyAcceptedBeforeDropEvent.TYPE, handler);
        this.handlerManager.addHandler(ProxyRefusedBeforeDropEvent.TYPE, handler);
        this.handlerManager.addHandler(ProxyAcceptedAfterDropEvent.TYPE, handler);
        this.handlerManager.addHandler(ProxyRefusedAfterDropEvent.TYPE, handler);
    }

    public Direction getMenuDirection() {
        return null;
    }

    /**
     * Rules come from a fresh ChoreographyActivityRules bound to this element, added into a new
     * set.
     */
    public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
        HashSet<IDiagramElementViewConformityRule> result = new HashSet<>();
        ChoreographyActivityRules car = new ChoreographyActivityRules(this);
        result.addAll(car.getRules());
        return result;
    }

    /**
     * Only accepted drops update the stored y; refused drops, hovering and leaving change nothing.
     */
    public void onDropAccepted(final IDropAcceptedEvent event) {
        lastYDropPosition = event.getY();
    }

    public void onDropRefused(final IDropRefusedEvent event) {
        // nothing to do
    }

    public void onOut(final IOutEvent event) {
        // nothing to do
    }

    public void onOver(final IOverEvent event) {
        // nothing to do
    }

    /**
     * Registers the handler for both add and remove events; the constructor passes this object
     * itself.
     */
    public void addContainerHandler(final IContainerHandler handler) {
        this.handlerManager.addHandler(AddUIElementEvent.TYPE, handler);
        this.handlerManager.addHandler(RemoveUIElementEvent.TYPE, handler);
    }

    /**
     * Participant sorting must finish before the add event is fired further down, because
     * onAddUIElement reads the top and bottom sets to choose the band kind.
     */
    public void addUIElement(final IUIElement uiElement) {
        if (uiElement instanceof Participant) {
            Participant participant = (Participant) uiElement;
            BPMNShape shape = (BPMNShape) participant.getDiagramElement();

            /* Add the Participant to the list corresponding to its position in the ChoreographyActivity */
            if ((shape.getParticipantBandKind() != null) && !topLevelParticipants.contains(participant) && !bottomLevelParticipants.contains(participant)) {
                /* The participant already has a band kind: choose its level from its vertical position */
                if (shape.getY() < this.getMiddle()) {
                    // Example: with a height of 100 the middle is 43, so a shape at y 1 goes to
                    // the top set and a shape at y 44 to the bottom set.
                    topLevelParticipants.add(participant);
                } else {
                    bottomLevelParticipants.add(participant);
                }
            } else {
                // Taken when the shape has no band kind yet, or when the participant already sits
                // in one of the sets; the side then comes from the last drop position rather than
                // the shape's y.
                if (this.getLastDropPosition() == Position.TOP) {
                    /* Is it now located in the top level list while it used to be in the bottom list ? */
                    bottomLevelParticipants.remove(participant);
                    // Removing first lets a participant move between sets; adding to a set that
                    // already holds it leaves its stacking place unchanged.
                    topLevelParticipants.add(participant);
                } else {
                    /* Is it now located in the bottom level list while it used to be in the top list ? */
                    topLevelParticipants.remove(participant);
                    bottomLevelParticipants.add(participant);
                }
            }


        }
        // Only core elements are registered by id, attached to this element's SVG group and
        // announced.
        if (uiElement instanceof CoreBPMNElement) {
            CoreBPMNElement el = (CoreBPMNElement) uiElement;
            uiElement.setContainer(this);
            uiElements.put(uiElement.getId(), uiElement);
            this.getGroup().appendChild(el.getGroup());
            el.getGroup().setContainer(this.getGroup());
            // Fired after the child is stored and attached, so handlers, including onAddUIElement
            // on this object, find it in the map and in the SVG group.
            this.fireEvent(new AddUIElementEvent(uiElement));
            // The child's own refresh runs last, once its container is set.
            uiElement.refresh();
        }
    }

    /**
     * Example: with a height of 100, two top participants 20 high sit at y 0 and 20, and two
     * bottom participants 15 high sit at y 85 and 70, all at x 0 relative to this element.
     */
    @Override
    public void refresh() {
        super.refresh();

        /* Top participants are stacked downward from the top, bottom participants upward from the bottom */
        float tlYPosition = 0;
        // Iteration follows insertion order, so the first participant added to a set is the one
        // nearest its edge.
        for (Participant p : topLevelParticipants) {
            p.setRelativeY(tlYPosition);
            p.setRelativeX(0);
            tlYPosition = tlYPosition + p.getHeight();
        }

        // The bottom stack starts 15 above the bottom edge.
        float blYPosition = getHeight() - 15;
        for (Participant p : bottomLevelParticipants) {
            p.setRelativeY(blYPosition);
            p.setRelativeX(0);
            // Each step up subtracts the height of the participant just placed, so the next one is
            // spaced by that height rather than by its own.
            blYPosition = blYPosition - p.getHeight();
        }
    }

    /**
     * Side of the shape a drop landed on, as computed by getLastDropPosition.
     */
    private enum Position {
        TOP,
        BOTTOM
    }

    /**
     * Example: with a height of 100 the middle is 43; a drop at y 60 gives BOTTOM, while a drop at
     * y 43 or the initial -100 gives TOP, since only values strictly greater than the middle count
     * as bottom.
     */
    private Position getLastDropPosition() {
        int middle = this.getMiddle();
        if (lastYDropPosition > middle) {
            return Position.BOTTOM;
        } else {
            return Position.TOP;
        }
    }

    /**
     * The height is halved and truncated to an int before the shift, so a height of 101 gives 50
     * minus 7, which is 43.
     */
    private int getMiddle() {
        // Vertical middle of the shape, shifted up by 7
        return ((int) (this.getHeight() / 2)) - 7;
    }

    public LinkedHashMap<String, IUIElement> getChildrenUIElements() {
        return uiElements;
    }

    /**
     * The container reports zero client size here and zero scroll offsets below.
     */
    public int getClientHeight() {
        return 0;
    }

    public int getClientWidth() {
        return 0;
    }

    public IContainerDefaultHandler getContainerDefaultHandler() {
        return defaultHandler;
    }

    public IUIElementFactory getElementFactory() {
        return this.getUIPanel().getElementFactory();
    }

    public int getScrollLeft() {
        return 0;
    }

    public int getScrollTop() {
        return 0;
    }

    /**
     * Clears the id map and the participant level lists. The SVG groups are not touched, and no
     * RemoveUIElementEvent is fired.
     */
    public void removeAllChildren() {
        uiElements.clear();
        topLevelParticipants.clear();
        bottomLevelParticipants.clear();
    }

    /**
     * Removes the element from the id map and the participant level lists and then fires the
     * event.
     */
    public void removeChildElement(final IUIElement uiElement) {
        // Removing a non-participant from the two sets has no effect, and the element's SVG group
        // is not detached here.
        uiElements.remove(uiElement.getId());
        topLevelParticipants.remove(uiElement);
        bottomLevelParticipants.remove(uiElement);
        // The event reaches onRemoveUIElement on this object, which does nothing with it.
        this.fireEvent(new RemoveUIElementEvent(uiElement));
    }

    /**
     * Sets the band kind of a dropped participant according to the level it was dropped on.
     */
    public void onAddUIElement(IAddUIElementEvent event) {
        // Additions of anything other than a participant are ignored.
        if (event.getUIElement() instanceof Participant) {
            Participant participant = (Participant) event.getUIElement();
            /* If the participant has been dropped on the element and not just placed on it programmatically*/
            if (lastYDropPosition != -100) {
                // Uses the list that addUIElement placed the participant in, so the band
                // kind matches the list the participant is in.
                if (topLevelParticipants.contains(participant)) {
                    // The top branch is chosen by membership in the top set as left by
                    // addUIElement, not by the drop position itself.
                    BPMNShape topShape = (BPMNShape) participant.getDiagramElement();
                    topShape.setChoreographyActivityShape((BPMNShape) this.getDiagramElement());
                    /* If it is the only top-level participant on this element */
                    if (topLevelParticipants.size() == 1) {
                        /* Check there is no initiating participant on the other level */
                        boolean bottomHasInitiatingElement = false;
                        for (Participant p : bottomLevelParticipants) {
                            BPMNShape bottomShape = (BPMNShape) p.getDiagramElement();
                            if (bottomShape.getParticipantBandKind() == ParticipantBandKind.bottom_initiating) {
                                bottomHasInitiatingElement = true;
                                break;
                            }
                        }
                        // Example: on an empty activity, the first participant dropped on top
                        // becomes top_initiating; a first participant then dropped on the bottom
                        // finds that band and becomes bottom_non_initiating.
                        if (!bottomHasInitiatingElement) {
                            topShape.setParticipantBandKind(ParticipantBandKind.top_initiating);
                        } else {
                            topShape.setParticipantBandKind(ParticipantBandKind.top_non_initiating);
                        }
                    } else if (topLevelParticipants.size() > 1) {
                        // Only the newly added participant is marked; bands already in the set
                        // keep the kinds they had.
                        topShape.setParticipantBandKind(ParticipantBandKind.middle_non_initiating);
                    }
                } else {
                    // Mirrors the top branch, checking the top set for a top_initiating band
                    // instead.
                    BPMNShape bottomShape = (BPMNShape) participant.getDiagramElement();
                    bottomShape.setChoreographyActivityShape((BPMNShape) this.getDiagramElement());
                    if (bottomLevelParticipants.size() == 1) {
                        /* Check there is no initiating participant on the other level */
                        boolean topHasInitiatingElement = false;
                        for (Participant p : topLevelParticipants) {
                            BPMNShape topShape = (BPMNShape) p.getDiagramElement();
                            if (topShape.getParticipantBandKind() == ParticipantBandKind.top_initiating) {
                                topHasInitiatingElement = true;
                                break;
                            }
                        }
                        if (!topHasInitiatingElement) {
                            bottomShape.setParticipantBandKind(ParticipantBandKind.bottom_initiating);
                        } else {
                            bottomShape.setParticipantBandKind(ParticipantBandKind.bottom_non_initiating);
                        }
                    } else if (bottomLevelParticipants.size() > 1) {
                        // As on the top side, a second or later bottom participant gets
                        // middle_non_initiating.
                        bottomShape.setParticipantBandKind(ParticipantBandKind.middle_non_initiating);
                    }
                }
            }
        }
    }

    public void onRemoveUIElement(IRemoveUIElementEvent event) {
        // nothing to do
    }

    /**
     * Each call builds two new shapes with new ParticipantBean models, both linked to this
     * activity's diagram shape.
     */
    public Set<IDiagramElement> getChildrenDIModels() {
        /* Default children: an initiating top band and a non-initiating bottom band */
        HashSet<IDiagramElement> children = new HashSet<>();
        // GWT.create instantiates the shape through GWT deferred binding.
        BPMNShape p1Shape = GWT.create(BPMNShape.class);
        p1Shape.setParticipantBandKind(ParticipantBandKind.top_initiating);
        // Both default shapes get a non-null band kind, so if participants built on them pass
        // through addUIElement the y-based branch applies, and y 1 lies above the middle and sorts
        // to the top set.
        p1Shape.setY(1);
        p1Shape.setChoreographyActivityShape((IBPMNShape) this.getDiagramElement());
        ParticipantBean p1Bean = new ParticipantBean();
        p1Shape.setModelElement(p1Bean);

        BPMNShape p2Shape = GWT.create(BPMNShape.class);
        p2Shape.setParticipantBandKind(ParticipantBandKind.bottom_non_initiating);
        // Example: with a height of 100 the middle is 43, so this shape sits at y 44, which is not
        // below the middle and sorts to the bottom set.
        p2Shape.setY(this.getMiddle() + 1);
        p2Shape.setModelElement(new ParticipantBean());
        p2Shape.setChoreographyActivityShape((IBPMNShape) this.getDiagramElement());

        // The result is a HashSet, so the two shapes come back in no guaranteed order.
        children.add(p1Shape);
        children.add(p2Shape);

        return children;

    }
}
