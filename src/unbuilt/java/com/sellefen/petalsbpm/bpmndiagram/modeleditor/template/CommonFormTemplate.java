/*
 * Base form template that supplies the rows shared by all BPMN element forms: Name and
 * Documentation. Subclasses call getPairs() on this class and append their own rows after these.
 */
package com.sellefen.petalsbpm.bpmndiagram.modeleditor.template;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.petalsbpm.bpmndiagram.common.IBPMNElement;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonFormTemplate extends AbstractTemplate {
    public CommonFormTemplate(IBPMNElement bpmnElement) {
        super(bpmnElement);
    }

    public CommonFormTemplate(IDiagramView bpmnDiagram) {
        super(bpmnDiagram);
    }

    @Override
    protected List<LabelWidgetPair> getPairs() {
        ArrayList<LabelWidgetPair> result =
                new ArrayList<LabelWidgetPair>();
        Widget name = getUIField("name");
        Widget documentation = getUIField("documentation");

        if(name!=null) {
            result.add(new LabelWidgetPair("Name", name));
        }
        if(documentation!=null) {
            result.add(new LabelWidgetPair("Documentation", documentation));
        }

        return result;
    }
}
