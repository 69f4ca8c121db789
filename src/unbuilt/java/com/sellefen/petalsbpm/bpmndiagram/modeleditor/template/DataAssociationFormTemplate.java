/*
 * Form template for data associations that adds a "Type" row, taken from the taskType UI field,
 * after the Name and Documentation rows.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.petalsbpm.bpmndiagram.common.IBPMNElement;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class DataAssociationFormTemplate extends CommonFormTemplate {
    public DataAssociationFormTemplate(IBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        ArrayList<LabelWidgetPair> result =
                new ArrayList<LabelWidgetPair>();
        result.addAll(super.getPairs());

        Widget taskType = getUIField("taskType");
        if(taskType!=null) {
            result.add(new LabelWidgetPair("Type", taskType));
        }

        return result;
    }
}
