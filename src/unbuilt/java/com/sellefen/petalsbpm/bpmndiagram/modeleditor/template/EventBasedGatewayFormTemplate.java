/*
 * Builds the rows of the property form for an event-based gateway and tells the binding layer how
 * to build its "type" field. getPairs adds "Instantiate" and "Type" rows after the base rows.
 * initMappingPolicies registers a policy on the shared UIBindingManager, so the "type" field of
 * EventBasedGatewayEditorModel becomes a drop-down list over the gateway type constants.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.EnclosedFieldMappingPolicy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.UIBindingManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.petalsbpm.bpmndiagram.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.EventBasedGatewayEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventBasedGatewayFormTemplate extends CommonFormTemplate {

    public EventBasedGatewayFormTemplate(CoreBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        List<LabelWidgetPair> result = new ArrayList<LabelWidgetPair>();

        result.addAll(super.getPairs());

        Widget instantiate = (Widget) getUIField("instantiate");
        Widget type = (Widget) getUIField("type");

        // Each row is added only if its field was found, so a form can show either row, both rows
        // or neither. When both are present, "Instantiate" always comes before "Type".
        if (instantiate != null)
            result.add(new LabelWidgetPair("Instantiate", instantiate));

        if (type != null)
            result.add(new LabelWidgetPair("Type", type));

        return result;
    }

    /**
     * The policy is registered on the UIBindingManager singleton, so it covers every
     * EventBasedGatewayEditorModel bound after this call, not just this template.
     */
    @Override
    protected void initMappingPolicies() {
        EnclosedFieldMappingPolicy typePolicy = new EnclosedFieldMappingPolicy(EventBasedGatewayEditorModel.class, "type",
                new IInstantiationHandler<ListUIField<Constants.EventGatewayType>>() {
                    @Override
                    public ListUIField<Constants.EventGatewayType> instantiate() {
                        // values() lists the constants in declaration order, which fixes the order
                        // of the options. The list is fixed when the field is created, because no
                        // display handler refreshes it.
                        return new ListUIField<Constants.EventGatewayType>(Arrays.asList(Constants.EventGatewayType.values()));
                    }
                });

        UIBindingManager.getInstance().addClassMappingPolicy(typePolicy);
    }

}
