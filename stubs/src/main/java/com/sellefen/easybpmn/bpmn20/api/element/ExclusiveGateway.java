// Stand-in for the easybpmn BPMN 2.0 model: an exclusive gateway.
package com.sellefen.easybpmn.bpmn20.api.element;

public class ExclusiveGateway extends Gateway {
    public SequenceFlow getDefault() { return ref("default", SequenceFlow.class); }
    public void setDefault(SequenceFlow flow) { ref("default", flow); }
}
