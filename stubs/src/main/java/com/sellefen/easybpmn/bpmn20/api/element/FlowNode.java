// Stand-in for the easybpmn BPMN 2.0 model: the base of the nodes linked by sequence flows.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import java.util.ArrayList;
import java.util.List;

public abstract class FlowNode extends FlowElement {
    /** The sources of the sequence flows of the same container that end here. */
    public FlowNode[] getIncomingFlowNodes() {
        List<FlowNode> res = new ArrayList<FlowNode>();
        XmlObject parent = parent();
        for (SequenceFlow sf : parent == null ? new SequenceFlow[0] : DomXmlObject.kidsOf(parent, SequenceFlow.class)) {
            if (sf.getTargetRef() == this && sf.getSourceRef() != null) {
                res.add(sf.getSourceRef());
            }
        }
        return res.toArray(new FlowNode[res.size()]);
    }
}
