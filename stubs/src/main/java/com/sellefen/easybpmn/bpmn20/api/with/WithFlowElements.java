// Stand-in for the easybpmn BPMN 2.0 model: an element that holds flow elements.
package com.sellefen.easybpmn.bpmn20.api.with;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.FlowElement;
import com.sellefen.easybpmn.bpmn20.api.element.FlowNode;
import java.util.ArrayList;
import java.util.List;

public interface WithFlowElements extends XmlObject {
    default FlowNode[] getFlowNode() {
        return DomXmlObject.kidsOf(this, FlowNode.class);
    }

    default <T> List<T> getFlowElementsByClass(Class<T> type) {
        List<T> res = new ArrayList<T>();
        for (FlowElement fe : DomXmlObject.kidsOf(this, FlowElement.class)) {
            if (type.isInstance(fe)) {
                res.add(type.cast(fe));
            }
        }
        return res;
    }

    default void addFlowElement(FlowElement element) {
        DomXmlObject.addTo(this, element);
    }
}
