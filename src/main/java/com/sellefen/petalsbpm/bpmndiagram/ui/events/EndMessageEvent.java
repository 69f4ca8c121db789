/*
 * Draws an end event with a message marker, and supplies its editor model and the drag proxies
 * that can be pulled out of it. The constructor hands the panel and id to `EndEvent`, then
 * attaches the default connectable handlers held in a field. `init` adds an orange path to the
 * element's group. The editor model is created lazily on first request.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.artifact.TextAnnotationMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors.MessageFlowMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.EndMessageEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.LinkedHashSet;

public class EndMessageEvent extends EndEvent {
    private Path mainPath;
    /**
     * Built in the field initializer, before the constructor body runs, so `attachDefaultHandlers`
     * in the constructor always has an instance.
     */
    private ConnectableElementDefaultHandlers defaultHandlers = new ConnectableElementDefaultHandlers(this);
    private EndMessageEditorModel editorModel;

    public EndMessageEvent(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init() {
        super.init();
        // The path is created at (-15, -15) and then translated by a further (-15, -15), so both
        // offsets apply. `EndNoneEvent` uses the same values, so shapes stay aligned only if both
        // classes change together.
        mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.EVENT_END_MESSAGE, -15f, -15f);
        mainPath.setFillColour("#F26922");
        mainPath.setStokeColour("white");
        getGroup().appendChild(mainPath);
        mainPath.translate(-15f, -15f);
    }

    @Override
    public String getName() {
        return "End Message Event";
    }

    @Override
    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        // Callers get null here. The handlers in the field are used only through the attach call
        // in the constructor.
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        // The model is made through GWT deferred binding on the first call and cached, so later
        // calls return the same instance.
        if (editorModel == null) {
            editorModel = (EndMessageEditorModel) GWT.create(EndMessageEditorModel.class);
        }
        return editorModel;
    }

    /**
     * Drop feedback (refused, out, over) is ignored, so dragging over this event gives no visual
     * response.
     */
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
    public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
        // A new set is built on each call. `LinkedHashSet` keeps insertion order, so the message
        // flow proxy always comes before the text annotation proxy. Both are shown with a small
        // icon and no label.
        LinkedHashSet<IHasMenuDragProxy> result = new LinkedHashSet<IHasMenuDragProxy>();
        MessageFlowMenuDragProxy m = new MessageFlowMenuDragProxy(getUIPanel());
        m.setSmallIcon(true);
        m.setLabelVisible(false);
        TextAnnotationMenuDragProxy tamdp = new TextAnnotationMenuDragProxy(getUIPanel());
        tamdp.setLabelVisible(false);
        tamdp.setSmallIcon(true);
        result.add(m);
        result.add(tamdp);
        return result;
    }
}
