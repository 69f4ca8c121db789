/*
 * Draws the intermediate throwing message event on a process canvas and adds a message-flow entry
 * to its contextual drag menu. The constructor attaches the connectable default handlers, init
 * draws the path in a darker blue than the catching events, and the editor model is built once on
 * first request. It does not implement IIntermediateCatchUI. It does not override drop acceptance,
 * so it keeps the parent's accepted types and drop handling.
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
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors.MessageFlowMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.event.IntermediateThrowingMessageEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.core.client.GWT;

import java.util.LinkedHashSet;

public class IntermediateThrowingMessageEvent extends IntermediateEvent {

    private Path mainPath ;

    private ConnectableElementDefaultHandlers defaultHandlers = new ConnectableElementDefaultHandlers(
            this);

    private IntermediateThrowingMessageEditorModel editorModel;

    public IntermediateThrowingMessageEvent(ProcessPanel definitionPanel, String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init() {
        super.init();
        mainPath = getDefinitionPanel().getCanvas().createPath(
               BPMNElementsPath.EVENT_INTERMEDIATE_THROWING_MESSAGE, -15, -15);
        mainPath.setFillColour("#17479E");
        mainPath.setStokeColour("#17479E");
        getGroup().appendChild(mainPath);
        mainPath.translate(-15, -15);
    }

    @Override
    public String getName() {
        return "Intermediate Throwing Message Event";
    }


    @Override
    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        if(editorModel == null){
            // Created through GWT deferred binding on the first call only; later calls reuse it.
            editorModel = GWT.create(IntermediateThrowingMessageEditorModel.class);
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
    public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
        // A LinkedHashSet keeps insertion order, so the parent's proxies appear first and the
        // message-flow proxy last.
        LinkedHashSet<IHasMenuDragProxy> result = new LinkedHashSet<IHasMenuDragProxy>();
        // A new message-flow proxy is built for this event's panel on every call, shown as a small
        // icon without a label.
        MessageFlowMenuDragProxy m = new MessageFlowMenuDragProxy(getUIPanel());
        m.setSmallIcon(true);
        m.setLabelVisible(false);
        result.addAll( super.getDragProxies());
        result.add(m);
        return result;
    }
}
