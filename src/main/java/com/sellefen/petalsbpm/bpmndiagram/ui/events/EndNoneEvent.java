/*
 * Draws a plain end event with no marker and supplies its editor model. The constructor passes the
 * panel and id to `EndEvent`, then attaches the default connectable handlers from a field. `init`
 * adds a path whose fill and stroke are the same orange, so it renders as a solid shape. The
 * editor model is built lazily once and reused. Drop feedback events are ignored, and no drag
 * proxies are declared in this class.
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
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.EndNoneEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

public class EndNoneEvent extends EndEvent {
    private Path mainPath;
    private ConnectableElementDefaultHandlers defaultHandlers = new ConnectableElementDefaultHandlers(this);
    private EndNoneEditorModel editorModel;

    public EndNoneEvent(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init() {
        super.init();
        // Same double offset as the message end event: created at (-15, -15), then translated by
        // another (-15, -15).
        mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.EVENT_END_NONE, -15f, -15f);
        mainPath.setFillColour("#F26922");
        mainPath.setStokeColour("#F26922");
        getGroup().appendChild(mainPath);
        mainPath.translate(-15f, -15f);
    }

    @Override
    public String getName() {
        return "End None Event";
    }

    @Override
    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        // Returns null; the field handlers are only reached through the constructor's attach call.
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        // The editor model is created by GWT deferred binding on the first request, and the cached
        // instance is returned after that.
        if (editorModel == null) {
            editorModel = (EndNoneEditorModel) GWT.create(EndNoneEditorModel.class);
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
