/*
 * Form template for data inputs that appends a "Type" row, taken from the taskType UI field, to
 * the common Name and Documentation rows.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.petalsbpm.bpmndiagram.common.CoreBPMNElement;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class DataInputFormTemplate extends CommonFormTemplate {
    public DataInputFormTemplate(CoreBPMNElement bpmnElement) {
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
