/*
 * Builds the property form for activity elements by adding a "Default" row for the default
 * outgoing sequence flow after the rows its parent provides. initMappingPolicies registers, in the
 * global UIBindingManager, how the defaultSequenceFlow field of several editor model classes is
 * turned into a selectable list. That list is refreshed from the current definitions each time it
 * is displayed.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.EnclosedFieldMappingPolicy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.UIBindingManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.bpmndiagram.common.IBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.CallActivityEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.TaskEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class ActivityFormTemplate extends CommonFormTemplate {

    public ActivityFormTemplate(IBPMNElement bpmnElement) {
        super(bpmnElement);          
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        ArrayList<LabelWidgetPair> result =
                new ArrayList<LabelWidgetPair>();
        result.addAll(super.getPairs());

        Widget defaultSequenceFlow = getUIField("defaultSequenceFlow");
        if(defaultSequenceFlow!=null) {
            result.add(new LabelWidgetPair("Default", defaultSequenceFlow));
        }


        return result;
    }

    @Override
    protected void initMappingPolicies() {
        super.initMappingPolicies();


        // defs and the first flow list are read once, when the policies are set up, and are
        // captured by the handler below.
        final IDefinitionsBean defs = (IDefinitionsBean) getBpmnElement().getMainModel();
        // This snapshot only seeds the list's options; onDisplay replaces them, so flows added or
        // removed after setup still appear correctly.
        final List<ISequenceFlowBean> outgoingSequenceFlows =
            DefinitionsHelper.getInstance().getOutgoingSequenceFlows((IFlowNodeBean) getBpmnElement().getDiagramElement().getModelElement(), defs);
        IInstantiationHandler<ListUIField<ISequenceFlowBean>> iHandler = new IInstantiationHandler<ListUIField<ISequenceFlowBean>>() {
            @Override
            public ListUIField<ISequenceFlowBean> instantiate() {
                final ListUIField<ISequenceFlowBean> seqFlowsList =
                        new ListUIField<ISequenceFlowBean>(outgoingSequenceFlows);
                seqFlowsList.addUIFieldHandler(new IUIFieldHandler() {
                    public void onDisplay(DisplayEvent event) {
                        // Recomputes the outgoing flows of this template's element on each
                        // display, not when the policy was registered.
                        List<ISequenceFlowBean> flows =
                                DefinitionsHelper.getInstance().getOutgoingSequenceFlows((IFlowNodeBean) getBpmnElement().getDiagramElement().getModelElement(), defs);
                        seqFlowsList.setOptions(flows);
                    }
                });
                return seqFlowsList;
            }
        };

        // One handler instance is shared by every policy below, so all of these classes get the
        // same list behaviour.
        EnclosedFieldMappingPolicy efmp1 = new EnclosedFieldMappingPolicy(
                TaskEditorModel.class, "defaultSequenceFlow", iHandler);
        UIBindingManager.getInstance().addClassMappingPolicy(efmp1);

        EnclosedFieldMappingPolicy efmp2 = new EnclosedFieldMappingPolicy(
                CallActivityEditorModel.class, "defaultSequenceFlow", iHandler);
        UIBindingManager.getInstance().addClassMappingPolicy(efmp2);

        // Each class returned by getSubclasses() gets its own policy for the same field name, so
        // subclasses are mapped as well.
        for(Class<? extends IEditorModel> clazz : getSubclasses()) {
            EnclosedFieldMappingPolicy efmp = new EnclosedFieldMappingPolicy(
                    clazz, "defaultSequenceFlow", iHandler);
            UIBindingManager.getInstance().addClassMappingPolicy(efmp);
        }

    }
}
