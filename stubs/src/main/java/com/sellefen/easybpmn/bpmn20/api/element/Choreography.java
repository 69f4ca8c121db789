// Stand-in for the easybpmn BPMN 2.0 model: a choreography.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.WithFlowElements;

public class Choreography extends Collaboration implements WithFlowElements {
    public FlowElement[] getFlowElement() { return kids(FlowElement.class); }
}
