/*
 * Draws a BPMN terminate end event as an orange path added to the group inherited from EndEvent.
 * It also supplies the editor model used to edit the element's properties. init() builds the
 * graphic on top of the parent's setup, and getEditorModel() creates the model on first request
 * and keeps it.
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
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.google.gwt.core.client.GWT;

public class TerminateEvent extends EndEvent {

    private Path mainPath;

    private ConnectableElementDefaultHandlers defaultHandlers =
            new ConnectableElementDefaultHandlers(this);

    private CommonEditorModel editorModel;

    /**
     * Field initializers run after super(...) returns, so defaultHandlers already exists here when
     * its handlers are attached.
     */
    public TerminateEvent(final ProcessPanel definitionPanel, final String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init(){
        // Runs the parent setup first, then appends the terminate path to the group returned by
        // getGroup().
        super.init();

        mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.EVENT_TERMINATE, -15.f,-15.f);
        mainPath.setFillColour("#F26922");
        mainPath.setStokeColour("white");
        getGroup().appendChild(mainPath);
        // This moves the path by another -15 on each axis, on top of the -15,-15 passed to
        // createPath.
        mainPath.translate(-15,-15);
    }

	@Override
    public String getName() {
        return "Terminate Event";
    }

    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        // GWT.create runs only on the first call; later calls return the same instance, so every
        // caller of this event edits one shared model.
        if(editorModel == null) {
            editorModel = GWT.create(CommonEditorModel.class);
        }
        return editorModel;
    }

    public void onDropRefused(IDropRefusedEvent iDropRefusedEvent) {

    }

    public void onOut(IOutEvent iOutEvent) {

    }

    public void onOver(IOverEvent iOverEvent) {

    }
}
