/*
 * Exclusive gateway view. init draws a path from BPMNElementsPath over the base gateway. The
 * constructor attaches default connectable handlers and creates a DefaultSequenceFlowState, and
 * getStates adds that state to the inherited ones. Conformity rules start from the inherited
 * gateway rules and add ExecutableProcessGatewayRules when the panel is an executable process. The
 * editor model is created on first request.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.gateways;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementGraphicState;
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
import com.sellefen.petalsbpm.bpmndiagram.ui.common.DefaultSequenceFlowState;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.ExclusiveGatewayEditorModel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

public class ExclusiveGateway extends Gateway {
    private Path mainPath;

    private ConnectableElementDefaultHandlers defaultHandlers =
            new ConnectableElementDefaultHandlers(this);

    private ExclusiveGatewayEditorModel editorModel;

    /**
     * One state object per gateway, created in the constructor, and the same instance appears in
     * every getStates result.
     */
    private DefaultSequenceFlowState defaultSequenceFlowState;

    public ExclusiveGateway(final ProcessPanel definitionPanel, final String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();

        defaultSequenceFlowState = new DefaultSequenceFlowState();
    }

    @Override
    public String getName() {
        return "Exclusive Gateway";
    }

    @Override
    protected void init(){
        super.init();
        // Placed as in EventBasedGateway: created at the origin, then moved by (-5, -3).
        mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.GATEWAY_EXCLUSIVE, 0.f, 0.f);
        mainPath.setStokeColour("#8B5E3C");
        mainPath.setFillColour("#8B5E3C");
        mainPath.translate(-5,-3);
        // Appended last, so it paints over the base gateway drawing.
        getGroup().appendChild(mainPath);
    }

    @Override
    public HashSet<IDiagramElementGraphicState> getStates() {
        // A new set on each call, holding the inherited states plus this gateway's sequence flow
        // state.
        HashSet<IDiagramElementGraphicState> states =
                new HashSet<IDiagramElementGraphicState>();
        states.addAll(super.getStates());
        states.add(defaultSequenceFlowState);

        return states;
    }

    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        if(editorModel == null) {
            // Created through GWT deferred binding once, then reused.
            editorModel = GWT.create(ExclusiveGatewayEditorModel.class);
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
        HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();
        // The inherited gateway rules come first, and for a non-executable process they make up
        // the whole result.
        rules.addAll(super.getConformityRules());
        if(getDefinitionPanel().isExecutableProcess()) {
        	rules.addAll(new ExecutableProcessGatewayRules(this).getRules());
        }
        
        return rules;
    }
}
