/*
 * Draws a parallel gateway: the Gateway diamond with a filled marker path added to the group, plus
 * a lazily created ParallelGatewayEditorModel. Its conformity rules are exactly the inherited
 * split-or-join rule.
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
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.ParallelGatewayEditorModel;
import com.google.gwt.core.client.GWT;

import java.util.HashSet;

public class ParallelGateway extends Gateway {
    private Path mainPath;

    /**
     * Built with this view during field initialisation, which in Java runs only after the Gateway
     * super constructor returns; attachDefaultHandlers is then called in the constructor body.
     */
    private ConnectableElementDefaultHandlers defaultHandlers =
            new ConnectableElementDefaultHandlers(this);

    private ParallelGatewayEditorModel editorModel;

    public ParallelGateway(final ProcessPanel definitionPanel, final String id) {
        super(definitionPanel, id);
        defaultHandlers.attachDefaultHandlers();
    }

    @Override
    protected void init(){
        super.init();

        // Created after super.init, so the marker is appended after the label and, by SVG painting
        // order, drawn over the earlier children of the group.
        mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.GATEWAY_PARALLEL, 0.f, 0.f);
        
        // Stroke and fill both use the diamond's outline colour, which gives a solid marker.
        mainPath.setStokeColour("#8B5E3C");
        mainPath.setFillColour("#8B5E3C");

        // Offsets the marker by -5 on x and -3 on y from the origin it was created at.
        mainPath.translate(-5,-3);

        getGroup().appendChild(mainPath);
    }

    public IConnectableElementDefaulHandlers getDefaultHandlers() {
        return null;
    }

    @Override
    public IEditorModel getEditorModel() {
        // GWT.create runs only on the first access; later calls return the same model, so edits
        // made to it stay with this view.
        if(editorModel == null) {
            editorModel = GWT.create(ParallelGatewayEditorModel.class);
        }
        return editorModel;
    }

    /**
     * Refused drops, and drags passing out of or over the view, get no visual reaction.
     */
    public void onDropRefused(IDropRefusedEvent iDropRefusedEvent) {

    }

    public void onOut(IOutEvent iOutEvent) {

    }

    public void onOver(IOverEvent iOverEvent) {

    }

    @Override
    public HashSet<IDiagramElementViewConformityRule> getConformityRules() {
        // Super's rules are included in a rule set newly built per call.
        HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();
        rules.addAll(super.getConformityRules());

        return rules;
    }

    @Override
    public String getName() {
        return "Parallel Gateway";
    }
}
