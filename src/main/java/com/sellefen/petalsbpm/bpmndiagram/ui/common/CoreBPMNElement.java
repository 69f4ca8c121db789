/*
 * Base for diagram nodes that are drawn as an SVG group on the process panel's canvas and can be
 * dragged and dropped. The constructor registers the element as its own drag handler and then
 * calls init, which puts the subclass's main shape inside the group. The group is created from the
 * panel's canvas the first time getGroup is called. Width and height come from the main shape,
 * absolute position comes from the group, and relative position is the absolute position minus the
 * container's. Starting or moving a drag brings the group to the front.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorView;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.geasytools.geasysvg.core.impl.Group;
import com.sellefen.geasytools.geasysvg.core.impl.SVGElement;
import com.sellefen.geasytools.geasysvg.core.impl.Text;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.core.events.IBoundsUpdateHandler;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IAcceptedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragMoveEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStartEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IDragStopEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedAfterDropEvent;
import com.sellefen.geasytools.geasyui.api.draggable.events.IRefusedBeforeDropEvent;
import com.sellefen.geasytools.geasyui.impl.core.Point;
import com.sellefen.geasytools.geasyui.impl.core.events.PositionChangeEvent;
import com.sellefen.geasytools.geasyui.impl.core.events.SizeChangeEvent;
import com.sellefen.geasytools.geasyui.impl.draggable.DragHandler;
import com.sellefen.geasytools.geasyui.impl.droppable.DropHandler;
import com.sellefen.geasytools.geasyui.impl.droppable.DroppableDraggable;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.Widget;

import java.util.HashMap;
import java.util.HashSet;

public abstract class CoreBPMNElement
        extends DroppableDraggable
        implements IBPMNElement, DragHandler, DropHandler {

    /**
     * Created on first use by getGroup, which happens during construction through init, so
     * setRelativeX and setRelativeY can use the field directly.
     */
    private Group group;
    protected Text label;

    /**
     * Interchange shape for this node; it is created through GWT.create if it is read before one
     * has been set.
     */
    private BPMNShape bpmnShape;

    protected IEditorModel editorModel;

    private IEditorView editorView;

    protected IModelElement syntaxModel;

    public CoreBPMNElement ( ProcessPanel definitionPanel, String id ) {
        super ( definitionPanel, id );
        addDragHandler ( this );
        init ( );
    }

    /**
     * The same handler is registered for both size-change and position-change events, so it is
     * called for either kind of bounds update.
     */
    public void addBoundUpdateHandler(IBoundsUpdateHandler handler) {
        handlerManager.addHandler ( SizeChangeEvent.TYPE, handler );
        handlerManager.addHandler ( PositionChangeEvent.TYPE, handler );
    }
    
    /**
     * The SVG group is removed from the canvas as well as the element, so no orphaned drawing
     * stays on the panel.
     */
    @Override
    public void removeFromParent() {
        super.removeFromParent ( );
        group.remove ( );
    }
    
    public void setLabel ( String text ) {
        label.setText ( text );
    }
    public IEditorView getEditorView() {
        return editorView;
    }

    public void setEditorView(IEditorView editorView) {
        this.editorView = editorView;
    }

    @Override
    public IDiagramElement getDiagramElement( ) {
        if(bpmnShape == null)
            bpmnShape = GWT.create(BPMNShape.class);
        return bpmnShape;
    }

    public void setDiagramElement ( IDiagramElement model ) {
        // The model must be a BPMNShape, or the cast throws ClassCastException.
        this.bpmnShape = (BPMNShape) model;
    }

    /**
     * Each call builds a new set that holds just one NameState, so changes to the returned set do
     * not affect later calls.
     */
    public HashSet<IDiagramElementGraphicState> getStates ( ) {  
        HashSet<IDiagramElementGraphicState> states = new HashSet<IDiagramElementGraphicState>();
        CommonStates cs = new CommonStates();
        states.add(cs.new NameState());
        return states;  
    }  

    /**
     * Runs from the base constructor, so the subclass's getMainShape is called before any subclass
     * field initializers or constructor body have run.
     */
    protected void init ( ) {
        getGroup ( ).appendChild ( getMainShape ( ) );
    }
    public ProcessPanel getDefinitionPanel() {
        return (ProcessPanel) getUIPanel ( );
    }

    public Group getGroup ( ) {
        if ( group == null ) {
            
            // Assumes the element's UI panel is a ProcessPanel; any other panel type throws
            // ClassCastException here.
            group = ( ( ProcessPanel ) getUIPanel ( ) ).getCanvas ( ).createGroup ( );
            group.getX ( );
            group.getY ( );
            group.getAbsoluteLeft ( );
            group.getAbsoluteTop ( );
        }
        return group;
    }

    public Widget getMainWidget ( ) {
        return getGroup();
    }
    public abstract SVGElement getMainShape ( );

    public abstract void refresh ( );

    @Override
    public float getHeight ( ) {
        return getMainShape ( ).getHeight ( );
    }

    @Override
    public float getWidth ( ) {
        return getMainShape ( ).getWidth ( );
    }

    @Override
    public String getId ( ) {
        return (getElement()).getId ( );
    }

    /**
     * Corners and centre come from the group's integer absolute position plus the main shape's
     * float size: left 100, top 50, width 40, height 20 gives NW (100,50), NE (140,50), SW
     * (100,70), SE (140,70) and CENTER (120,60).
     */
    public HashMap<Direction, Point> getIntersectionPoints ( ) {
        HashMap<Direction, Point> points = new HashMap<Direction, Point> ( );

        Point tlp = new Point ( getAbsoluteLeft ( ), getAbsoluteTop ( ) );
        Point trp = new Point ( getAbsoluteLeft ( ) + getWidth ( ),
                getAbsoluteTop ( ) );
        Point blp = new Point ( getAbsoluteLeft ( ), getAbsoluteTop ( )
                + getHeight ( ) );
        Point brp = new Point ( getAbsoluteLeft ( ) + getWidth ( ), getAbsoluteTop ( )
                + getHeight ( ) );
        Point mp = new Point ( getAbsoluteLeft ( ) + getWidth ( ) / 2f,
                getAbsoluteTop ( ) + getHeight ( ) / 2f );

        points.put ( Direction.NW, tlp );
        points.put ( Direction.NE, trp );
        points.put ( Direction.SW, blp );
        points.put ( Direction.SE, brp );
        points.put ( Direction.CENTER, mp );

        return points;
    }

    @Override
    public float getRelativeX ( ) {
        // Position inside the container: a group at absolute left 250 in a container at absolute
        // left 200 gives 50.
        return getAbsoluteLeft ( ) - getContainer().getAbsoluteLeft ( );
    }

    @Override
    public float getRelativeY ( ) {
        return getAbsoluteTop ( ) - getContainer().getAbsoluteTop ( );
    }

    public int getAbsoluteLeft ( ) {
        return getGroup ( ).getAbsoluteLeft ( );
    }

    public int getAbsoluteTop ( ) {
        return getGroup ( ).getAbsoluteTop ( );
    }

    @Override
    public void setHeight ( float height ) {
        getMainShape ( ).setHeight ( height );
    }

    @Override
    public void setRelativeX ( float x ) {
        // Sets the group's x attribute, not the main shape's, so the shape and anything else in
        // the group move together.
        group.setX ( x );
    }

    @Override
    public void setRelativeY ( float y ) {
        group.setY ( y );
    }

    @Override
    public void setWidth ( float width ) {
        getMainShape ( ).setWidth ( width );
    }

    /**
     * Contains only the concrete runtime class of this element, not its superclasses.
     */
    public HashSet<Class<? extends IUIElement>> getDraggedTypes() {
        HashSet<Class<? extends IUIElement>> draggedTypes = new HashSet<Class<? extends IUIElement>>();
        draggedTypes.add ( this.getClass() );
        return draggedTypes;
    }

    public void onAcceptedAfterDrop( IAcceptedAfterDropEvent event ) {
    }

    public void onAcceptedBeforeDrop( IAcceptedBeforeDropEvent event ) {
    }

    public void onRefusedAfterDrop( IRefusedAfterDropEvent event ) {
    }

    public void onRefusedBeforeDrop( IRefusedBeforeDropEvent event ) {
    }

    /**
     * Called on every drag move event, so the dragged node stays painted above nodes drawn after
     * it during the drag.
     */
    public void onMove( IDragMoveEvent event ) {
        getGroup ( ).toFront ( );
    }

    public void onStart( IDragStartEvent event ) {
        getGroup().toFront ( );
    }

    public void onStop( IDragStopEvent event ) {
    }

    public void hide() {
    }

    public void show() {
    }

    public void toBack() {
    }

    public void toFront() {
    }

}
