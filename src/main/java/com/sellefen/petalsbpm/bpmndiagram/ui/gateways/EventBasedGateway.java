/*
 * Event-based gateway view. After the inherited gateway drawing, init appends a path from
 * BPMNElementsPath filled and stroked in one colour and moved by (-5, -3). The constructor
 * attaches default connectable handlers, the editor model is created on first request, and the
 * conformity rules come back empty.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.gateways;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.EventBasedGatewayEditorModel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

public class EventBasedGateway extends Gateway {

    /**
     * Inner marker, assigned in init.
     */
    private Path mainPath;

    /**
     * Initialised before the constructor body, which then attaches it.
     */
    private ConnectableElementDefaultHandlers defaultHandlers =
            new ConnectableElementDefaultHandlers(this);

    private EventBasedGatewayEditorModel editorModel;

    public EventBasedGateway(final ProcessPanel definitionPanel, final String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    public String getName() {
        return "Event based Gateway";
    }

    @Override
    protected void init(){
        super.init();
        // Created at the group origin, and the translate below moves it 5 left and 3 up.
        mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.GATEWAY_EVENT_BASED, 0.f, 0.f);
        mainPath.setStokeColour("#8B5E3C");
        mainPath.setFillColour("#8B5E3C");
        mainPath.translate(-5,-3);
        // Appended after super.init, so in SVG document order it paints over the shapes the base
        // added.
        getGroup().appendChild(mainPath);
    }

    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        if(editorModel == null) {
            // Built through GWT deferred binding on the first call only, and the cached model is
            // returned afterwards.
            editorModel = GWT.create(EventBasedGatewayEditorModel.class);
        }
        return editorModel;
    }

    public void onDropRefused(IDropRefusedEvent iDropRefusedEvent) {

    }

    public void onOut(IOutEvent iOutEvent) {

    }

    public void onOver(IOverEvent iOverEvent) {

    }

    @Override
    public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
        // A fresh empty set with no rules from super added, unlike ExclusiveGateway, so no checks
        // are reported for this gateway.
        HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();

        return rules;
    }
}
