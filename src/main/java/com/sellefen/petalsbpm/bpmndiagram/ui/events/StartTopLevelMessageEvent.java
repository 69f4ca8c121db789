/*
 * Top-level message start event. During init it appends a filled path from BPMNElementsPath over
 * the base circle. Its accepted-type set is empty, which replaces Event's connector types, and its
 * drop callbacks are overridden. The editor model is a StartMessageEditorModel, created on the
 * first request and reused afterwards.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropAcceptedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.StartMessageEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

/**
 * Start event drawn with an envelope; it accepts no drops at all.
 */
public class StartTopLevelMessageEvent extends StartEvent {

    /**
     * Marker path, assigned in init and null until init has run.
     */
    private Path mainPath ;

    /**
     * Field initialisers run before the constructor body, so attachDefaultHandlers there finds
     * this already set.
     */
    private ConnectableElementDefaultHandlers defaultHandlers = new ConnectableElementDefaultHandlers(
            this);

    private StartMessageEditorModel editorModel;

    public StartTopLevelMessageEvent(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init() {
        // super.init() runs first so the ring is appended after the base drawing and paints
        // over it.
        super.init();
        // The shape data comes from the shared path constant. The offsets are the negative radius
        // because the circle is centred on the group origin.
        mainPath = getDefinitionPanel().getCanvas().createPath(
                BPMNElementsPath.EVENT_START_TOPLEVEL_MESSAGE, -15, -15);
        // Fill and stroke use the same colour, so the marker appears as one solid shape.
        mainPath.setFillColour("#82C341");
        mainPath.setStokeColour("#82C341");
        getGroup().appendChild(mainPath);
        // Shifts the appended path 15 left and 15 up, one radius in each direction.
        mainPath.translate(-15, -15);
    }

    @Override
    public String getName() {
        return "Start Message Event";
    }


    @Override
    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
        // A new empty set on each call, replacing the sequence flow, association and data
        // association types that Event lists.
        HashSet<Class<? extends IDraggableElement>> result = new HashSet<Class<? extends IDraggableElement>>();
        return result;
    }

    @Override
    public IEditorModel getEditorModel() {
        // Created through GWT deferred binding on the first call only, and later calls return the
        // same model.
        if(editorModel == null){
            editorModel = GWT.create(StartMessageEditorModel.class);
        }
        return editorModel;
    }

    @Override
    public void onDropAccepted(IDropAcceptedEvent event) {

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
}
