/*
 * Builds the rows of the property form for a message flow and sets how its message field is built.
 * The "Message" row appears only when the ProcessPanel that owns the element reports an executable
 * process. initMappingPolicies registers a policy with the shared UIBindingManager. The policy
 * makes the "message" field of MessageFlowEditorModel a list of the messages declared in the
 * definitions, and that list is refreshed on every display.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.EnclosedFieldMappingPolicy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.UIBindingManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.common.IBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.MessageFlowEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class MessageFlowFormTemplate extends CommonFormTemplate {

    public MessageFlowFormTemplate(IBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        List<LabelWidgetPair> result = new ArrayList<LabelWidgetPair>();

        result.addAll(super.getPairs());

        // The element's UI panel is cast to ProcessPanel here, so it must be one; any other panel
        // type throws ClassCastException.
        ProcessPanel processPanel = (ProcessPanel) getBpmnElement().getUIPanel();

        Widget message = (Widget) getUIField("message");

        // Because && short-circuits, isExecutableProcess is only asked when the field exists. For
        // a process that is not executable, the form shows only the base rows.
        if (message != null && processPanel.isExecutableProcess())
            result.add(new LabelWidgetPair("Message", message));

        return result;
    }

    @Override
    protected void initMappingPolicies() {
        // The definitions are captured once as a final local. Both the list field and its handler
        // read the messages from this same object.
        final IDefinitionsBean defs = (IDefinitionsBean) getBpmnElement().getMainModel();

        EnclosedFieldMappingPolicy messsagePolicy = new EnclosedFieldMappingPolicy(MessageFlowEditorModel.class,
                "message", new IInstantiationHandler<ListUIField<IMessageBean>>() {
                    @Override
                    public ListUIField<IMessageBean> instantiate() {
                        final ListUIField<IMessageBean> msgList = new ListUIField<IMessageBean>(defs.getMessages());

                        // The options are reloaded from defs.getMessages() each time the field is
                        // displayed, so messages added after the field was created still show up.
                        msgList.addUIFieldHandler(new IUIFieldHandler() {
                            public void onDisplay(DisplayEvent e) {
                                msgList.setOptions(defs.getMessages());
                            }
                        });

                        return msgList;
                    }
                });

        UIBindingManager.getInstance().addClassMappingPolicy(messsagePolicy);

    }

}
