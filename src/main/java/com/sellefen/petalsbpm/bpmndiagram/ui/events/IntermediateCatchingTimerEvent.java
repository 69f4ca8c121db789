/*
 * Draws the intermediate catching timer event on a process canvas and hands out its editor model.
 * The constructor attaches the connectable default handlers, init adds the timer path to the
 * element's group, and the editor model is created once on first request. Unlike the message
 * variant, it keeps the parent's accepted drop types and drop handling unchanged. Its hover and
 * refused-drop callbacks do nothing.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateCatchingTimerEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

public class IntermediateCatchingTimerEvent extends IntermediateEvent implements IIntermediateCatchUI {

    private Path mainPath ;

    private ConnectableElementDefaultHandlers defaultHandlers = new ConnectableElementDefaultHandlers(
            this);

    private IntermediateCatchingTimerEditorModel editorModel;

    public IntermediateCatchingTimerEvent(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init() {
        super.init();
        // Same offsets and colour as the catching message event; only the path data differs.
        mainPath = getDefinitionPanel().getCanvas().createPath(
               BPMNElementsPath.EVENT_INTERMEDIATE_CATCHING_TIMER, -15, -15);
        mainPath.setFillColour("#05B3E9");
        mainPath.setStokeColour("#05B3E9");
        getGroup().appendChild(mainPath);
        mainPath.translate(-15, -15);
    }

    @Override
    public String getName() {
        return "Intermediate Catching Timer Event";
    }


    @Override
    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        // Lazy creation through GWT deferred binding; every later call returns the cached model.
        if(editorModel == null){
            editorModel = GWT.create(IntermediateCatchingTimerEditorModel.class);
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
}
