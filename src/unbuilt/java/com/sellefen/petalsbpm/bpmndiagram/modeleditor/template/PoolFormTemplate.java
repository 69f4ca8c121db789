/*
 * Builds the rows of the property form for a pool and sets how its two multi-select fields are
 * built. getPairs adds rows for partner roles, interfaces and the minimum and maximum participant
 * multiplicity. All but the partner roles row depend on the process being executable.
 * initMappingPolicies registers two policies with the shared UIBindingManager. They turn the
 * "partnerRoleIds" and "interfaces" fields of PoolEditorModel into multiple-choice lists. Each
 * list takes its options from the definitions model and reloads them on every display.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.EnclosedFieldMappingPolicy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.UIBindingManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.MultipleChoiceListUIField;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.DisplayEvent;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.events.IUIFieldHandler;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.PoolEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class PoolFormTemplate extends CommonFormTemplate {

    public PoolFormTemplate(CoreBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        List<LabelWidgetPair> result = new ArrayList<LabelWidgetPair>();

        result.addAll(super.getPairs());

        // The UI panel must be a ProcessPanel. Its executable flag decides three of the four
        // optional rows.
        ProcessPanel processPanel = (ProcessPanel) getBpmnElement().getUIPanel();

        Widget partnerRoles = (Widget) getUIField("partnerRoleIds");
        Widget interfaces = (Widget) getUIField("interfaces");
        Widget multiplicityMin = (Widget) getUIField("participantMultiplicityMin");
        Widget multiplicityMax = (Widget) getUIField("participantMultiplicityMax");

        // Partner roles are shown whenever the field exists, whatever the executable flag. The
        // other three rows need both the field and an executable process. For example, in a
        // process that is not executable, at most one row is added here.
        if (partnerRoles != null)
            result.add(new LabelWidgetPair("Partner Roles", partnerRoles));
        if (interfaces != null && processPanel.isExecutableProcess())
            result.add(new LabelWidgetPair("Interfaces", interfaces));
        // The rows are added in a fixed order: partner roles, interfaces, minimum multiplicity,
        // then maximum multiplicity. So the minimum always sits above the maximum.
        if (multiplicityMin != null && processPanel.isExecutableProcess())
            result.add(new LabelWidgetPair("Multiplicity Min.", multiplicityMin));
        if (multiplicityMax != null && processPanel.isExecutableProcess())
            result.add(new LabelWidgetPair("Multiplicity Max.", multiplicityMax));

        return result;
    }

    @Override
    protected void initMappingPolicies() {

        // A single definitions object is captured as a final local. Both policies and their
        // display handlers read their options from it.
        final IDefinitionsBean defs = (IDefinitionsBean) getBpmnElement().getMainModel();

        EnclosedFieldMappingPolicy partnerRolesPolicy = new EnclosedFieldMappingPolicy(PoolEditorModel.class,
                "partnerRoleIds",
                new IInstantiationHandler<MultipleChoiceListUIField<List<IPartnerRoleBean>, IPartnerRoleBean>>() {
                    @Override
                    public MultipleChoiceListUIField<List<IPartnerRoleBean>, IPartnerRoleBean> instantiate() {
                        // The first type argument is the List type the field's value takes, and
                        // the second is the element type the user chooses from. The options start
                        // as the partner roles present at creation.
                        final MultipleChoiceListUIField<List<IPartnerRoleBean>, IPartnerRoleBean> partnerRolesField = new MultipleChoiceListUIField<List<IPartnerRoleBean>, IPartnerRoleBean>(
                                defs.getPartnerRoles());

                        // The options are reloaded from defs.getPartnerRoles() on each display, so
                        // roles defined after the field was built become selectable.
                        partnerRolesField.addUIFieldHandler(new IUIFieldHandler() {
                            public void onDisplay(DisplayEvent event) {
                                partnerRolesField.setOptions(defs.getPartnerRoles());
                            }
                        });

                        return partnerRolesField;
                    }
                });

        EnclosedFieldMappingPolicy interfacesPolicy = new EnclosedFieldMappingPolicy(PoolEditorModel.class,
                "interfaces",
                new IInstantiationHandler<MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean>>() {
                    @Override
                    public MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean> instantiate() {
                        final MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean> field = new MultipleChoiceListUIField<List<IInterfaceBean>, IInterfaceBean>(
                                defs.getInterfaces());

                        // The same display refresh is applied to interfaces, so each time it
                        // opens, the field lists the interfaces currently in the definitions.
                        field.addUIFieldHandler(new IUIFieldHandler() {
                            public void onDisplay(DisplayEvent event) {
                                field.setOptions(defs.getInterfaces());
                            }
                        });

                        return field;
                    }
                });

        // Both policies go to the UIBindingManager singleton, so they apply to PoolEditorModel
        // bindings made after these calls.
        UIBindingManager.getInstance().addClassMappingPolicy(partnerRolesPolicy);
        UIBindingManager.getInstance().addClassMappingPolicy(interfacesPolicy);

    }

}
