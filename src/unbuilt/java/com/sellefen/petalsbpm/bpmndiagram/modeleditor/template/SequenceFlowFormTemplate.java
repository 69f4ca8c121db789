/*
 * Builds the rows of the property form for a sequence flow. It keeps the base rows and adds a
 * "Conditionnal Expression" row only when that field exists and the owning ProcessPanel reports an
 * executable process.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.common.IBPMNElement;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public class SequenceFlowFormTemplate extends CommonFormTemplate {

    public SequenceFlowFormTemplate(IBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        List<LabelWidgetPair> result = new ArrayList<LabelWidgetPair>();

        // The panel is read and cast before the base rows are gathered. It must be a ProcessPanel,
        // or the cast throws here.
        ProcessPanel processPanel = (ProcessPanel) getBpmnElement().getUIPanel();

        result.addAll(super.getPairs());

        Widget conditionnalExpression = (Widget) getUIField("conditionnalExpression");

        // In a process that is not executable, the form has no expression row even when the field
        // is bound.
        if (conditionnalExpression != null && processPanel.isExecutableProcess())
            result.add(new LabelWidgetPair("Conditionnal Expression", conditionnalExpression));

        return result;
    }

}
