/*
 * Connector between BPMN elements drawn as two SVG linear paths inside one group: a hidden, wider
 * path that receives pointer events, and a visible path that copies the hidden path's geometry.
 * refresh follows the chain of connector points from the start point through getNextPoint, adds
 * each one to the hidden path with the panel's scroll offset, copies the resulting geometry to the
 * visible path and moves the label. The constructor without endpoints also wires mouse handlers.
 * Hovering shows every connector point. Moving the pointer places a small yellow docker circle
 * under it and cancels a hide timer. Leaving hides the docker and starts the timer, which hides
 * the points after one second. Conformity rules are the descriptive connector rules, plus the
 * executable ones when the panel is an executable process.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.common.connector;

import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.geasysvg.core.impl.Circle;
import com.sellefen.geasytools.geasysvg.core.impl.Group;
import com.sellefen.geasytools.geasysvg.core.impl.Text;
import com.sellefen.geasytools.geasysvg.ext.impl.LinearPath;
import com.sellefen.geasytools.geasysvg.ext.impl.Point;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorEnd;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorPoint;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectorStart;
import com.sellefen.geasytools.geasyui.api.connectable.events.IAddIntermediateConnectorPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IAddWayPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IConnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IDisconnectionEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRefreshEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRemoveIntermediateConnectorPointEvent;
import com.sellefen.geasytools.geasyui.api.connectable.events.IRemoveWayPointEvent;
import com.sellefen.geasytools.geasyui.api.core.Direction;
import com.sellefen.geasytools.geasyui.api.core.events.IBoundsUpdateHandler;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.geasytools.geasyui.impl.connectable.Connector;
import com.sellefen.geasytools.geasyui.impl.connectable.events.ConnectorHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.IBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.DescriptiveProcessConnectorRules;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.ExecutableProcessConnectorRules;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.MouseMoveEvent;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Widget;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConnectorElement
        extends Connector
        implements IBPMNElement, ConnectorHandler {

    protected LinearPath invisibleLinearPath;
    protected LinearPath visibleLinearPath;
    /**
     * Created by getMainWidget together with both linear paths, which are its children.
     */
    protected Group group;
    /**
     * Created on first call to getConnectorEndPoint, at (0,0).
     */
    private IConnectorEnd connectorEnd;
    /**
     * Created on first call to getConnectorStartPoint, at (0,0); refresh starts its walk of the
     * point chain here.
     */
    private IConnectorStart connectorStart;
    /**
     * Small circle that follows the mouse over the connector; it stays hidden until the first
     * mouse move.
     */
    private Circle docker;
    protected Text label;

    private IDiagramElement diagramElement;

    /**
     * Connector point that the hide timer leaves visible; setHasMouseOverConnectorPoint sets it.
     */
    private ConnectorPointElement hasMouseOverConnectorPoint;

    public ConnectorElement ( final IUIPanel uipanel, String id ) {
        super ( uipanel,id);

        createDockerAndLabel ( );

        refresh();

        // hides the connector points shortly after the mouse leaves the connector
        final Timer timer = new Timer ( ) {

            @Override
            public void run() {
                for (IConnectorPoint p : getAllConnectorPoints()) {
                    ConnectorPointElement  cp = (ConnectorPointElement ) p;
                    if ( cp != hasMouseOverConnectorPoint ) {
                        cp.hide();
                    }
                }
            }
        };


        addMouseOverHandler ( new MouseOverHandler() {

            public void onMouseOver( MouseOverEvent event ) {

                // Every connector point must be a ConnectorPointElement, or this cast throws
                // ClassCastException; the timer and hide rely on the same rule.
                for (IConnectorPoint p : getAllConnectorPoints()) {
                    ConnectorPointElement  cp = (ConnectorPointElement ) p;
                        cp.show();
                }
            }
        } );

        addMouseMoveHandler (new MouseMoveHandler() {
            public void onMouseMove( MouseMoveEvent event ) {
                docker.setVisible(true);
                // Turns client coordinates into canvas coordinates: clientX 300, panel absolute
                // left 100, panel scroll 20 and window scroll 0 give 300 - 100 + 20 + 0 = 220.
                docker.setX ( event.getClientX()
                        - getUIPanel ().getAbsoluteLeft ()
                        + getUIPanel ().getScrollLeft () 
                        + Window.getScrollLeft());
                docker.setY ( (event.getClientY () 
                                - getUIPanel ().getAbsoluteTop ()
                                + getUIPanel ().getScrollTop ()
                                + Window.getScrollTop ()));
                docker.toBack();
                // Any move over the connector cancels a pending hide, so the points stay visible
                // while the pointer is on it.
                timer.cancel();
            }
        });
        
        addMouseOutHandler ( new MouseOutHandler() {
            public void onMouseOut( MouseOutEvent event ) {
                docker.setVisible( false );
                // Each mouse-out restarts the one-second countdown; a mouse move before it fires
                // cancels it.
                timer.schedule(1000);
            }
        });

        // Routes connector events such as way-point requests back to this class's handler methods.
        addConnectorHandler ( this );
    }

    public void setDiagramElement ( IDiagramElement model ) {
        this.diagramElement = model;
    }

    public void addBoundUpdateHandler(IBoundsUpdateHandler handler) {

    }

    /**
     * Besides the element itself, both paths, the docker and the label are removed from the
     * canvas, since each was created directly on it.
     */
    @Override
    public void removeFromParent() {
        super.removeFromParent ( );
        visibleLinearPath.remove ( );
        invisibleLinearPath.remove ( );
        docker.remove ( );
        label.remove ( );
    }
    
    protected void setHasMouseOverConnectorPoint( ConnectorPointElement cp) {
        hasMouseOverConnectorPoint = cp;
    }

    /**
     * Unlike the other constructor, this one adds no mouse or connector handlers.
     */
    public ConnectorElement ( IUIPanel uipanel,
            String id,
            IConnectableElement source,
            IConnectableElement target ) {
        super ( uipanel,id,source, target );

        createDockerAndLabel ( );
    }

    /**
     * The docker is a radius-3 yellow circle at (0,0), hidden until the pointer moves over the
     * connector. The label starts as empty text at (0,0) until refreshLabelPosition moves it.
     */
    private void createDockerAndLabel ( ) {
        docker = ( ( ProcessPanel ) getUIPanel ( ) ).getCanvas ( ).createCircle ( 0, 0,
                3 );
        docker.setFillColour ( "yellow" );
        docker.setVisible ( false );

        label = ( ( ProcessPanel ) getUIPanel ( ) ).getCanvas ( ).createText ( 0f, 0f, "" );
    }

    public void onRemoveIntermediateConnectorPoint( IRemoveIntermediateConnectorPointEvent event ) {

    }

    public IConnectorEnd getConnectorEndPoint ( ) {
        if ( connectorEnd == null ) {
            connectorEnd = new ConnectorEndElement ( this, 0f, 0f );
        }

        return connectorEnd;
    }

    /**
     * Appending an existing node again moves it to the end of the canvas, so the hidden path is
     * painted last and is the first to receive pointer events.
     */
    public void toFront() {

        ( ( ProcessPanel ) getUIPanel ( ) ).getCanvas ( ).appendChild ( invisibleLinearPath );

    }

    /**
     * The connector points are hidden one by one as well as the group.
     */
    public void hide() {
        

        group.setVisible ( false );
        for (IConnectorPoint el : this.getAllConnectorPoints()) {
            ConnectorPointElement cpe = (ConnectorPointElement) el;
            cpe.hide();
        }
    }

    public void show() {
        group.setVisible ( true );
    }

    public IConnectorStart getConnectorStartPoint ( ) {
        if ( connectorStart == null ) {
            connectorStart = new ConnectorStartElement ( this, 0f, 0f );
        }
        return connectorStart;
    }

    public void setLabel ( String text ) {
        label.setText ( text );
    }

    public String getLabel ( ) {
        return label.getText ( );
    }

    /**
     * Rebuilds the hidden path from the current chain of connector points, then syncs the visible
     * path and the label to it.
     */
    public void refresh ( ) {
        super.refresh ( );
        invisibleLinearPath.getPoints ( ).clear ( );
        // The local copy is the walk cursor; the loop stops when getNextPoint returns null, and a
        // null start point leaves the path empty.
        Object connectorStart = this.connectorStart;
        Point previousPoint = null;
        while ( connectorStart != null ) {
            // Relative position plus panel scroll: a point at relative X 40 with scrollLeft 10
            // lands at 50.
            Point point = new Point (
                    ( (
                            ( IConnectorPoint ) connectorStart ).getRelativeX() 
                            + getUIPanel().getScrollLeft()),
                    ((( IConnectorPoint ) connectorStart ).getRelativeY() 
                            + getUIPanel().getScrollTop()) );
            // Each new point is linked from the previous one, so the path's points form the same
            // chain order as the connector points.
            if ( previousPoint != null ) {
                previousPoint.setNextPoint ( point );
            }
            invisibleLinearPath.addPoint ( point );

            connectorStart = ( ( IConnectorPoint ) connectorStart ).getNextPoint ( );
            previousPoint = point;
        }

        invisibleLinearPath.connectAllPoints ( );

        refreshLabelPosition ( );

        // the hidden wide path catches mouse events, the visible one copies its shape
        invisibleLinearPath.getElement ( ).setAttribute ( "stroke-width", "7" );
        // Only painted parts of the hidden path receive events, and the visibility rule keeps it
        // invisible; the wide stroke makes a larger hit area than the visible line.
        invisibleLinearPath.getElement ( ).setAttribute ( "pointer-events", "painted" );
        invisibleLinearPath.getElement ( ).setAttribute ( "visibility", "hidden" );
        // The visible path takes the hidden path's "d" attribute string, so it draws exactly the
        // geometry built above.
        visibleLinearPath.getElement ( ).setAttribute ( "d", this.invisibleLinearPath.getElement ( ).getAttribute ( "d" ) );
        // The group is brought above other canvas content after every refresh.
        group.toFront ( );

    }

    /**
     * NE holds the start point's absolute position and SE the end point's; no other directions are
     * filled.
     */
    public HashMap<Direction, com.sellefen.geasytools.geasyui.impl.core.Point> getIntersectionPoints ( ) {
        HashMap<Direction, com.sellefen.geasytools.geasyui.impl.core.Point> ip =
                new HashMap<Direction, com.sellefen.geasytools.geasyui.impl.core.Point> ( );
        ip.put(Direction.NE, new com.sellefen.geasytools.geasyui.impl.core.Point(connectorStart.getAbsoluteLeft(), connectorStart.getAbsoluteTop()));
        ip.put(Direction.SE, new com.sellefen.geasytools.geasyui.impl.core.Point(connectorEnd.getAbsoluteLeft(), connectorEnd.getAbsoluteTop()));
        return ip;
    }

    public void setHeight ( float width ) {

    }

    /**
     * The start point moves to x and the end point to x + 100, so x = 30 puts them at 30 and 130;
     * the path is then rebuilt.
     */
    public void setRelativeX ( float x ) {

        invisibleLinearPath.setX ( x );
        connectorStart.setRelativeX(x);
        connectorEnd.setRelativeX(x + 100);
        refresh ( );
    }

    /**
     * Both endpoints get the same y, which makes the connector horizontal before refresh rebuilds
     * it.
     */
    public void setRelativeY ( float y ) {
        invisibleLinearPath.setY ( y );
        connectorStart.setRelativeY(y);
        connectorEnd.setRelativeY(y);
        refresh ( );
    }

    
    /**
     * Centres the label on the connector's bounds, 10 units above the middle: relative X 20 and
     * width 100 give x 70, relative Y 40 and height 60 give y 60.
     */
    protected void refreshLabelPosition( ) {
        label.setX ( this.getRelativeX ( ) + this.getWidth ( ) / 2);
        label.setY ( this.getRelativeY ( ) + this.getHeight ( ) / 2 - 10 );
    }

    /**
     * Taken from the NW point's coordinates, with any fraction dropped by the int cast.
     */
    public int getAbsoluteLeft ( ) {
        return (int) getNWPoint().getX();
    }

    public int getAbsoluteTop ( ) {
        return (int) getNWPoint().getY();
    }

    public void onAddIntermediateConnectorPoint( IAddIntermediateConnectorPointEvent event ) {

    }

    /**
     * Puts a new connector point at the requested position between the event's previous and next
     * points, then refreshes so the path passes through it.
     */
    public void onAddWayPointRequest( IAddWayPointEvent event ) {
        ConnectorPointElement cpel =
                new ConnectorPointElement (
                        this,
                        event.getWayPointPosition()
                        .getX(),
                         event.getWayPointPosition()
                        .getY() );
        addIntermediateConnectorPoint(
                cpel,
                event.getPreviousPoint(),
                event.getNextPoint() );
        refresh ( );

    }

    public void onConnection( IConnectionEvent event ) {

    }

    public void onRemoveWayPoint( IRemoveWayPointEvent event ) {

    }

    /**
     * The visible path is appended before the hidden one, so the hidden path is painted on top
     * inside the group and receives pointer events first.
     */
    public Widget getMainWidget ( ) {
        if ( group == null ) {
            group = ( ( ProcessPanel ) getUIPanel ( ) ).getCanvas ( ).createGroup ( );
             visibleLinearPath =
                     ( ( ProcessPanel ) getUIPanel ( ) ).getCanvas ( ).createLinearPath (
                            0f, 0f );
             invisibleLinearPath =
                    ( ( ProcessPanel ) getUIPanel ( ) ).getCanvas ( ).createLinearPath (
                             0f, 0f );
             group.appendChild (visibleLinearPath);
             group.appendChild (invisibleLinearPath);
        }
        return group;
    }

    @Override
    public IDiagramElement getDiagramElement ( ) {

        if(diagramElement == null) {
            // A new BPMNEdge is created through GWT.create if the diagram element is read before
            // one has been set.
            diagramElement = GWT.create(BPMNEdge.class);

        }
        return diagramElement;
    }

    public void toBack() {

        invisibleLinearPath.toBack ( );

    }


    /**
     * Each call builds a new set, using this connector, of the descriptive rules, plus the
     * executable rules when the panel reports an executable process.
     */
    public HashSet<IDiagramElementViewConformityRule> getConformityRules ( ) {
        HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule> ( );
        DescriptiveProcessConnectorRules descRules = new DescriptiveProcessConnectorRules (
                this );
        rules.addAll ( descRules.getRules ( ) );

        if ( ( ( ProcessPanel ) getUIPanel ( ) ).isExecutableProcess ( ) ) {
            ExecutableProcessConnectorRules execRules =
                    new ExecutableProcessConnectorRules ( this );
            rules.addAll ( execRules.getRules ( ) );
        }

        return rules;
    }

    public void onDisconnection( IDisconnectionEvent event ) {

    }

    /**
     * Creates a ConnectorPointElement, so the casts elsewhere in this class hold for points made
     * through this method.
     */
    public IConnectorPoint createConnectorPoint ( int x, int y ) {
        return new ConnectorPointElement(this, x, y);
    }

    public void onRefresh( IRefreshEvent event ) {
        
    }
}
