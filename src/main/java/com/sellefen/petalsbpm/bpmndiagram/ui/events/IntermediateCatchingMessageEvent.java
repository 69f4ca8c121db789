/*
 * Draws and drives the intermediate catching message event on a process canvas. The constructor
 * attaches the connectable default handlers, init draws the event's path into the element's group,
 * and the editor model is created lazily on first request. Besides the types its parent accepts,
 * the event accepts dropped message flows. When a message-flow entry dragged from another
 * element's contextual menu is dropped here, a new message flow is created and connected from that
 * element to this event. Hover and refused-drop callbacks do nothing.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElement;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.geasytools.geasyui.impl.draggable.DraggableProxy;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateCatchingMessageEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.MessageFlow;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

public class IntermediateCatchingMessageEvent extends IntermediateEvent implements IIntermediateCatchUI {

    private Path mainPath ;

    /**
     * Created with this element as owner; the constructor attaches its handlers right after the
     * parent constructor returns.
     */
    private ConnectableElementDefaultHandlers defaultHandlers = new ConnectableElementDefaultHandlers(
            this);

    private IntermediateCatchingMessageEditorModel editorModel;

    public IntermediateCatchingMessageEvent(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init() {
        super.init();
        // The path is created with a -15, -15 offset and translated by -15, -15 again once it is
        // in the group; both offsets decide where the icon sits relative to the element's origin.
        mainPath = getDefinitionPanel().getCanvas().createPath(
               BPMNElementsPath.EVENT_INTERMEDIATE_CATCHING_MESSAGE, -15, -15);
        mainPath.setFillColour("#05B3E9");
        mainPath.setStokeColour("#05B3E9");
        getGroup().appendChild(mainPath);
        mainPath.translate(-15, -15);
    }

    @Override
    public String getName() {
        return "Intermediate Catching Message Event";
    }


    @Override
    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        // GWT.create instantiates the model through deferred binding; the first call builds it and
        // later calls return the same instance.
        if(editorModel == null){
            editorModel = GWT.create(IntermediateCatchingMessageEditorModel.class);
        }
        return editorModel;
    }

    @Override
    public void onDropRefused(IDropRefusedEvent event) {

    }

    @Override
    public void onOut(IOutEvent event) {

    }

    @Override
    public void onOver(IOverEvent event) {

    }

    @Override
    public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {

        // The set returned by the parent is extended with MessageFlow, so message flows become
        // droppable here alongside the parent's types.
        HashSet<Class<? extends IDraggableElement>> result = super.getAcceptedTypes();
        result.add( MessageFlow.class);
        return result;
    }

    @Override
    public void onDropAccepted(IDropAcceptedEvent event) {
        // The parent's drop handling runs first; the message-flow wiring below is added on top of
        // it.
        super.onDropAccepted(event);
        if(event.getDraggableElement() instanceof DraggableProxy){

            DraggableProxy dp = (DraggableProxy) event.getDraggableElement();
            // Only drags that come from a contextual-menu proxy are handled; a plain dragged
            // element gets nothing beyond the parent's handling.
            if(dp.getHasDraggableElementProxy() instanceof IHasMenuDragProxy){
                IHasMenuDragProxy hmdp = (IHasMenuDragProxy) dp.getHasDraggableElementProxy();

                // a message flow dropped from another element's menu connects that element to this event
                if(dp.getHasDraggableElementProxy().getIUIElementType() == MessageFlow.class){
                    // The flow comes from the panel's element factory and is registered with the
                    // panel before connect is called. connect links the menu's subject to this
                    // event; a subject that is not an IConnectableElement makes the cast throw.
                    MessageFlow mf = (MessageFlow) getUIPanel().getElementFactory().getElement( MessageFlow.class);
                    getUIPanel().addUIElement(mf);
                    mf.connect( (IConnectableElement) hmdp.getContextualMenuSubject(), this);
                }

            }
        }
    }
}
