/*
 * Builds the rows of the property form for an exclusive gateway and sets how its "Default" field
 * is built. getPairs adds a "Default" row after the base rows. initMappingPolicies registers a
 * policy with the shared UIBindingManager. The policy turns the "defaultSequenceFlow" field of
 * ExclusiveGatewayEditorModel into a list of the gateway's outgoing sequence flows. Each time the
 * field is displayed, that list is worked out again from the definitions model.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.EnclosedFieldMappingPolicy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.UIBindingManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.bpmndiagram.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.ExclusiveGatewayEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveGatewayFormTemplate extends CommonFormTemplate {

    public ExclusiveGatewayFormTemplate(CoreBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        final List<LabelWidgetPair> result = new ArrayList<LabelWidgetPair>();

        result.addAll(super.getPairs());

        // If no field is bound under "defaultSequenceFlow", the form keeps only the base rows.
        Widget defaultSequenceFlow = (Widget) getUIField("defaultSequenceFlow");

        if (defaultSequenceFlow != null)
            result.add(new LabelWidgetPair("Default", defaultSequenceFlow));

        return result;
    }

    @Override
    protected void initMappingPolicies() {
        // The main model must be an IDefinitionsBean, or this cast throws ClassCastException. The
        // variable is final because the anonymous handlers below capture it.
        final IDefinitionsBean defs = (IDefinitionsBean) getBpmnElement().getMainModel();

        // // // Default Sequence Flow Mapping Policy // // //

        final List<ISequenceFlowBean> outgoingSequenceFlows = DefinitionsHelper
                .getInstance()
                .getOutgoingSequenceFlows((IFlowNodeBean) getBpmnElement().getDiagramElement().getModelElement(),
                        defs);

        EnclosedFieldMappingPolicy defaultSequenceFlowPolicy = new EnclosedFieldMappingPolicy(
                ExclusiveGatewayEditorModel.class, "defaultSequenceFlow",
                new IInstantiationHandler<ListUIField<ISequenceFlowBean>>() {
                    @Override
                    public ListUIField<ISequenceFlowBean> instantiate() {
                        final ListUIField<ISequenceFlowBean> seqFlowsList = new ListUIField<ISequenceFlowBean>(
                                outgoingSequenceFlows);

                        // On each display the options are rebuilt from the current model. For
                        // example, if the gateway had two outgoing flows at setup and a third has
                        // been drawn since, the list shows three. The model element is read again
                        // through getBpmnElement each time, and it must still be an IFlowNodeBean.
                        seqFlowsList.addUIFieldHandler(new IUIFieldHandler() {

                            @Override
                            public void onDisplay(DisplayEvent event) {
                                List<ISequenceFlowBean> sfs = DefinitionsHelper
                                        .getInstance()
                                        .getOutgoingSequenceFlows(
                                                (IFlowNodeBean) getBpmnElement()
                                                        .getDiagramElement().getModelElement(),
                                                defs);

                                seqFlowsList.setOptions(sfs);
                            }

                        });

                        return seqFlowsList;
                    }
                });

        // Registering the policy makes it apply to ExclusiveGatewayEditorModel bindings made after
        // this call.
        UIBindingManager.getInstance().addClassMappingPolicy(defaultSequenceFlowPolicy);

    }

}
