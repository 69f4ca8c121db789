/*
 * Builds the rows of the property form for a data output. It takes the base template's rows
 * unchanged and adds a "Type" row for the "taskType" field only when that field is present.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.petalsbpm.bpmndiagram.common.CoreBPMNElement;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class DataOutputFormTemplate extends CommonFormTemplate {

    public DataOutputFormTemplate(CoreBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        List<LabelWidgetPair> result = new ArrayList<LabelWidgetPair>();

        // Copying the base rows first keeps them at the top of the form.
        result.addAll(super.getPairs());

        Widget taskType = (Widget) getUIField("taskType");

        // With no widget bound to "taskType", the form simply has no "Type" row.
        if (taskType != null)
            result.add(new LabelWidgetPair("Type", taskType));

        return result;
    }

}
